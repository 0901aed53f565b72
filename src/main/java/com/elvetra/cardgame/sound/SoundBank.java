package com.elvetra.cardgame.sound;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.elvetra.cardgame.CardApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Raw sound resources by string id, played through a SoundPool while started.
 */
public class SoundBank {

	private final Map<String, Integer> resources = new HashMap<String, Integer>();
	private final Map<String, Integer> loaded = new HashMap<String, Integer>();
	SoundPool pool;

	/** Remembers the raw resource of an id; it is loaded on start. */
	public void register(String id, int rawResId) {
		resources.put(id, rawResId);
	}

	/** Creates the pool and loads every registered sound. */
	public void start() {
		pool = new SoundPool.Builder()
				.setMaxStreams(4)
				.setAudioAttributes(new AudioAttributes.Builder()
						.setUsage(AudioAttributes.USAGE_GAME)
						.build())
				.build();
		for (Map.Entry<String, Integer> e : resources.entrySet()) {
			loaded.put(e.getKey(), pool.load(CardApp.getInstance(), e.getValue(), 1));
		}
	}

	/** Releases the pool; the sounds load again on the next start. */
	public void stop() {
		if (pool != null) {
			pool.release();
			pool = null;
			loaded.clear();
		}
	}

	/** Plays a loaded sound at the given rate; does nothing while stopped. */
	public void play(String id, float speed) {
		if (pool != null) {
			pool.play(loaded.get(id), 1f, 1f, 1, 0, speed);
		}
	}

	public boolean isPlaying() {
		return pool != null;
	}
}
