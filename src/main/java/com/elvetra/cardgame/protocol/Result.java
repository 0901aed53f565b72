package com.elvetra.cardgame.protocol;

/**
 * What the game answers to a request.
 */
public class Result {
	public final ResultCode code;

	public Result(ResultCode code) {
		this.code = code;
	}
}
