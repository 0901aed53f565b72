/*
 * Static helpers for the server-side card model: moving a card between piles, shuffling a list,
 * and emptying the deck, the trick and every seat's hand.
 */
package com.elvetra.cardgame.model;

import java.util.Collections;
import java.util.List;

public class GameRules {

	public static void moveCard(CardPile from, CardPile to, Card card) {
		from.cards.remove(card);
		to.cards.add(card);
	}

	public static void shuffle(List<Card> cards) {
		Collections.shuffle(cards);
	}

	/**
	 * Empties the deck, the trick and every hand.
	 */
	public static void resetGame(CardGame game) {
		game.deck.clear();
		game.currentTrick.clear();
		for (Player seat : game.seats) {
			seat.hand.clear();
		}
	}
}
