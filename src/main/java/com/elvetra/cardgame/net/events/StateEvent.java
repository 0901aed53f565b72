package com.elvetra.cardgame.net.events;

/**
 * The game's full state for this seat, as SpadesGame.serialize writes it.
 */
public class StateEvent {
	public final String data;

	public StateEvent(String data) {
		this.data = data;
	}
}
