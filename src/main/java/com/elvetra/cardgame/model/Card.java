package com.elvetra.cardgame.model;

/**
 * One playing card. Its id, the suit followed by the rank (e.g. "S1" for the ace of spades), is
 * the code that travels in messages and names the card's node on the table.
 */
public class Card {
	public final int value;
	public final int rank;
	public final String suit;
	public final String id;
	/** The texture the card is drawn from: one per suit. */
	public final String name;

	public Card(int value, int rank, String suit) {
		this.value = value;
		this.rank = rank;
		this.suit = suit;
		this.id = suit + rank;
		this.name = suit;
	}

	@Override
	public String toString() {
		return id;
	}
}
