/*
 * Move controller for the Spades table. It draws on the SpadesGuiState set by SpadesGameModel and,
 * for the local player's bids, replaces the base timing with a scheduled click animation.
 */
package com.elvetra.spades.gui;

import com.elvetra.cardgame.common.Clock;
import com.elvetra.cardgame.gui.scene.CardNode;
import com.elvetra.cardgame.gui.scene.TableScene;
import com.elvetra.protocol.actions.BaseAction;
import com.elvetra.protocol.actions.BidAction;
import com.elvetra.spades.SpadesApp;
import com.elvetra.whistlib.gui.WhistMoveController;
import com.elvetra.whistlib.gui.WhistTableScene;

public class SpadesTableView extends WhistMoveController {

	private SpadesGuiState guiState;

	@Override
	public TableScene createLayout() {
		return getGuiState();
	}

	@Override
	public WhistTableScene getTable() {
		return getGuiState();
	}

	public void setGuiState(TableScene newState) {
		// The argument must be a SpadesGuiState, or the cast throws ClassCastException.
		this.guiState = (SpadesGuiState) newState;
	}

	public SpadesGuiState getGuiState() {
		return guiState;
	}

	@Override
	protected boolean isSelectable(CardNode card, int index) {
		return true;
	}

	@Override
	public long magicMove(BaseAction update) {
		// Bids from other seats, non-bid actions and moves with no current activity keep the base
		// result.
		long nextActionTime = super.magicMove(update);
		if (update instanceof BidAction) {
			BidAction bidAction = (BidAction) update;
			if (update.seat == guiState.localSeat
					&& SpadesApp.getGuiActivity() != null) {
				nextActionTime = scheduleMove(bidAction);
			}
		}
		return nextActionTime;
	}

	private long scheduleMove(final BidAction bidAction) {
		GuiActivity activity = SpadesApp.getGuiActivity();
		final BidPanel bidPanel = activity.getBidPanel();
		int preWait = 0;
		if (bidPanel.areCardsHidden()) {
			preWait = 1000;
		}
		// A hidden hand adds 1000 ms for the see-cards click: at time 10000 this returns 12500, or
		// 11500 if the bids already show.
		int totalTime = preWait + 1500;
		activity.runOnUiThread(new MoveRunnable(this, bidPanel,
				activity, preWait, bidAction, totalTime));
		return Clock.now() + totalTime;
	}
}
