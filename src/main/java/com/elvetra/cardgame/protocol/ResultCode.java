package com.elvetra.cardgame.protocol;

import com.elvetra.whistlib.StringIds;

/**
 * The outcome of a request to the game, with the text shown for it.
 */
public enum ResultCode {
	SUCCESS(0, StringIds.accept),
	ERROR(1, StringIds.error),
	ERROR_FRAUD(2, StringIds.error_fraud),
	GAME_ALREADY_STARTED(3, StringIds.game_already_started),
	GAME_NOT_STARTED(4, StringIds.game_not_started),
	GAME_STARTED(5, StringIds.game_started),
	ILLEAGAL_MOVE(6, StringIds.illegal_move),
	NOT_YOUR_TURN(7, StringIds.not_your_turn),
	CARD_NOT_IN_HAND(8, StringIds.illegal_move),
	SCORE_RESETED(9, StringIds.score_reseted),
	NO_CONNECTION(10, StringIds.problem_connecting_to_server);

	public final int code;
	/** A string resource id from StringIds. */
	public final int textId;

	ResultCode(int code, int textId) {
		this.code = code;
		this.textId = textId;
	}
}
