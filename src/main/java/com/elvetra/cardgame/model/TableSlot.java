/*
 * Abstract seat slot whose indexes start at -1 and whose isActive check subclasses define.
 */
package com.elvetra.cardgame.model;

public abstract class TableSlot {
	public int seatIndex = -1;
	public int partnerIndex = -1;
	public int maxPlayers = 2;

	public abstract boolean isActive();

}
