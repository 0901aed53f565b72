package com.elvetra.cardgame.game;

import com.elvetra.cardgame.model.GameState;
import com.elvetra.cardgame.protocol.Result;
import com.elvetra.cardgame.protocol.actions.AbstractAction;

/**
 * The life of a game as its host drives it: start, deal, finish and score clearing.
 */
public abstract class Game {

	public abstract GameState getGameState();

	public abstract Result start(AbstractAction request);

	public abstract Result deal();

	/**
	 * Ends the round in progress, scoring it when scoreRound is true.
	 */
	protected abstract Result finish(boolean scoreRound);

	protected abstract void clearScore();

	protected abstract boolean isValidSeat(int seat);

	public abstract boolean isLastRoundWinner(int seat);

	/**
	 * Runs once a round is over, after its score is counted; the base keeps nothing.
	 */
	protected void closeGame() {
	}

	/**
	 * The host's call to finish: see finish.
	 */
	public Result end(boolean scoreRound) {
		return finish(scoreRound);
	}

	/**
	 * The host's call to clear the score.
	 */
	public void resetScore() {
		clearScore();
	}
}
