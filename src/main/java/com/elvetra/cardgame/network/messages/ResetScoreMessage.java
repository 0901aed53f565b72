package com.elvetra.cardgame.network.messages;

import com.elvetra.cardgame.protocol.actions.AbstractAction;

/**
 * Asks the game to clear the score; the game answers with the same message once it has.
 */
public class ResetScoreMessage extends AbstractAction {

	public ResetScoreMessage() {
		name = "ResetScore";
	}

	@Override
	public String encode() {
		return encodeBase();
	}

	@Override
	public void decode(String data) {
		decodeBase(data);
	}
}
