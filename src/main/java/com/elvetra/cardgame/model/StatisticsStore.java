/*
 * Saves and restores a profile in a private SharedPreferences file whose name the caller gives.
 * Each statistic is stored as a string under its StatName name, and the unlocked achievement ids
 * as one string set.
 */
package com.elvetra.cardgame.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Map;

/**
 * Keeps a profile in the SharedPreferences of its name: each statistic under its StatName, the
 * unlocked achievements as one string set.
 */
public class StatisticsStore {

	private static final String UNLOCKED = "unlocked_achievements";

	public static <T extends PlayerProfile> T load(Context ctx, Class<T> type, String name) {
		T profile;
		try {
			// The profile class needs an accessible no-argument constructor. Any reflective
			// failure is rethrown as IllegalArgumentException carrying the class name.
			profile = type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(type.getName(), e);
		}
		SharedPreferences prefs = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
		for (StatName stat : StatName.values()) {
			String value = prefs.getString(stat.name(), null);
			// Keys that were never saved stay absent, so getStat returns null for them.
			if (value != null) {
				profile.stats.put(stat, value);
			}
		}
		profile.unlocked.addAll(prefs.getStringSet(UNLOCKED, new HashSet<String>()));
		return profile;
	}

	public static void save(Context ctx, PlayerProfile profile, String name) {
		SharedPreferences.Editor editor = ctx.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
		for (Map.Entry<StatName, String> e : profile.stats.entrySet()) {
			editor.putString(e.getKey().name(), e.getValue());
		}
		// A new set is stored, not the profile's own set.
		editor.putStringSet(UNLOCKED, new HashSet<String>(profile.unlocked));
		// apply commits in memory at once and writes to disk in the background.
		editor.apply();
	}
}
