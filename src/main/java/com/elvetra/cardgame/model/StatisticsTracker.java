package com.elvetra.cardgame.model;

import com.elvetra.cardgame.gui.scene.ClientModel;
import com.elvetra.cardgame.gui.view.GameResult;

import java.util.Map;

/**
 * A profile that records game results into its statistics.
 */
public abstract class StatisticsTracker extends PlayerProfile {

	public void increment(StatName name, int amount) {
		set(name, String.valueOf(getInt(name) + amount));
	}

	public void set(StatName name, String value) {
		stats.put(name, value);
	}

	/** Keeps the larger of the stored and the given number. */
	public void setMax(StatName name, int value) {
		if (stats.get(name) == null || value > getInt(name)) {
			set(name, String.valueOf(value));
		}
	}

	private int getInt(StatName name) {
		String value = stats.get(name);
		return value == null ? 0 : Integer.parseInt(value);
	}

	/**
	 * Records a game; mode 0 is a game of one person against the computer, any other a game with
	 * other people. The results take the local player's team, seat / 2; one who watches has none.
	 */
	public void recordGameResult(int resultType, int mode, ClientModel model) {
		int team = model.seatIndex < 0 ? model.seatIndex : model.seatIndex / 2;
		if (mode == 0) {
			recordSingleResult(resultType, team, model);
		} else {
			recordMultiplayerResult(resultType, team, model);
		}
	}

	/** Records a game left before its end. */
	public void recordGame(int resultType, int mode, ClientModel model) {
		recordGameResult(resultType, mode, model);
	}

	public abstract void recordSingleResult(int resultType, int team, GameResult result);

	public abstract void recordMultiplayerResult(int resultType, int team, GameResult result);

	public abstract String getModeName(int resultType);

	public abstract Map<StatName, String> getStatsForMode(int resultType);
}
