/*
 * Timer for the second half of a hidden-hand bid animation.
 */
package com.elvetra.spades.gui;

import android.os.CountDownTimer;

import com.elvetra.cardgame.common.Clock;

class MoveTimer extends CountDownTimer {
	final MoveRunnable runnable;

	MoveTimer(MoveRunnable runnable, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.runnable = runnable;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// With 1200 ms at 50 ms steps, each tick with under 500 ms left reveals the hand, and
		// onFinish then clicks the bid button.
		if (millisUntilFinished < 500) {
			runnable.bidPanel.showBids();
		}
	}

	@Override
	public void onFinish() {
		runnable.tableView.animateClick(runnable.activity.getGameLayout(),
				runnable.bidPanel.getBidButton(runnable.bidAction.bid),
				Clock.now(), 1500);
	}
}
