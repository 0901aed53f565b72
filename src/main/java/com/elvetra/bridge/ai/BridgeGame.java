/*
 * Runs one table of a four-seat trick-taking game over a wrapped SpadesGame, which holds the
 * seats, deck, current trick, phase and score. The phase field fixes the call order. start sets
 * WAIT_DEALING, and deal moves to WAIT_FOR_BID or straight to WAIT_FOR_MOVE. makeBid and playCard
 * act only in their phase and only for the seat whose turn it is. After each accepted action,
 * advanceTurn picks the next seat and phase, and finish sets FINISHED. Turns follow Strategy's
 * rotation, running 0, 3, 1, 2.
 */
package com.elvetra.bridge.ai;

import com.elvetra.cardgame.game.Game;
import com.elvetra.cardgame.model.Card;
import com.elvetra.cardgame.model.GameState;
import com.elvetra.cardgame.model.Player;
import com.elvetra.cardgame.protocol.Result;
import com.elvetra.cardgame.protocol.ResultCode;
import com.elvetra.cardgame.protocol.actions.AbstractAction;
import com.elvetra.spades2.GamePhase;
import com.elvetra.spades2.GameSettings;
import com.elvetra.spades2.SpadesGame;
import com.elvetra.spades2.SpadesRules;
import com.elvetra.spades2.SpadesState;
import com.elvetra.protocol.Message;
import com.elvetra.protocol.actions.BaseAction;
import com.elvetra.protocol.actions.BidAction;
import com.elvetra.protocol.actions.DropCardAction;

import java.util.List;

public class BridgeGame extends Game {

  private SpadesGame state;
  
  @Override
  public GameState getGameState() {
    return getState();
  }
  
  /**
   * Every seat from 0 to PLAYER_COUNT-1 gets a Player here, and that is the slot checkTurn tests
   * for null.
   */
  public BridgeGame(GameSettings settings) {
    state = new SpadesGame(settings);
    for (int i=0; i < SpadesGame.PLAYER_COUNT; i++) {
      state.seats[i] = new Player(true);
    }
  }
  
  public SpadesGame getState() {
    return state;
  }
  
  /**
   * Refused with GAME_ALREADY_STARTED while active; otherwise the deck is refilled from allCards
   * and shuffled before the dealer moves on.
   */
  @Override
  public Result start(AbstractAction request) {
    Result result = null;
    if (state.getState().isActive()) {
      result = new Result(ResultCode.GAME_ALREADY_STARTED);
    }
    else {
      SpadesRules.initGame(state);
      state.deck.cards.addAll(state.allCards.cards);
      SpadesRules.shuffle(state.deck.cards);      
      // The seat after the old dealer in forward rotation becomes the new dealer and also takes
      // the first turn; for example, dealer 0 gives seat 2.
      state.getState().currentSeat = Strategy.rotateSeatForward(state.getState().dealer);
      state.getState().dealer = state.getState().currentSeat;
      state.getState().phase = GamePhase.WAIT_DEALING;
      state.getState().spadesBroken = state.settings.started;
      this.state.getScore().resetRound();
      result = new Result(ResultCode.GAME_STARTED);
    }
    return result;
  }
  
  /**
   * Only an active game can be finished, and scoreRound decides whether the running round is
   * scored before closeGame.
   */
  @Override
  protected Result finish(boolean scoreRound) {
    Result result = null;
    if (!state.getState().isActive()) {
      result = new Result(ResultCode.GAME_NOT_STARTED);
    }
    else {
      if (scoreRound) {
        finishRound();
      }
      closeGame();
      state.getState().phase = GamePhase.FINISHED;
      result = new Result(ResultCode.SUCCESS);
    }
    return result;
  }
  
  /**
   * The checks run in this order: turn and phase, then the card is in the seat's hand, then the
   * follow-suit and trump-lead rules. A rejected play therefore moves no card and keeps the turn.
   */
  public Message playCard(DropCardAction action) {
    int seat = action.seat;
    Card card = state.allCards.getCard(action.card);
    Message message = checkTurn(action, GamePhase.WAIT_FOR_MOVE);
    if (message == null) {
      List<Card> hand = state.seats[seat].hand.cards;
      if(!hand.contains(card)) {
        message = new Message(ResultCode.CARD_NOT_IN_HAND);
      }
      else if(!Strategy.canPlayCard(hand, state.currentTrick.cards, card, state.getState().trumpSuit, state.getState().spadesBroken)) {
        message = new Message(ResultCode.ILLEAGAL_MOVE);
      }
      else {
        message = new Message(ResultCode.SUCCESS);
        SpadesRules.moveCard(state.seats[seat].hand, state.currentTrick, card);
        if (card.suit.equals(state.getState().trumpSuit)) {
          state.getState().spadesBroken = true;
        }
        if (state.currentTrick.size() == state.getState().maxPlayers) {
          // the trick is complete: walk the seats from the leader and find the winning card
          int winner = Strategy.getNextSeat(state);
          // Each seat plays once per trick, so the seat after the last player is the leader. The
          // card taken by removeTop is treated as the lead card and fixes the lead suit.
          Card winningCard = state.currentTrick.removeTop();
          String leadSuit = winningCard.suit;
          int probe = winner;
          // Each remaining card is paired with the next seat in turn order. The winner changes
          // only when SpadesRules.beats says the candidate tops the best card so far under the
          // lead and trump suits.
          for (int i = 1; i < state.getState().maxPlayers; i++) {
            probe = Strategy.rotateSeatBackward(probe);
            Card candidate = state.currentTrick.cards.get(i);
            if(SpadesRules.beats(candidate, winningCard, leadSuit, state.getState().trumpSuit)) {
              winningCard = candidate;
              winner = probe;
            }
          }
          // message.index also tells advanceTurn that the trick winner leads next.
          message.index = winner;
          action.winner = winner;
          while (state.currentTrick.size() > 0) {
            SpadesRules.moveCard(state.currentTrick, state.players[winner], state.currentTrick.removeTop());
          }
          state.getScore().addTrick(winner);
        }
        advanceTurn(action.name, message.index);
      }
    }
    return message;
    
  }
  
  /**
   * The bid is stored as given, and -1 tells advanceTurn not to force a seat.
   */
  public Message makeBid(BidAction action) {
    Message message = checkTurn(action, GamePhase.WAIT_FOR_BID);
    if (message == null) {
      message = new Message(ResultCode.SUCCESS);
      state.getScore().setBid(action.seat, action.bid);
      advanceTurn(action.name, -1);
    }
    return message;
  }
  
  /**
   * Returns null when the action may proceed; otherwise the message names the first failed check.
   * A seat out of range or empty gives ERROR_FRAUD, a phase matching none of the given phases
   * gives ERROR, and anything else gives NOT_YOUR_TURN.
   */
  private Message checkTurn(BaseAction action, GamePhase... phases) {
    Message message = null;
    if(action.seat < 0 || action.seat >= SpadesGame.PLAYER_COUNT || state.seats[action.seat] == null) {
      message = new Message(ResultCode.ERROR_FRAUD);
    }
    else {
      boolean inPhase = false;
      for (int i = 0; i < phases.length; i++) {
        if(isInPhase(phases[i])) {
          inPhase = true;
        }
      }

      if (!inPhase) {
        message = new Message(ResultCode.ERROR);
      }
      else if(state.getState().currentSeat != action.seat) {
        message = new Message(ResultCode.NOT_YOUR_TURN);
      }
    }
    return message;
  }
  
  /**
   * Allowed only in WAIT_DEALING. Each seat in index order takes 13 cards from the end of the
   * deck, so the deck must hold 13 per seat, or 52 for four seats.
   */
  @Override
  public Result deal() {
    Result result;
    if(!isInPhase(GamePhase.WAIT_DEALING)) {
      result = new Result(ResultCode.ERROR);
    }
    else {
      for (int i = 0; i < state.getState().maxPlayers; i++) {
        for (int j = 0; j < 13; j++) {
          SpadesRules.moveCard(state.deck, state.seats[i].hand, state.deck.cards.get(state.deck.cards.size() - 1));
        }
      }
      // With settings.enabled off, bidding is skipped and play begins at once.
      state.getState().phase = state.settings.enabled ? GamePhase.WAIT_FOR_BID : GamePhase.WAIT_FOR_MOVE;
      result = new Result(ResultCode.SUCCESS);
    }
    return  result;
  }
  
  private void advanceTurn(String moveType, int forcedNextSeat) {
    SpadesState s = state.getState();
    s.currentSeat = Strategy.getNextSeat(state);
    // The empty-hand test uses the rotated seat before any forced seat is applied. After the last
    // trick the phase becomes WAIT_FOR_FINISH and currentSeat stays the rotated seat, not the
    // winner.
    if(state.seats[s.currentSeat].hand.cards.size() == 0) {
      s.phase = GamePhase.WAIT_FOR_FINISH;
    }
    else if (moveType.equals("Bid")) {
      // a bid of -100 means the seat has not bid yet
      s.phase = state.getScore().getBid(s.currentSeat) != -100 ? GamePhase.WAIT_FOR_MOVE : GamePhase.WAIT_FOR_BID;
    }
    else if (moveType.equals("DropCard")) {
      // After a completed trick the winner takes the lead; a negative value keeps the rotated
      // seat.
      if (forcedNextSeat >= 0) {
        s.currentSeat = forcedNextSeat;
      }
      s.phase = GamePhase.WAIT_FOR_MOVE;
    }
    else {
      s.phase = GamePhase.WAIT_FOR_MOVE;
    }
  }
  
  private boolean isInPhase(GamePhase phase) {
    return state.getState().phase == phase;
  }
  
  private void finishRound() {
    state.getScore().scoreRound();
  }


  @Override
  protected void clearScore() {
    this.state.getScore().clearAll();
  }


  @Override
  protected boolean isValidSeat(int seat) {
    // Accepts MIN_SEAT through PLAYER_COUNT, inclusive at both ends.
    return seat >= SpadesGame.MIN_SEAT  && seat <= SpadesGame.PLAYER_COUNT;
  }


  @Override
  public boolean isLastRoundWinner(int seat) {
    return state.getScore().isLastRoundWinner(seat);
  }

}
