package com.elvetra.cardgame.gui.input;

import com.elvetra.cardgame.common.Clock;
import com.elvetra.cardgame.gui.scene.CardNode;
import com.elvetra.cardgame.gui.scene.TableScene;
import com.elvetra.cardgame.protocol.command.Command;

import java.util.ArrayList;
import java.util.List;

/**
 * An input layer over the table: it takes taps on cards and hands them to the handlers below it
 * while its input is not blocked.
 */
public class InputHandler {
	protected TableScene scene;
	protected List<InputHandler> handlers;
	private long blockedUntil;

	public InputHandler(TableScene scene) {
		this(scene, new ArrayList<InputHandler>());
	}

	public InputHandler(TableScene scene, List<InputHandler> handlers) {
		this.scene = scene;
		this.handlers = handlers;
	}

	public void onTap(CardNode card) {
		if (isEnabled()) {
			for (InputHandler handler : handlers) {
				handler.onTap(card);
			}
		}
	}

	/**
	 * A command from the game; the base takes none.
	 */
	public void handleEvent(Command event) {
	}

	public void blockInput(TableScene scene, long duration) {
		blockedUntil = Clock.now() + duration;
	}

	public boolean isEnabled() {
		return Clock.now() >= blockedUntil;
	}
}
