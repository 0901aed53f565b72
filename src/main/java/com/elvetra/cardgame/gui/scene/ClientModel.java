package com.elvetra.cardgame.gui.scene;

import com.elvetra.cardgame.gui.view.GameResult;
import com.elvetra.cardgame.model.Deck;
import com.elvetra.cardgame.model.GameScore;
import com.elvetra.cardgame.model.GameState;

/**
 * What the client knows of the game: whose turn it is, who sits where, and the score, which
 * getGameState returns.
 */
public abstract class ClientModel implements GameResult {

	/**
	 * A seat as the client sees it.
	 */
	public static class PlayerInfo {
		public String name = "";
		/** A person, not the computer. */
		public boolean person;
	}

	public int currentPlayer = -1;
	public int playerCount;
	public boolean playing;
	/** The local player's seat, -1 for none. */
	public int seatIndex = -1;
	public Deck deck = new Deck();
	public PlayerInfo[] players = new PlayerInfo[0];
	/** The local player's multiplayer rating. */
	public String rating;
	/** The result of the finished game as the game reported it. */
	public int result;
	/** Whether the local player's team won the finished game. */
	public boolean won;

	public abstract GameState getGameState();

	/**
	 * Reads the state part of a full state.
	 */
	public abstract void restore(String state);

	/**
	 * Reads the short state sent after each move.
	 */
	public abstract void applyUpdate(String update);

	public abstract int parseIndex(String state);

	public abstract int getStoredIndex(String state);

	/**
	 * Derives the flags that follow from the state read last.
	 */
	public abstract void refreshStatus();

	public abstract int getCardCount();

	/**
	 * The score, which getGameState gives.
	 */
	public GameScore score() {
		return (GameScore) getGameState();
	}

	@Override
	public Object getData() {
		return getGameState();
	}

	/**
	 * Sets the seats from the game's "seat:name:person:name:person..." text.
	 */
	public void setSeats(String seats) {
		String[] parts = seats.split(":", -1);
		seatIndex = Integer.parseInt(parts[0]);
		players = new PlayerInfo[(parts.length - 1) / 2];
		for (int i = 0; i < players.length; i++) {
			players[i] = new PlayerInfo();
			players[i].name = parts[1 + 2 * i];
			players[i].person = "1".equals(parts[2 + 2 * i]);
		}
	}

	/**
	 * Marks the game finished with the game's "result:won" outcome for this client.
	 */
	public void markGameOver(String outcome) {
		String[] parts = outcome.split(":");
		result = Integer.parseInt(parts[0]);
		won = Boolean.parseBoolean(parts[1]);
		playing = false;
	}
}
