package com.elvetra.cardgame.util;

import com.elvetra.cardgame.model.Card;
import com.elvetra.cardgame.model.Deck;

import java.util.ArrayList;
import java.util.List;

public class CardLists {

	/**
	 * The deck's cards for the given codes, in their order.
	 */
	public static List<Card> toCards(Deck deck, List<String> codes) {
		List<Card> cards = new ArrayList<Card>();
		for (String code : codes) {
			cards.add(deck.getCard(code));
		}
		return cards;
	}
}
