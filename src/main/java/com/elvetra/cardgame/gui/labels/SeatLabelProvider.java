package com.elvetra.cardgame.gui.labels;

import com.elvetra.cardgame.gui.LabelSource;

/**
 * The labels the table writes at its seats.
 */
public abstract class SeatLabelProvider implements LabelSource {
	public abstract int getCount();
}
