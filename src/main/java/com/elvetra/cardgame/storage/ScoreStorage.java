package com.elvetra.cardgame.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvetra.cardgame.CardApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the scores between runs, in the app's SharedPreferences "scores".
 */
public class ScoreStorage {

	private static SharedPreferences prefs() {
		return CardApp.getInstance().getSharedPreferences("scores", Context.MODE_PRIVATE);
	}

	public static void save(Map<String, String> scores) {
		SharedPreferences.Editor editor = prefs().edit();
		for (Map.Entry<String, String> e : scores.entrySet()) {
			editor.putString(e.getKey(), e.getValue());
		}
		editor.apply();
	}

	/** The stored values of those keys; keys never saved are left out. */
	public static Map<String, String> load(List<String> keys) {
		SharedPreferences prefs = prefs();
		Map<String, String> scores = new HashMap<String, String>();
		for (String key : keys) {
			if (prefs.contains(key)) {
				scores.put(key, prefs.getString(key, null));
			}
		}
		return scores;
	}
}
