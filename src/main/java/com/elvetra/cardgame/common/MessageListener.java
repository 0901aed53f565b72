package com.elvetra.cardgame.common;

/**
 * Receives each message string that the router hands on.
 */
public interface MessageListener {
	void onMessage(String message);
}
