package com.elvetra.cardgame.controller;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.achievements.GameResultAchievement;
import com.elvetra.cardgame.gui.MoveController;
import com.elvetra.cardgame.gui.scene.ClientModel;
import com.elvetra.cardgame.model.StatisticsTracker;
import com.elvetra.cardgame.net.events.RoundEvent;
import com.elvetra.cardgame.net.events.StateEvent;
import com.elvetra.cardgame.network.messages.ResetScoreMessage;
import com.elvetra.cardgame.protocol.actions.AbstractAction;
import com.elvetra.cardgame.storage.ScoreStorage;

/**
 * Follows a round on the client: moves, the round's end and the game's end.
 */
public abstract class RoundController {
	/** The last full state received, until a restore clears it. */
	protected StateEvent stateMessage;

	public abstract MoveController getMoveController();

	/**
	 * Runs for every move after it is shown; the base keeps nothing.
	 */
	public void onUpdate(AbstractAction update) {
	}

	public abstract void onResetScore(ResetScoreMessage action);

	protected abstract void onGameOver(String outcome);

	/**
	 * Records the finished game in the player's statistics.
	 */
	protected abstract StatisticsTracker updateStatistics();

	public void setStateMessage(StateEvent state) {
		stateMessage = state;
	}

	/**
	 * A new deal.
	 */
	public void onStateUpdate(StateEvent state) {
		setStateMessage(state);
		getMoveController().onStateUpdate(state);
	}

	/**
	 * The round is over: its result goes into the client's score, which is kept, and the table
	 * shows the round's end.
	 */
	public void updateRound(RoundEvent result) {
		ClientModel model = getMoveController().createLayout().getStateSource();
		model.score().parseResult(result.data);
		ScoreStorage.save(model.score().toMap());
		getMoveController().updateRound(result);
	}

	/**
	 * The next message waits until the move has been shown, and the screen shows it then.
	 */
	protected void onMovePlayed(int sender, long shownAt) {
		getMoveController().waitUntil(shownAt);
		getMoveController().refreshAfter(shownAt);
	}

	/**
	 * The game is over: it is recorded, and a win may unlock the game-result achievement.
	 */
	protected void endGame() {
		updateStatistics();
		ClientModel model = getMoveController().createLayout().getStateSource();
		((GameResultAchievement) CardApp.getInstance().achievements.getSecond()).awardResult(model.won);
	}
}
