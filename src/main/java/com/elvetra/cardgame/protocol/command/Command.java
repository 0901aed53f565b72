/*
 * Reads and writes the text between game and screen. isCommand checks for PREFIX; parse splits the
 * rest at ':' and builds a BlockInputCommand or a Notification for those names, or a plain Command
 * for any other name; toMessage writes PREFIX and the name back.
 */
package com.elvetra.cardgame.protocol.command;

import com.elvetra.cardgame.network.events.Notification;

import java.util.StringTokenizer;

/**
 * An instruction from the game to the screen, written "Command:name[:argument...]".
 */
public class Command {
	public static final String PREFIX = "Command:";

	public String name;

	public Command(String name) {
		this.name = name;
	}

	public static boolean isCommand(String message) {
		return message.startsWith(PREFIX);
	}

	public static Command parse(String message) {
		// parse expects isCommand to have been true, since it cuts PREFIX.length() characters
		// unchecked. "Command:BlockUserInput:2000" gives name "BlockUserInput" and argument 2000;
		// a missing argument makes nextToken throw NoSuchElementException.
		StringTokenizer tok = new StringTokenizer(message.substring(PREFIX.length()), ":");
		String name = tok.nextToken();
		if ("BlockUserInput".equals(name)) {
			return BlockInputCommand.read(Long.parseLong(tok.nextToken()));
		} else if (Notification.NAME.equals(name)) {
			return Notification.create(Integer.parseInt(tok.nextToken()), Integer.parseInt(tok.nextToken()));
		}
		return new Command(name);
	}

	public static boolean matches(Command command, String name) {
		return name.equals(command.name);
	}

	public String toMessage() {
		return PREFIX + name;
	}
}
