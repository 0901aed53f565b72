/*
 * Table scene that owns one SpadesGuiModel and returns it as both its state source and its client
 * model, so the rating set by SpadesApp lands in that model.
 */
package com.elvetra.spades.gui;

import com.elvetra.cardgame.gui.scene.ClientModel;
import com.elvetra.whistlib.gui.WhistClientModel;
import com.elvetra.whistlib.gui.WhistTableScene;

public class SpadesGuiState extends WhistTableScene {

	private SpadesGuiModel scoreModel = new SpadesGuiModel();

	public SpadesGuiModel getScoreModel() {
		return scoreModel;
	}

	@Override
	public ClientModel getStateSource() {
		return getScoreModel();
	}

	@Override
	public WhistClientModel getClientModel() {
		return getScoreModel();
	}
}
