package com.elvetra.cardgame.model;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.achievements.AchievementEvent;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A player's profile: the statistics, as strings, and the ids of the unlocked achievements.
 */
public class PlayerProfile {

	protected Map<StatName, String> stats = new EnumMap<StatName, String>(StatName.class);
	protected Set<String> unlocked = new HashSet<String>();

	/** The stored value, or null when it was never set. */
	public String getStat(StatName name) {
		return stats.get(name);
	}

	/**
	 * Unlocks the event's achievement and stores it in the saved profile, which is read afresh so
	 * that statistics recorded since this profile was loaded are kept.
	 */
	public void unlock(AchievementEvent event) {
		unlocked.add(event.id);
		PlayerProfile saved = StatisticsStore.load(CardApp.getInstance(), PlayerProfile.class,
				CardApp.profileName);
		saved.unlocked.add(event.id);
		StatisticsStore.save(CardApp.getInstance(), saved, CardApp.profileName);
	}
}
