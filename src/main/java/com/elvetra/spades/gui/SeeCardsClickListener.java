/*
 * Click handler for the see-cards button that reveals the hand and the numeric bids.
 */
package com.elvetra.spades.gui;

import android.view.View;

class SeeCardsClickListener implements View.OnClickListener {
	final BidPanel bidPanel;

	SeeCardsClickListener(BidPanel bidPanel) {
		this.bidPanel = bidPanel;
	}

	@Override
	public void onClick(View v) {
		bidPanel.showBids();
	}
}
