/*
 * Builds the deck and decides trick order for spades. addSuit adds ranks 1 to 14 but skips 11,
 * giving 13 cards per suit and 52 for the four suits. beats compares two cards given the led suit
 * and the trump suit.
 */
package com.elvetra.spades2;

import com.elvetra.cardgame.model.Card;
import com.elvetra.cardgame.model.CardGame;
import com.elvetra.cardgame.model.Deck;
import com.elvetra.cardgame.model.GameRules;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SpadesRules extends GameRules {

  public static final String[] suits = { "C", "S", "H", "D" };

  public static void addDeck(Deck deck) {
    for (String suit: SpadesRules.suits) {
      addSuit(deck, suit);
    }
  }

  public static void addSuit(Deck deck, String suit) {
    for (int i = 1; i < 15; ++i) {
      // We don't count the 11
      if (i == 11) continue;
      Card card = new Card(0, i, suit);
      deck.cards.add(card);
    }
  }

  public static List<String> listSuits() {
    Deck deck = new Deck();
    SpadesRules.addDeck(deck);
    Set<String> suits = new HashSet<String>();
    for (Card card: deck.cards) {
      suits.add(card.name);
    }
    return new ArrayList<String>(suits);
  }

  public static void initGame(SpadesGame game) {
    GameRules.resetGame(game);
    // Piles left null are skipped; the others are emptied after the base game reset.
    for (int i = 0; i < CardGame.seatCount; ++i) {
      if (game.players[i] != null) {
        game.players[i].clear();
      }
    }
  }

  public static boolean isPlaying(GamePhase phase) {
    return phase != GamePhase.FINISHED && phase != GamePhase.NOT_STARTED;
  }

  /**
   * Checks if card c1 beats c2 based on the first card and the trump suit.
   */
  public static boolean beats(Card c1, Card c2, String base, String trump) {
    // Example with base "H" and trump "S": a 2 of S beats a 14 of H, and a 14 of D loses to a 2 of
    // H since D is neither trump nor base.
    if (c1.suit.equals(c2.suit)) {
      // Rank 1 outranks every other rank of its suit, so 1 beats 14.
      if (c1.rank == 1) return true;
      if (c2.rank == 1) return false;
      return c1.rank > c2.rank;
    } else if (trump.equals(c1.suit) || trump.equals(c2.suit)) {
      // the card of the trump suit wins
      return trump.equals(c1.suit);
    } else {
      // if different suit than base, then c1 loses.
      return c1.suit.equals(base);
    }
  }

}
