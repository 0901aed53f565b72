package com.elvetra.cardgame.gui.view;

/**
 * A finished game whose data (its score model) the statistics read.
 */
public interface GameResult {
	Object getData();
}
