package com.elvetra.cardgame.net;

import com.elvetra.cardgame.common.MessageListener;

/**
 * A pipe between one client and a game host: the local game on the same device, or a link to a
 * game server.
 */
public class LocalConnection {

	/**
	 * The game end of the pipe.
	 */
	public interface Host {
		/** A client has (re)connected through the connection and needs the game's state. */
		void onConnect(LocalConnection connection);

		void onMessage(LocalConnection connection, String message);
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
		host.onConnect(this);
	}

	/** From the client to the game. */
	public void send(String message) {
		host.onMessage(this, message);
	}

	/** From the game to the client; dropped while no client is connected. */
	public void deliver(String message) {
		if (client != null) {
			client.onMessage(message);
		}
	}
}
