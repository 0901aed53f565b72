/*
 * Computer-player logic, built only from static methods over card lists. chooseAction filters the
 * hand to legal plays and sorts them trump-first, high to low. It then either estimates a bid or
 * picks a card, and the luck value sets how often the pick is random. BridgeGame.playCard uses the
 * same canPlayCard rule, and these rotation helpers also set BridgeGame's turn order. The
 * comparator maps are built once when the class loads.
 */
package com.elvetra.bridge.ai;

import com.elvetra.cardgame.model.Card;
import com.elvetra.spades2.GamePhase;
import com.elvetra.spades2.GameSettings;
import com.elvetra.spades2.SpadesGame;
import com.elvetra.spades2.SpadesRules;
import com.elvetra.spades.scoring.ScoreModel;
import com.elvetra.protocol.actions.ActionFactory;
import com.elvetra.protocol.actions.BaseAction;
import com.elvetra.protocol.actions.DropCardAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Strategy {

  /**
   * Each map has one comparator per suit in SpadesRules.suits, so any other key gives null.
   */
  private static Map<String, Comparator<Card>> suitComparators = createSuitComparators();
  private static Map<String, Comparator<Card>> trumpComparators = createTrumpComparators();

  public static Comparator<Card> getSuitComparator(String trumpSuit) {
    return suitComparators.get(trumpSuit);
  }
  
  /**
   * Returns a bid in WAIT_FOR_BID, a card drop in WAIT_FOR_MOVE and null otherwise. After the
   * sort, possibleMoves starts with the strongest card and ends with the lowest, which chooseMove
   * relies on.
   */
  public static BaseAction chooseAction(int seat, List<Card> myCards, List<Card> trick, ScoreModel scoreModel, GameSettings settings, String trumpSuit, boolean spadesBroken, GamePhase phase, float luck) {
    List<Card> possibleMoves = filterPlayable(myCards, trick, trumpSuit, spadesBroken);
    Collections.sort(possibleMoves, trumpComparators.get(trumpSuit));
    return GamePhase.WAIT_FOR_BID == phase  ? ActionFactory.createBid(seat, estimateTricks(myCards, trumpSuit, luck))
           : GamePhase.WAIT_FOR_MOVE == phase ? chooseMove(seat, possibleMoves, trick, trumpSuit, scoreModel, luck)
           : null;
  }
  
  /**
   * Needs at least one playable card. With luck below 0.4 the card is random. From 0.4 to below
   * 0.7 the strongest card is kept when leading; when following, pickCard is used 30% of the time
   * and a random card otherwise. At 0.7 or above pickCard is always used.
   */
  private static DropCardAction chooseMove(int seat, List<Card> possibleMoves, List<Card> trick, String trumpSuit, ScoreModel scoreModel, float luck) {
    int moveCount = possibleMoves.size();
    Card selectedCard = possibleMoves.get(0);
    Card safestCard = possibleMoves.get(possibleMoves.size() - 1);
    
    if (luck < 0.4) {
      selectedCard = possibleMoves.get((int)(Math.random() * moveCount) % moveCount);
    }
    else if (luck < 0.7) {
      if (trick.size() != 0) {
        if (Math.random() < 0.3) {
          selectedCard = pickCard(seat, possibleMoves, trick, trumpSuit, scoreModel, selectedCard, safestCard, null);
        }
        else {
          selectedCard = possibleMoves.get((int)(Math.random() * moveCount) % moveCount);
        }
      }
    }
    else {
      selectedCard = pickCard(seat, possibleMoves, trick, trumpSuit, scoreModel, selectedCard, safestCard, null);
    }
    return ActionFactory.createDropCard(selectedCard.id, seat);
  }
  
  /**
   * The partner is the seat opposite. weAreWinning holds while the pair's bids exceed their
   * tricks: bids 4 and 3 against 5 tricks gives 7 > 5, true. A negative bid with no tricks taken
   * counts as an intact nil, and when both partners are nil the strongest card is always kept.
   */
  private static Card  pickCard(int seat, List<Card> possibleMoves, List<Card> trick, String trumpSuit, ScoreModel scoreModel, Card selectedCard, Card safestCard, Card selectedCard2) {
    int partner = (seat + 2) % 4; 
    boolean weAreWinning = scoreModel.getBid(seat) + scoreModel.getBid(partner) > 
                           scoreModel.getTricks(seat) + scoreModel.getTricks(partner);
    boolean partnerIsNil= scoreModel.getBid(partner) < 0 && scoreModel.getTricks(partner) == 0;  
    boolean meAreNil= scoreModel.getBid(seat) < 0 && scoreModel.getTricks(seat) == 0;
    boolean bothNil = partnerIsNil && meAreNil;
    // A nil player, or a pair whose tricks already reach their bids, leads the lowest card;
    // otherwise the strongest is led.
    if (trick.size() == 0) {
      if (!bothNil) {
        if (meAreNil) {
          selectedCard = safestCard;
        }
        else if (!weAreWinning) {
          selectedCard = safestCard;
        }
      }
    }
    else {
      if (!bothNil) {
        // Because the list runs high to low, this finds the highest card that does not top the
        // whole trick; if none qualifies, the strongest card stays.
        if (meAreNil || !weAreWinning) {
          // take the first card that would not beat every card already in the trick
          for (Iterator<Card> iterator = possibleMoves.iterator(); iterator.hasNext();) {
            Card card = iterator.next();
            if (!isSafeToPlay(card, trick, trumpSuit)) {
              selectedCard2 = card;
              break;
            }
          }
          
          if (selectedCard2 != null) {
            selectedCard = selectedCard2;
          }
        }
        else if(!isSafeToPlay(selectedCard, trick, trumpSuit)){
          selectedCard = safestCard;
        }
      }
    }
    return selectedCard;
  }

  /**
   * True only when the card beats each trick card under the first card's suit; an empty trick
   * gives true.
   */
  public static boolean isSafeToPlay(Card card, List<Card> trick, String trumpSuit) {
    boolean result = true;
    for (Card trickCard : trick) {
      if (!SpadesRules.beats(card, trickCard, trick.get(0).suit, trumpSuit)) {
        result = false;
        break;
      }
    }
    return result;
  }
  
  private static List<Card> filterPlayable(List<Card> cards, List<Card> trick, String trumpSuit, boolean spadesBroken) {
    List<Card> possibleMoves = new ArrayList<Card>();
    
    for (Card card : cards) {
      if (canPlayCard(cards, trick, card, trumpSuit, spadesBroken)) {
        possibleMoves.add(card);
      }
    }
    return possibleMoves;
  }
  
  /**
   * On a lead, trump may not be led until broken unless the hand holds only trumps. When
   * following, a card off the lead suit is refused while the hand still holds that suit.
   */
  public static boolean canPlayCard(List<Card> cards, List<Card> trick, Card card, String trumpSuit, boolean spadesBroken) {
    boolean canPlay = true;
    if (trick.size() == 0) {
      if (!spadesBroken && hasOtherSuit(cards, trumpSuit)) {
        canPlay = !trumpSuit.equals(card.suit);
      }
    }
    else {
      Card leadCard = trick.get(0);
      if( !card.suit.equals(leadCard.suit) && containsSuit(cards, leadCard.suit)) {
        canPlay = false;
      }
    }
    return canPlay;
  }
  
  public static boolean containsSuit(List<Card> cards, String suit) {
    boolean result = false;
    for (Card card : cards) {
      if (suit.equals(card.suit)) {
        result = true;
        break;
      }
    }
    return result;
  }
  
  public static boolean hasOtherSuit(List<Card> cards, String trumpSuit) {
    boolean hasOtherSuit = false;
    for (Card card : cards) {
      if (!trumpSuit.equals(card.suit)) {
        hasOtherSuit = true;
        break;
      }
    }
    return hasOtherSuit;
  }
  
  /**
   * Below 0.4, a random shift from -2 to 1 is added and the result is floored at 0. For example, a
   * count of 1 may become 0, 0, 1 or 2.
   */
  public static int estimateTricks(List<Card> cards, String trumpSuit, float estimateErrorFactor) {
    int bid;
    if (estimateErrorFactor < 0.4) {
      bid = countTricks(cards, trumpSuit) + ((int)(Math.random() * 4)) - 2;
      if (bid < 0) {
        bid = 0;
      }
    }
    else {
      bid = countTricks(cards, trumpSuit);
    }
    
    return bid;
  }
  
  /**
   * Sorts the caller's list in place so each suit runs high to low, because scoreSuit scores later
   * cards by what came before them. A null trump sorts with the "S" comparator, but no suit is
   * then scored as trump.
   */
  public static int countTricks(List<Card> cards, String trumpSuit) {
    int result = 0;
    Collections.sort(cards, suitComparators.get(trumpSuit == null ? "S" : trumpSuit));
    for (int i = 0; i < SpadesRules.suits.length; i++) {
      result += scoreSuit(cards, SpadesRules.suits[i], SpadesRules.suits[i].equals(trumpSuit));
    }
    return result;
  }

  /**
   * Rank 11 and ranks below 10 add nothing. As an example, a side suit of ace and king scores 1 +
   * 0.35, which rounds to 1, while the same pair in trump scores 2.
   */
  private static int scoreSuit(List<Card> cards, String suit, boolean isTrump) {
    float result = 0;
    int suitSize = 0;
    for (Card card : cards) {
      if (card.suit.equals(suit)) {
        suitSize++;
        if (card.rank == 1) {
          result += 1;
        }
        else if (card.rank == 14) {
          if (isTrump || (int)result == 1) {
            result += 1;
          }
          else {
            result += 0.80;
          }
        }
        else if (card.rank == 13) {
          if (isTrump) {
            if ((int)result > 0) {
              result += 1;
            }
            else {
              result += 0.70;
            }
          }
          else {
            if (result >= 2) {
              result += 0.60;
            }
            else {
              result += 0.35;
            }
          }
        }
        else if (card.rank == 12 || card.rank == 10) {
          if (isTrump) {
            if (result >= 1) {
              result += 1;
            }
            else {
              result += 0.60;
            }
          }
          else {
            if (result >= 3) {
              result += 0.70;
            }
            else {
              result += 0.25;
            }
          }
        }
      }
    }
    // Seven trumps scored at 1 gain 7 - 1 - 4 = 2, for a total of 3.
    if (isTrump && suitSize - result > 4) {
      result += (suitSize - result - 4);
    }
    return Math.round(result);
  }

  public static Map<String, Comparator<Card>> createSuitComparators() {
    Map<String, Comparator<Card>> comparators = new HashMap<String, Comparator<Card>>();
    for (int i = 0; i < SpadesRules.suits.length; i++) {
      comparators.put(SpadesRules.suits[i], new SuitOrderComparator(SpadesRules.suits[i]));
    }
    return comparators;
  }

  public static Map<String, Comparator<Card>> createTrumpComparators() {
    Map<String, Comparator<Card>> comparators = new HashMap<String, Comparator<Card>>();
    for (int i = 0; i < SpadesRules.suits.length; i++) {
      comparators.put(SpadesRules.suits[i], new TrumpFirstComparator(SpadesRules.suits[i]));
    }
    return comparators;
  }
  
  // aces (rank 1) rank above kings; higher cards sort first
  public static int compareRanks(Card card, Card candidate) {
    // For example, ace against king compares 15 with 13 and returns -1, and rank 14 sorts between
    // king and ace.
    int cardRank = card.rank == 1 ? 15 : card.rank;
    int candidateRank = candidate.rank == 1 ? 15 : candidate.rank;
    return (cardRank > candidateRank ? -1 : (cardRank < candidateRank ? 1 : 0));
  }
  
  public static int getNextSeat(SpadesGame state) {
    return rotateSeatBackward(state.getState().currentSeat);
  }
  
  /**
   * Maps 0 to 2, 2 to 1, 1 to 3 and 3 to 0, the inverse of rotateSeatBackward; any other value
   * gives 0.
   */
  public static int rotateSeatForward(int currentSeat) {
    int nextSeat = 0;

    switch (currentSeat) {
    case 0:
      nextSeat = 2;
      break;
    case 1:
      nextSeat = 3;
    break;
    case 2:
      nextSeat = 1;
    break;
    case 3:
      nextSeat = 0;
    break;

      default:
        break;
    }

    return nextSeat;
  }
  
  public static int rotateSeatBackward(int currentSeat) {
    int nextSeat = 0;

    switch (currentSeat) {
    case 0:
      nextSeat = 3;
      break;
    case 1:
      nextSeat = 2;
    break;
    case 2:
      nextSeat = 0;
    break;
    case 3:
      nextSeat = 1;
    break;

      default:
        break;
    }

    return nextSeat;
  }
}
