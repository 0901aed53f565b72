package com.elvetra.cardgame.model;

import java.util.List;
import java.util.Map;

/**
 * A score kept per team: the points of the last round and the running totals, with their wire
 * and storage forms.
 */
public abstract class GameScore implements GameState {
	public int[] lastPoints = new int[2];
	public int[] totalPoints = new int[2];

	public abstract String toResultString();

	/**
	 * Reads what toResultString wrote and returns the unread rest.
	 */
	public abstract String parseResult(String data);

	public abstract Map<String, String> toMap();

	public abstract void fromMap(Map<String, String> data);

	public abstract List<String> keys();
}
