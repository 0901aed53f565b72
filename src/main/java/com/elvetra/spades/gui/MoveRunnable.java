/*
 * Runs on the UI thread to animate the local player's bid.
 */
package com.elvetra.spades.gui;

import com.elvetra.cardgame.common.Clock;
import com.elvetra.protocol.actions.BidAction;
import com.elvetra.spades.SpadesApp;

class MoveRunnable implements Runnable {
	final SpadesTableView tableView;
	final BidPanel bidPanel;
	final GuiActivity activity;
	final int preWait;
	final BidAction bidAction;
	final int totalTime;

	MoveRunnable(SpadesTableView tableView, BidPanel bidPanel,
			GuiActivity activity, int preWait, BidAction bidAction,
			int totalTime) {
		this.tableView = tableView;
		this.bidPanel = bidPanel;
		this.activity = activity;
		this.preWait = preWait;
		this.bidAction = bidAction;
		this.totalTime = totalTime;
	}

	@Override
	public void run() {
		// With the hand hidden, the see-cards click animates first, and MoveTimer later reveals
		// the bids and clicks the bid button. Otherwise the bid button is clicked at once.
		if (bidPanel.areCardsHidden()) {
			tableView.animateClick(activity.getGameLayout(), bidPanel
					.getSeeCardsButton(), Clock.now(), preWait);
			new MoveTimer(this, preWait+200, 50)
					.start();
		} else {
			tableView.animateClick(activity.getGameLayout(),
					bidPanel.getBidButton(bidAction.bid),
					Clock.now(), 1500);
		}

		// The flag and the timer keep the bid holders shown for totalTime, which is 2500 ms when
		// the hand is hidden.
		SpadesApp.getInstance().bidAnimationRunning = true;
		new BlockTimer(this, totalTime, totalTime).start();
	}
}
