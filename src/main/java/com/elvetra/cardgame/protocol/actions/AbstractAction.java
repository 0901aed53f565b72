package com.elvetra.cardgame.protocol.actions;

import com.elvetra.cardgame.util.TextUtil;

import java.util.StringTokenizer;

/**
 * A move or request that travels as text. The base fields are written first, name leading, so a
 * reader can pick the action class from the text before the first ','.
 */
public abstract class AbstractAction {
	public String name;
	/** The seat the sender acts for, as the sender wrote it. */
	public int player = -1;
	/** 1 when the computer chose the move for a person (magic move), else 0. */
	public int origin;
	/** The seat of the connection the game received the action from. */
	public int sender = -1;
	/** The seat that won the trick this action closed, -1 while no trick closed. */
	public int winner = -1;

	public abstract String encode();

	public abstract void decode(String data);

	/**
	 * "name,player,origin,sender,winner".
	 */
	public String encodeBase() {
		return name + ',' + player + ',' + origin + ',' + sender + ',' + winner;
	}

	/**
	 * Reads what encodeBase wrote and returns the unread rest.
	 */
	public String decodeBase(String data) {
		StringTokenizer tok = new StringTokenizer(data, ",");
		name = tok.nextToken();
		player = Integer.parseInt(tok.nextToken());
		origin = Integer.parseInt(tok.nextToken());
		sender = Integer.parseInt(tok.nextToken());
		winner = Integer.parseInt(tok.nextToken());
		return TextUtil.rest(tok);
	}
}
