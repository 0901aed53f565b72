package com.elvetra.cardgame.net;

import com.elvetra.cardgame.common.MessageListener;

/**
 * The in-process pipe between the app and a game host on the same device.
 */
public class LocalConnection {

	/**
	 * The game end of the pipe.
	 */
	public interface Host extends MessageListener {
		/** A client has (re)connected and needs the game's state. */
		void onConnect();
	}

	private Host host;
	private MessageListener client;

	public void setHost(Host host) {
		this.host = host;
	}

	/**
	 * Makes client the receiver of the game's messages and tells the game.
	 */
	public void connect(MessageListener client) {
		this.client = client;
		host.onConnect();
	}

	/** From the client to the game. */
	public void send(String message) {
		host.onMessage(message);
	}

	/** From the game to the client; dropped while no client is connected. */
	public void deliver(String message) {
		if (client != null) {
			client.onMessage(message);
		}
	}
}
