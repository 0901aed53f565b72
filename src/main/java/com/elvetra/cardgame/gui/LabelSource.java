package com.elvetra.cardgame.gui;

/**
 * The text written at a seat.
 */
public interface LabelSource {
	String getLabel(int seat);
}
