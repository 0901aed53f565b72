package com.elvetra.spades.game;

import com.elvetra.cardgame.gui.MoveController;
import com.elvetra.cardgame.protocol.actions.AbstractAction;
import com.elvetra.spades.scoring.SpadesScore;
import com.elvetra.spades.SpadesApp;
import com.elvetra.spades.achievements.BidAchievement;
import com.elvetra.spades.gui.SpadesGuiState;
import com.elvetra.spades.gui.SpadesTableView;
import com.elvetra.whistlib.controller.WhistRoundController;
import com.elvetra.whistlib.gui.WhistMoveController;

public class SpadesRules extends WhistRoundController {

	private SpadesTableView tableView = new SpadesTableView();

	@Override
	public MoveController getMoveController() {
		return getTableView();
	}

	@Override
	public WhistMoveController getWhistMoveController() {
		return getTableView();
	}

	public SpadesTableView getTableView() {
		return tableView;
	}

	/**
	 * After the base handling, each update checks this player's bid against the tricks taken and
	 * awards the matching bid achievement.
	 */
	@Override
	public void onUpdate(AbstractAction update) {
		super.onUpdate(update);
		SpadesGuiState sgs = getTableView().getGuiState();
		int seat = sgs.localSeat;
		// Spectators and players without a seat (negative index) are never awarded.
		if (!sgs.spectating && seat >= 0) {
			SpadesScore score = sgs.getScoreModel().getScoreState();
			BidAchievement ba = SpadesApp
					.getAchievements().getFirst();
			int bid = score.bids[seat];
			// The score follows in the next update, so a trick this move closes is counted here.
			int take = score.takes[seat] + (update.winner == seat ? 1 : 0);
			// The round is over when a trick closes and the local hand is empty.
			boolean roundOver = update.winner >= 0 && sgs.getLocalHand().size() == 0;
			// Blind nil (-99) and nil (0) count only with zero tricks at the round's end. A positive
			// bid counts when the tricks taken reach it.
			if (bid == -99 && take == 0 && roundOver)
				ba.awardBid(-99);
			if (bid == 0 && take == 0 && roundOver)
				ba.awardBid(0);
			if (bid > 0 && take >= bid)
				ba.awardBid(bid);
		}
	}

}
