package com.elvetra.cardgame.achievements;

import com.elvetra.cardgame.model.PlayerProfile;

/**
 * An achievement, unlocked in the profile that load() sets.
 */
public abstract class Achievement {

	protected PlayerProfile tracker;

	public void setProfile(PlayerProfile profile) {
		tracker = profile;
	}

	/** Sets the profile the achievement is unlocked in. */
	public abstract void load();
}
