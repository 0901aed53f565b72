/*
 * Orders cards for trick counting. All trump cards come first, then the other suits by their suit
 * string's natural order, and within each suit cards run from highest rank to lowest through
 * Strategy.compareRanks.
 */
package com.elvetra.bridge.ai;

import com.elvetra.cardgame.model.Card;

import java.util.Comparator;

final class SuitOrderComparator implements Comparator<Card> {
  final String trumpSuit;
  
  SuitOrderComparator(String trumpSuit)
  {
    this.trumpSuit = trumpSuit;
  }
  
  @Override
  public int compare(Card obj, Card obj1)
  {
    return compareCards(obj, obj1);
  }
  
  public int compareCards(Card card, Card card1)
  {
    return card.suit.equals(card1.suit) ? Strategy.compareRanks(card, card1) : 
      (trumpSuit.equals(card.suit) && !trumpSuit.equals(card1.suit) ? -1 : 
       (((trumpSuit.equals(card.suit)) || 
         (!trumpSuit.equals(card1.suit))) ? card.suit.compareTo(card1.suit) : 1));
  }
}
