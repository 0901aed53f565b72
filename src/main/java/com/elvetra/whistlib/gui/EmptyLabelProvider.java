/*
 * Returns the same empty label for any seat number it is given.
 */
package com.elvetra.whistlib.gui;

import com.elvetra.cardgame.gui.LabelSource;

public class EmptyLabelProvider implements LabelSource {

	@Override
	public String getLabel(int seat) {
		return "";
	}

}
