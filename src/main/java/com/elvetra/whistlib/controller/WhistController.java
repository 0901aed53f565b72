package com.elvetra.whistlib.controller;

import com.elvetra.cardgame.controller.GameController;
import com.elvetra.cardgame.controller.RoundController;
import com.elvetra.cardgame.protocol.actions.AbstractAction;
import com.elvetra.protocol.actions.ActionFactory;
import com.elvetra.protocol.actions.BidAction;
import com.elvetra.protocol.actions.DropCardAction;
import com.elvetra.whistlib.gui.WhistTableScene;

public class WhistController extends GameController {
	public WhistController() {
		super();
	}

	@Override
	public RoundController roundController() {
		return getRoundController();
	}

	/**
	 * roundController() and every method below reach the round controller through this call, which
	 * returns null here.
	 */
	public WhistRoundController getRoundController() {
		return null;
	}

	@Override
	public void onRestore() {
		// Clear the state message before any move is resent.
		getRoundController().setStateMessage(null);
		WhistTableScene gs = getRoundController().getWhistMoveController().getTable();
		// Negative means no move is pending; zero is a valid move code.
		// resend the pending move, if there is one
		if (gs.pendingMove >= 0) {
			getRoundController().getWhistMoveController().apply(ActionFactory.createAction(gs.pendingMove));
		}
		// Runs whether or not a move was resent.
		gs.getClientModel().refreshStatus();
	}

	@Override
	protected void handleMessage(AbstractAction message) {
		// A message named "DropCard" or "Bid" must be that action type, or the cast throws. Any
		// other name is ignored.
		if ("DropCard".equals(message.name)) {
			getRoundController().dropCard((DropCardAction) message);
		} else if ("Bid".equals(message.name)) {
			getRoundController().placeBid((BidAction) message);
		}
	}
}
