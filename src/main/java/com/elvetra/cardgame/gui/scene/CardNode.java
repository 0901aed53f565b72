package com.elvetra.cardgame.gui.scene;

import android.opengl.Matrix;

/**
 * One card on the table: its code, where it lies and how it shows.
 */
public class CardNode {
	public String code;
	/** Whether the local player may play it now. */
	public boolean enabled;
	public boolean faceDown = true;
	public boolean visible = true;
	public float[] matrix = new float[16];

	public CardNode(String code) {
		this.code = code;
		Matrix.setIdentityM(matrix, 0);
	}
}
