/*
 * Game controller that owns a single SpadesRules and returns it from both round-controller
 * accessors.
 */
package com.elvetra.spades.game;

import com.elvetra.cardgame.controller.RoundController;
import com.elvetra.spades.gui.SpadesGuiState;
import com.elvetra.whistlib.controller.WhistController;
import com.elvetra.whistlib.controller.WhistRoundController;

public class SpadesGameModel extends WhistController {

	private SpadesRules rules = new SpadesRules();

	@Override
	public RoundController roundController() {
		return getRules();
	}

	@Override
	public WhistRoundController getRoundController() {
		return getRules();
	}

	public SpadesGameModel(SpadesGuiState guiState) {
		// Links the rules' table view to the GUI state; rules already exists here because field
		// initializers run first.
		rules.getTableView().setGuiState(guiState);
	}

	public SpadesRules getRules() {
		return rules;
	}

}
