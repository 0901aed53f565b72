/*
 * GameResultStatus subclass that supplies a ScoresView for the scores panel; GuiActivity registers
 * it as a message listener while the activity is resumed.
 */
package com.elvetra.spades.gui;

import android.app.Activity;

import com.elvetra.cardgame.panels.views.PanelView;
import com.elvetra.spades.panels.views.ScoresView;
import com.elvetra.whistlib.gui.GameResultStatus;

public class SpadesGuiFactory extends GameResultStatus {

	public SpadesGuiFactory(Activity host) {
		super(host);
	}

	@Override
	public PanelView createScoresPanel() {
		return new ScoresView();
	}
}
