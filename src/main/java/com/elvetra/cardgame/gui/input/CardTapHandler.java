/*
 * Passes a card tap to onCardTapped only once the blockInput period has passed; unlike the base
 * class, it does not forward taps to child handlers.
 */
package com.elvetra.cardgame.gui.input;

import com.elvetra.cardgame.gui.scene.CardNode;
import com.elvetra.cardgame.gui.scene.TableScene;

/**
 * Takes taps on the local player's cards.
 */
public abstract class CardTapHandler extends InputHandler {

	public CardTapHandler(TableScene scene) {
		super(scene);
	}

	@Override
	public void onTap(CardNode card) {
		if (isEnabled()) {
			onCardTapped(card);
		}
	}

	public abstract void onCardTapped(CardNode card);
}
