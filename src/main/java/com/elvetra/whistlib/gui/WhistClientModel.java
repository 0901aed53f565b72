/*
 * Holds the client-side game state for four players: phase, current player, whether spades are
 * broken, the trump suit, and a settings object that the constructor resets. State arrives as
 * colon-separated strings. restore and applyUpdate read the same four leading tokens, and
 * applyUpdate passes the rest on to the score model.
 */
package com.elvetra.whistlib.gui;

import com.elvetra.cardgame.common.log.Logger;
import com.elvetra.cardgame.gui.scene.ClientModel;
import com.elvetra.cardgame.model.GameState;
import com.elvetra.cardgame.util.TextUtil;
import com.elvetra.spades2.GamePhase;
import com.elvetra.spades2.GameSettings;
import com.elvetra.spades2.SpadesRules;
import com.elvetra.spades.scoring.ScoreModel;

import java.util.StringTokenizer;

public class WhistClientModel extends ClientModel {
	
	public int[] trickCounts = new int[4];
	public GameSettings settings;
	public GamePhase phase;
	public int[] pointCounts = new int[4]; 
	public boolean spadesBroken;
	public String trumpSuit;
	
	@Override
	public GameState getGameState() {
		return getRules();
	}
	public WhistClientModel() {
		SpadesRules.addDeck(deck);
		settings = new GameSettings();
		settings.reset();
		playerCount = 4;
		seatIndex = -1;
	}

	public ScoreModel getRules() {
		return null;
	}

	@Override
	public void restore(String s) {
		StringTokenizer st = new StringTokenizer(s, ":");
		try {
			// The token order is phase name, current player, spades-broken flag, then trump suit.
			phase = GamePhase.valueOf(st.nextToken());
			currentPlayer = Integer.parseInt(st.nextToken());
			spadesBroken = Boolean.parseBoolean(st.nextToken());
			trumpSuit = st.nextToken();
		} catch (Exception ex) {
			Logger.error("WhistLibClientModel", "Problem", ex);
		}

	}
	@Override
	public int parseIndex(String s) {
		StringTokenizer st = new StringTokenizer(s, ":");
		// The phase token is skipped, so the returned index is the current player token.
		st.nextToken();
		return Integer.parseInt(st.nextToken());
	}
	
	@Override
	public int getStoredIndex(String stateString) {
		return seatIndex;
	}
	@Override
	public void applyUpdate(String s) {
		StringTokenizer st = new StringTokenizer(s, ":");
		// Unlike restore, this catches nothing, so a malformed update string throws to the caller.
		phase = GamePhase.valueOf(st.nextToken());
		currentPlayer = Integer.parseInt(st.nextToken());
		spadesBroken = Boolean.parseBoolean(st.nextToken());
		trumpSuit = st.nextToken(); 
		getRules().parseModelResult(TextUtil.rest(st));

	}
	
	@Override
	public void refreshStatus() {
		playing = SpadesRules.isPlaying(phase);
	}
	@Override
	public int getCardCount() {
		return 13;
	}
}
