/*
 * Orders playable cards for move choice: trumps before all others, and otherwise by rank alone,
 * high to low. Equal ranks in different non-trump suits therefore compare as equal.
 */
package com.elvetra.bridge.ai;

import com.elvetra.cardgame.model.Card;

import java.util.Comparator;

final class TrumpFirstComparator implements Comparator<Card> {
  final String trumpSuit;
  

  TrumpFirstComparator(String trumpSuit) {
    this.trumpSuit = trumpSuit;
  }
  
  @Override
  public int compare(Card obj, Card obj1)
  {
    return compareCards(obj, obj1);
  }
  
  public int compareCards(Card card, Card card1)
  {
    return (trumpSuit.equals(card.suit)) && (!trumpSuit.equals(card1.suit)) ? -1 : 
      (((trumpSuit.equals(card1.suit)) && (!trumpSuit.equals(card.suit))) ? 1 : 
       Strategy.compareRanks(card, card1));
  }
}
