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
	/** Every action read, by number, for a later replay. */
	private static final List<String> read = new ArrayList<String>();

	/**
	 * The action named prefix, empty; null when no action has that name.
	 */
	protected AbstractAction create(String prefix) {
		return "ResetScore".equals(prefix) ? new ResetScoreMessage() : null;
	}

	/**
	 * The action that data encodes, or null when data is no action. Each action read is numbered
	 * in order, from 0.
	 */
	public static AbstractAction createAction(String data) {
		AbstractAction action = parse(data);
		if (action != null) {
			read.add(data);
		}
		return action;
	}

	/**
	 * A copy of the action read under the given number.
	 */
	public static AbstractAction createAction(int number) {
		return parse(read.get(number));
	}

	private static AbstractAction parse(String data) {
		int comma = data.indexOf(',');
		AbstractAction action = comma < 0 ? null : instance.create(data.substring(0, comma));
		if (action != null) {
			action.decode(data);
		}
		return action;
	}
}
