package com.elvetra.cardgame.protocol.command;

import com.elvetra.cardgame.common.Clock;

/**
 * Blocks the local player's input for duration ms from the moment it is read, until the time
 * read() sets.
 */
public class BlockInputCommand extends Command {
	public final long duration;
	public long until;

	public BlockInputCommand(long duration) {
		super("BlockUserInput");
		this.duration = duration;
	}

	/**
	 * The command as the screen reads it now.
	 */
	static BlockInputCommand read(long duration) {
		BlockInputCommand command = new BlockInputCommand(duration);
		command.until = Clock.now() + duration;
		return command;
	}

	@Override
	public String toMessage() {
		return super.toMessage() + ":" + duration;
	}
}
