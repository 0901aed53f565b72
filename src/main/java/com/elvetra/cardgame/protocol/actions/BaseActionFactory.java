package com.elvetra.cardgame.protocol.actions;

import com.elvetra.cardgame.network.messages.ResetScoreMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns action text back into actions. A game's own factory replaces the shared instance and
 * adds its actions in create.
 */
public class BaseActionFactory {
	protected static BaseActionFactory instance;
	/** Actions kept for a later replay, by number. */
	private static final List<String> kept = new ArrayList<String>();

	/**
	 * The action named prefix, empty; null when no action has that name.
	 */
	protected AbstractAction create(String prefix) {
		return "ResetScore".equals(prefix) ? new ResetScoreMessage() : null;
	}

	/**
	 * The action that data encodes, or null when data is no action.
	 */
	public static AbstractAction createAction(String data) {
		int comma = data.indexOf(',');
		AbstractAction action = comma < 0 ? null : instance.create(data.substring(0, comma));
		if (action != null) {
			action.decode(data);
		}
		return action;
	}

	/**
	 * Keeps the action for a later replay and returns its number.
	 */
	public static int keep(AbstractAction action) {
		kept.add(action.encode());
		return kept.size() - 1;
	}

	/**
	 * A copy of the action kept under the given number.
	 */
	public static AbstractAction createAction(int number) {
		return createAction(kept.get(number));
	}
}
