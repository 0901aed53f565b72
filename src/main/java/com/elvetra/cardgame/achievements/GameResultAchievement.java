package com.elvetra.cardgame.achievements;

import com.elvetra.cardgame.CardApp;

/**
 * Unlocked by winning a game, single or multiplayer.
 */
public abstract class GameResultAchievement extends Achievement {

	public void awardResult(boolean won) {
		if (won) {
			tracker.unlock(new AchievementEvent(CardApp.getInstance().singlePlayer
					? "win_game_single_player" : "win_game_multi_player", 1, 0));
		}
	}
}
