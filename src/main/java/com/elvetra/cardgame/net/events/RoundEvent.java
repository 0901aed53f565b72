package com.elvetra.cardgame.net.events;

/**
 * The result of a finished round, as the score's toResultString writes it.
 */
public class RoundEvent {
	public final String data;

	public RoundEvent(String data) {
		this.data = data;
	}
}
