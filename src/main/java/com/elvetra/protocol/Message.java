package com.elvetra.protocol;

import com.elvetra.cardgame.protocol.MessageData;
import com.elvetra.cardgame.protocol.NetMessage;

/**
 * The Class Message is a message carrying an index.
 */
public class Message extends NetMessage {

	/**
	 * Instantiates a new message.
	 *
	 * @param data the message data
	 */
	public Message(MessageData data) {
		super(data);
	}

	/** The index of the message. */
	public int index = -1;
}
