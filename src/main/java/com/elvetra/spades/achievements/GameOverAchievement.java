/*
 * Game-result achievement whose load reads the profile from the statistics store, using the
 * configured profile class and profile name.
 */
package com.elvetra.spades.achievements;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.achievements.GameResultAchievement;
import com.elvetra.cardgame.model.StatisticsStore;

public class GameOverAchievement extends GameResultAchievement {

	@Override
	public void load() {
		setProfile(StatisticsStore
		 .load( CardApp.getInstance(), CardApp.getInstance().config.profileClass, CardApp.profileName));
	}

}
