/*
 * Timer whose interval equals its length, so it acts as a single delay that clears
 * bidAnimationRunning when the bid animation ends.
 */
package com.elvetra.spades.gui;

import android.os.CountDownTimer;

import com.elvetra.spades.SpadesApp;

class BlockTimer extends CountDownTimer {
	final MoveRunnable runnable;

	BlockTimer(MoveRunnable runnable, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.runnable = runnable;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		SpadesApp.getInstance().bidAnimationRunning = false;
	}
}
