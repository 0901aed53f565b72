package com.elvetra.cardgame.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered pile of cards; index 0 is the first card put on it.
 */
public class CardPile {
	public List<Card> cards = new ArrayList<Card>();

	public int size() {
		return cards.size();
	}

	public void clear() {
		cards.clear();
	}

	/**
	 * Returns the pile's first card and leaves it on the pile; moveCard takes it off.
	 */
	public Card removeTop() {
		return cards.get(0);
	}
}
