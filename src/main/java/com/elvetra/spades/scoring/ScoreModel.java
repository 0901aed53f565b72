/*
 * Declares the scoring contract a card game uses: record bids and tricks per seat, score and reset
 * rounds, report winners and game end, and serialize the model.
 */
package com.elvetra.spades.scoring;

import com.elvetra.cardgame.model.GameScore;

public abstract class ScoreModel extends GameScore {
	public abstract void setBid(int seat, int bid);
	public abstract boolean isWinningTeam(int seat);
	public abstract String parseModelResult(String data);
	public abstract boolean isLastRoundWinner(int seat);
	public abstract int getBid(int seat);
	public abstract int getTricks(int seat);
	public abstract void scoreRound();
	public abstract void addTrick(int seat);
	public abstract boolean isGameOver();
	public abstract void clearAll();
	public abstract String serializeModel();
	public abstract void resetRound();
}
