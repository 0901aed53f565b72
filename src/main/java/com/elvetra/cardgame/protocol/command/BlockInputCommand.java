package com.elvetra.cardgame.protocol.command;

import com.elvetra.cardgame.common.Clock;

/**
 * Blocks the local player's input for duration ms from the moment it is read.
 */
public class BlockInputCommand extends Command {
	public final long duration;
	public final long until;

	public BlockInputCommand(long duration) {
		super("BlockUserInput");
		this.duration = duration;
		this.until = Clock.now() + duration;
	}

	@Override
	public String toMessage() {
		return super.toMessage() + ":" + duration;
	}
}
