package com.elvetra.cardgame.gui.input;

import com.elvetra.cardgame.gui.scene.TableScene;

/**
 * The bottom input layer, with no handlers of its own.
 */
public class DefaultInputLayer extends InputHandler {

	public DefaultInputLayer(TableScene scene) {
		super(scene);
	}
}
