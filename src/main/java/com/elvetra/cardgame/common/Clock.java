package com.elvetra.cardgame.common;

import android.os.SystemClock;

/**
 * The one game clock: milliseconds since boot, the time base of animations, sounds and input
 * blocks.
 */
public class Clock {

	public static long now() {
		return SystemClock.uptimeMillis();
	}
}
