package com.elvetra.cardgame.gui.overlay;

/**
 * The score text shown over the table beside each seat.
 */
public abstract class ScoreLabelAdapter {
	public abstract int getCount();

	public abstract String getScoreText(int seat);
}
