package com.elvetra.cardgame.model;

public class Deck extends CardPile {

	/**
	 * The card with the given code, or null when the deck has none.
	 */
	public Card getCard(String code) {
		for (Card card : cards) {
			if (card.id.equals(code)) {
				return card;
			}
		}
		return null;
	}
}
