/*
 * Writes an error message and its exception to the Android log.
 */
package com.elvetra.cardgame.common.log;

import android.util.Log;

public class Logger {

	public static void error(String tag, String message, Throwable e) {
		Log.e(tag, message, e);
	}
}
