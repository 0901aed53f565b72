/*
 * Seat labels that show tricks taken over the bid for each of the four seats.
 */
package com.elvetra.spades.gui;

import com.elvetra.cardgame.gui.labels.SeatLabelProvider;
import com.elvetra.spades.scoring.ScoreModel;
import com.elvetra.spades.SpadesApp;

class BidLabelProvider extends SeatLabelProvider {
	final GuiActivity activity;

	BidLabelProvider(GuiActivity activity) {
		this.activity = activity;
	}

	@Override
	public String getLabel(int seat) {
		ScoreModel score = SpadesApp.getGuiModel()
				.getScoreModel().getScoreState();
		int bid = score.getBid(seat);
		// Tricks 3 and bid 4 give "3 / 4", a blind nil with no tricks gives "0 / 00", and a seat
		// at -100 gets an empty label.
		String bidString = bid == -99 ? "00" : String.valueOf(bid);
		if (bid == -100) {
			return "";
		} else {
			return score.getTricks(seat) + " / "
					+ bidString;
		}
	}

	@Override
	public int getCount() {
		return 4;
	}
}
