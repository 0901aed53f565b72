/*
 * Click handler shared by every bid button, numeric and blind.
 */
package com.elvetra.spades.gui;

import android.view.View;

import com.elvetra.protocol.actions.ActionFactory;
import com.elvetra.spades.SpadesApp;

class BidClickListener implements View.OnClickListener {
	final BidPanel bidPanel;

	BidClickListener(BidPanel bidPanel) {
		this.bidPanel = bidPanel;
	}

	@Override
	public void onClick(View v) {
		SpadesGuiState tgs = SpadesApp.getGuiModel();
		// The tag holds the bid: "0" to "13" on the numeric buttons and "-99" on the blind nil
		// button.
		int bid = Integer.parseInt(v.getTag().toString());
		SpadesApp.send(ActionFactory.createBid(tgs.localSeat, bid));
	}
}
