package com.elvetra.cardgame.achievements;

/**
 * An achievement reached: its id, the steps made and a value.
 */
public class AchievementEvent {

	public final String id;
	public final int steps;
	public final int value;

	public AchievementEvent(String id, int steps, int value) {
		this.id = id;
		this.steps = steps;
		this.value = value;
	}
}
