package com.elvetra.cardgame.gui;

/**
 * Eases a card's move: slow at both ends.
 */
public class CardInterpolator {

	public float interpolate(float t) {
		return t * t * (3 - 2 * t);
	}
}
