/*
 * Bid achievement that reads the stored profile and unlocks an id built from the game mode and the
 * bid size.
 */
package com.elvetra.spades.achievements;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.achievements.Achievement;
import com.elvetra.cardgame.achievements.AchievementEvent;
import com.elvetra.cardgame.model.StatisticsStore;

public class BidAchievement extends Achievement {

	@Override
	public void load() {
		setProfile(StatisticsStore
				.load(CardApp.getInstance(),
						CardApp.getInstance().config.profileClass,
						CardApp.profileName));
	}

	/**
	 * For example, a single-player bid of 4 unlocks "win_in_bid_single_player_4", and blind nil
	 * gives a "-99" suffix.
	 */
	public void awardBid(int bidSize) {
		tracker.unlock(new AchievementEvent((CardApp.getInstance()
				.singlePlayer ? "win_in_bid_single_player_"
				: "win_in_bid_multi_player_")
				+ bidSize, 1, 0));
	}
}
