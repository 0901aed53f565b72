package com.elvetra.cardgame.network.events;

import com.elvetra.cardgame.protocol.command.Command;

/**
 * A notice for the player: a result code and the string resource that tells it.
 */
public class Notification extends Command {
	public static final String NAME = "notice";

	public final int code;
	public final int textId;

	private Notification(int code, int textId) {
		super(NAME);
		this.code = code;
		this.textId = textId;
	}

	public static Notification create(int code, int textId) {
		return new Notification(code, textId);
	}

	@Override
	public String toMessage() {
		return super.toMessage() + ":" + code + ":" + textId;
	}
}
