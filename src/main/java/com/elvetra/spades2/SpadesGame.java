/*
 * Holds a four-seat spades table: per-seat card piles, the shared table state and a score model,
 * and builds the text snapshots sent to clients. The constructor fills the deck from SpadesRules
 * and creates a score model only when the settings name the "Spades" variant. serialize builds a
 * per-viewer snapshot that reveals only the requesting seat's hand, while serializeState writes
 * the state and the in-round bids and takes.
 */
package com.elvetra.spades2;

import com.elvetra.cardgame.model.Card;
import com.elvetra.cardgame.model.CardGame;
import com.elvetra.cardgame.model.CardPile;
import com.elvetra.cardgame.model.GameScore;
import com.elvetra.cardgame.model.Player;
import com.elvetra.cardgame.model.TableSlot;
import com.elvetra.cardgame.util.TextUtil;
import com.elvetra.spades.scoring.ScoreModel;
import com.elvetra.spades.scoring.SpadesScore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpadesGame extends CardGame {
  @Override
  public TableSlot slot() {
    return getState();
  }

  @Override
  public GameScore gameScore() {
    return getScore();
  }

  private SpadesState state = new SpadesState();
  public CardPile[] players;
  public GameSettings settings;
  private ScoreModel score;

  public SpadesGame(GameSettings settings) {
    this.seatCount = 4;
    this.playerCount = 4;
    this.settings = settings;
    if ("Spades".equals(settings.variant)) {
      score = new SpadesScore();
    }
    this.seats = new Player[playerCount];
    SpadesRules.addDeck(allCards);

    players = new CardPile[seatCount];
    for (int i = 0; i < seatCount; ++i) {
      players[i] = new CardPile();
    }
  }

  @Override
  public String serialize(int player) {
    StringBuilder sb = new StringBuilder();
    sb.append(state.serialize(":")).append(',');
    sb.append(currentTrick.cards.size()).append(',');
    if (currentTrick.cards.size() > 0) {
      List<Card> cards = new ArrayList<Card>(currentTrick.cards);
      // The trick is written in reverse of its stored order.
      Collections.reverse(cards);
      sb.append(TextUtil.join(cards, ":")).append(',');
    }
    for (int i = 0; i < seatCount; ++i) {
      sb.append(players[i].cards.size()).append(',');
    }
    for (int i = 0; i < state.maxPlayers; ++i) {
      sb.append(seats[i].hand.cards.size()).append(',');
    }
    // A negative player gets a hand count of 0 and no cards, so only a seated viewer sees their
    // own hand.
    if (player >= 0) {
      List<Card> pcards = seats[player].hand.cards;
      sb.append(pcards.size()).append(',');
      if (pcards.size() > 0) {
        sb.append(TextUtil.join(pcards, ":")).append(',');
      }
    } else {
      sb.append(0).append(',');
    }
    sb.append(score.toResultString());
    return sb.toString();
  }

  @Override
  public String serializeState() {
    // Uses ":" between the state and the score model, though the model itself splits its fields
    // with ";".
    return state.serialize(":") + ":" + score.serializeModel();
  }

  public SpadesState getState() {
    return state;
  }

  public ScoreModel getScore() {
    return score;
  }

}
