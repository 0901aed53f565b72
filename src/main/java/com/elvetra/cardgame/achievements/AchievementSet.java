package com.elvetra.cardgame.achievements;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's achievements, each loaded as it is added; the first two by their types.
 */
public class AchievementSet<A extends Achievement, B extends Achievement> {

	private final List<Achievement> achievements = new ArrayList<Achievement>();

	public void add(Achievement achievement) {
		achievements.add(achievement);
		achievement.load();
	}

	@SuppressWarnings("unchecked")
	public A getFirst() {
		return (A) achievements.get(0);
	}

	@SuppressWarnings("unchecked")
	public B getSecond() {
		return (B) achievements.get(1);
	}
}
