package com.elvetra.cardgame.model;

/**
 * A seat at the table and the hand held there.
 */
public class Player {
	public final boolean seated;
	public CardPile hand = new CardPile();

	public Player(boolean seated) {
		this.seated = seated;
	}
}
