package com.elvetra.protocol;

import com.elvetra.cardgame.protocol.Result;
import com.elvetra.cardgame.protocol.ResultCode;

/**
 * The Class Message is a message carrying an index.
 */
public class Message extends Result {

	/**
	 * Instantiates a new message.
	 *
	 * @param data the result code
	 */
	public Message(ResultCode data) {
		super(data);
	}

	/** The index of the message. */
	public int index = -1;
}
