/*
 * Feeds card drops and bids to the move controller, then reports each applied move with its sender
 * through onMovePlayed. At game end it marks the outcome on the client model and loads, updates
 * and saves the per-profile statistics. Each method reaches the table and client model through
 * getWhistMoveController.
 */
package com.elvetra.whistlib.controller;

import com.elvetra.cardgame.controller.RoundController;
import com.elvetra.cardgame.gui.MoveController;
import com.elvetra.cardgame.model.StatisticsTracker;
import com.elvetra.cardgame.model.StatisticsStore;
import com.elvetra.cardgame.network.events.Notification;
import com.elvetra.cardgame.network.messages.ResetScoreMessage;
import com.elvetra.cardgame.protocol.ResultCode;
import com.elvetra.cardgame.storage.ScoreStorage;
import com.elvetra.protocol.actions.BidAction;
import com.elvetra.protocol.actions.DropCardAction;
import com.elvetra.spades.scoring.ScoreModel;
import com.elvetra.whistlib.WhistLibApp;
import com.elvetra.whistlib.gui.WhistClientModel;
import com.elvetra.whistlib.gui.WhistMoveController;
import com.elvetra.whistlib.gui.stats.WhistStatistics;

public class WhistRoundController extends RoundController {
	public WhistRoundController() {
		super();
	}

	@Override
	public MoveController getMoveController() {
		return getWhistMoveController();
	}

	public WhistMoveController getWhistMoveController() {
		return null;
	}

	/**
	 * apply returns the time the move has been shown by, which is passed on with the sender.
	 */
	public void dropCard(DropCardAction action) {
		long shownAt = getWhistMoveController().apply(action);
		onMovePlayed(action.sender, shownAt);
	}

	/**
	 * Follows the same path as dropCard: the bid is applied first, so the shown time exists before
	 * onMovePlayed receives it.
	 */
	public void placeBid(BidAction action) {
		long shownAt = getWhistMoveController().apply(action);
		onMovePlayed(action.sender, shownAt);
	}

	@Override
	protected void onGameOver(String outcome) {
		// The outcome is stored on the client model before endGame runs.
		getWhistMoveController().getTable().getClientModel().markGameOver(outcome);
		endGame();
	}

	@Override
	protected StatisticsTracker updateStatistics() {
		WhistClientModel clientModel = getWhistMoveController().getTable().getClientModel();
		int resultType;
		// resultType is 2 for a game played to its end and 0 when gameAborted is set. Only 2
		// passes clientModel.result, so an aborted game goes through recordGame with no result.
		if (!WhistLibApp.getInstance().gameAborted) {
			resultType = 2;
		} else {
			resultType = 0;
		}
		int mode;
		// mode is 0 for fewer than two players, for example a count of 1 or 0, and 1 for two
		// players or more.
		if (getWhistMoveController().getPlayerCount() < 2) {
			mode = 0;
		} else {
			mode = 1;
		}
		// load current statistics
		WhistStatistics statistics = StatisticsStore.load(
				WhistLibApp.getInstance(), WhistStatistics.class,
				WhistLibApp.profileName);

		// record the finished game in the statistics
		if (resultType == 2) {
			statistics.recordGameResult(clientModel.result, mode, clientModel);
		} else {
			statistics.recordGame(resultType, mode, clientModel);
		}
		// save statistics changes
		StatisticsStore.save(
				WhistLibApp.getInstance(), statistics,
				WhistLibApp.profileName);
		return statistics;
	}

	@Override
	public void onResetScore(ResetScoreMessage action) {
		getWhistMoveController().apply(action);
		// The rules' scores are cleared only after the reset action is applied. The cleared map is
		// saved before the notification is posted, with a delay argument of 0L.
		ScoreModel scoreModel = getWhistMoveController().getTable().getClientModel().getRules();
		scoreModel.clearAll();
		ScoreStorage.save(scoreModel.toMap());
		WhistLibApp
				.postMessage(Notification.create(
						ResultCode.SCORE_RESETED.code,
						ResultCode.SCORE_RESETED.textId).toMessage(), 0L);
	}
}
