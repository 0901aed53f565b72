/*
 * Builds score labels of the form tricks / bid for a fixed four seats, reading both numbers from
 * the client model's ScoreModel each time a label is requested.
 */
package com.elvetra.whistlib.gui;

import com.elvetra.cardgame.gui.overlay.ScoreLabelAdapter;
import com.elvetra.spades.scoring.ScoreModel;
import com.elvetra.whistlib.WhistLibApp;

class ScoreLabelProvider extends ScoreLabelAdapter {
	
	final WhistLibGuiActivity activity;

	ScoreLabelProvider(WhistLibGuiActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return 4;
	}

	@Override
	public String getScoreText(int seat) {
		ScoreModel sm = WhistLibApp.getWhistGui().getClientModel().getRules();
		int bid = sm.getBid(seat);
		// -100 hides the label, -99 is shown as "00"
		String bidText = bid == -99? "00": String.valueOf(bid);
		// For example, 3 tricks with bid -99 give "3 / 00".
		return bid == -100? "": sm.getTricks(seat) +" / "+ bidText;
	}

}
