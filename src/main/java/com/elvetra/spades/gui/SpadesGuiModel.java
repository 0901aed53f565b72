/*
 * Client model that holds one SpadesScore and returns it as the game state, the rules and the
 * score state.
 */
package com.elvetra.spades.gui;

import com.elvetra.cardgame.model.GameState;
import com.elvetra.spades.scoring.ScoreModel;
import com.elvetra.spades.scoring.SpadesScore;
import com.elvetra.whistlib.gui.WhistClientModel;

public class SpadesGuiModel extends WhistClientModel {

	/**
	 * Set only here, after the base constructor returns, so the cast in getScoreState holds.
	 */
	private ScoreModel scoreState = new SpadesScore();

	public SpadesGuiModel() {
		super();
		// The settings are reset again after the base constructor has run.
		settings.reset();
	}

	@Override
	public GameState getGameState() {
		return getScoreState();
	}

	public SpadesScore getScoreState() {
		return (SpadesScore) scoreState;
	}

	@Override
	public ScoreModel getRules() {
		return getScoreState();
	}
}
