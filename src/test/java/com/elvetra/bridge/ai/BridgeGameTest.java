/*
 * Drives a BridgeGame through start, deal, makeBid, playCard and end, and checks the ResultCode of
 * each step. setUp builds a fresh game from reset settings before every test and keeps its
 * SpadesGame. hands then overwrites that state with fixed hands and seat 0 to move, so tricks can
 * be played card by card without dealing. Later tests check refusal codes, the follow-suit and
 * spade rules, trick winners and the wait for the round's end.
 */
package com.elvetra.bridge.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvetra.cardgame.model.Player;
import com.elvetra.cardgame.protocol.ResultCode;
import com.elvetra.protocol.actions.ActionFactory;
import com.elvetra.protocol.actions.BidAction;
import com.elvetra.protocol.actions.DropCardAction;
import com.elvetra.spades2.GamePhase;
import com.elvetra.spades2.GameSettings;
import com.elvetra.spades2.SpadesGame;

import org.junit.Before;
import org.junit.Test;

public class BridgeGameTest {
	private BridgeGame game;
	private SpadesGame state;

	@Before
	public void setUp() {
		GameSettings settings = new GameSettings();
		settings.reset();
		game = new BridgeGame(settings);
		state = game.getState();
	}

	/**
	 * Sets seat on the action, as LocalGame.play does before passing an action to the game.
	 */
	private BidAction bid(int seat, int bid) {
		BidAction action = ActionFactory.createBid(seat, bid);
		action.seat = seat;
		return action;
	}

	private DropCardAction drop(int seat, String card) {
		DropCardAction action = ActionFactory.createDropCard(card, seat);
		action.seat = seat;
		return action;
	}

	/** Gives each seat the listed cards and lets seat 0 lead. */
	private void hands(String... cards) {
		// Clears every hand so that only the listed cards remain. cards must hold at least four
		// strings, one per seat, each a space-separated list of codes.
		for (Player seat : state.seats) {
			seat.hand.clear();
		}
		for (int i = 0; i < 4; i++) {
			for (String code : cards[i].split(" ")) {
				state.seats[i].hand.cards.add(state.allCards.getCard(code));
			}
		}
		// Phase and turn are set by hand, which skips start, deal and bidding.
		state.getState().phase = GamePhase.WAIT_FOR_MOVE;
		state.getState().currentSeat = 0;
	}

	@Test
	public void lifecycleOrderIsChecked() {
		// Before start, deal answers ERROR and end answers GAME_NOT_STARTED; a second start
		// answers GAME_ALREADY_STARTED.
		assertEquals(ResultCode.ERROR, game.deal().code);
		assertEquals(ResultCode.GAME_NOT_STARTED, game.end(true).code);
		assertEquals(ResultCode.GAME_STARTED, game.start(null).code);
		assertEquals(ResultCode.GAME_ALREADY_STARTED, game.start(null).code);
		assertEquals(ResultCode.SUCCESS, game.deal().code);
		for (Player seat : state.seats) {
			assertEquals(13, seat.hand.size());
		}
		assertEquals(GamePhase.WAIT_FOR_BID, state.getState().phase);
		assertEquals(state.getState().dealer, state.getState().currentSeat);
	}

	@Test
	public void actionsAreRefusedForBadSeatWrongPhaseAndWrongTurn() {
		game.start(null);
		game.deal();
		int seat = state.getState().currentSeat;
		// Seat 4 lies outside 0 to 3 and gives ERROR_FRAUD, the seat after the current one gives
		// NOT_YOUR_TURN, and a card played while bidding gives ERROR.
		assertEquals(ResultCode.ERROR_FRAUD, game.makeBid(bid(4, 3)).code);
		assertEquals(ResultCode.NOT_YOUR_TURN, game.makeBid(bid((seat + 1) % 4, 3)).code);
		assertEquals(ResultCode.ERROR, game.playCard(drop(seat, state.seats[seat].hand.cards.get(0).id)).code);
		assertEquals(ResultCode.SUCCESS, game.makeBid(bid(seat, 3)).code);
		assertEquals(3, state.getScore().getBid(seat));
		// A bid that succeeds is recorded for the bidder, and the turn passes to
		// Strategy.rotateSeatBackward of that seat.
		assertEquals(Strategy.rotateSeatBackward(seat), state.getState().currentSeat);
	}

	@Test
	public void cardsMustBeHeldAndLegal() {
		// C4 is seat 1's card, not seat 0's. S3 may not lead while spades are unbroken and seat 0
		// holds a heart. Once H5 is led, seat 3 must follow with H13, not C6.
		hands("H5 S3", "S2 C4", "H1 C5", "H13 C6");
		assertEquals(ResultCode.CARD_NOT_IN_HAND, game.playCard(drop(0, "C4")).code);
		assertEquals(ResultCode.ILLEAGAL_MOVE, game.playCard(drop(0, "S3")).code);
		assertEquals(ResultCode.SUCCESS, game.playCard(drop(0, "H5")).code);
		assertEquals(ResultCode.ILLEAGAL_MOVE, game.playCard(drop(3, "C6")).code);
	}

	@Test
	public void trumpWinsTheTrickAndItsWinnerLeads() {
		// Hearts are led, and seat 1, holding no heart, plays the spade S2.
		hands("H5 C7", "S2 C4", "H1 C5", "H13 C6");
		DropCardAction last = null;
		for (String[] play : new String[][] { { "0", "H5" }, { "3", "H13" }, { "1", "S2" }, { "2", "H1" } }) {
			last = drop(Integer.parseInt(play[0]), play[1]);
			assertEquals(ResultCode.SUCCESS, game.playCard(last).code);
		}
		// The trick's winner is written into the last action and leads next. The four cards end up
		// in state.players[1], the current trick empties, seat 1 gains one trick, and the spade
		// marks spades as broken.
		assertEquals(1, last.winner);
		assertEquals(1, state.getState().currentSeat);
		assertEquals(4, state.players[1].size());
		assertEquals(0, state.currentTrick.size());
		assertEquals(1, state.getScore().getTricks(1));
		assertTrue(state.getState().spadesBroken);
	}

	@Test
	public void highestCardOfTheLedSuitWinsWithoutTrump() {
		// Seat 1 leads diamonds and seat 2, holding none, discards C1. D9 is the highest diamond,
		// so seat 0 wins and leads next.
		hands("D9 C7", "D5 C4", "C1 H5", "D4 C6");
		state.getState().currentSeat = 1;
		DropCardAction last = null;
		for (String[] play : new String[][] { { "1", "D5" }, { "2", "C1" }, { "0", "D9" }, { "3", "D4" } }) {
			last = drop(Integer.parseInt(play[0]), play[1]);
			assertEquals(ResultCode.SUCCESS, game.playCard(last).code);
		}
		assertEquals(0, last.winner);
		assertEquals(0, state.getState().currentSeat);
	}

	@Test
	public void emptyHandsWaitForTheRoundToFinish() {
		// With one card each, the trick empties every hand and the phase stops at WAIT_FOR_FINISH;
		// end(true) moves it on to FINISHED.
		hands("D9", "D5", "D2", "D4");
		for (String[] play : new String[][] { { "0", "D9" }, { "3", "D4" }, { "1", "D5" }, { "2", "D2" } }) {
			game.playCard(drop(Integer.parseInt(play[0]), play[1]));
		}
		assertEquals(GamePhase.WAIT_FOR_FINISH, state.getState().phase);
		assertEquals(ResultCode.SUCCESS, game.end(true).code);
		assertEquals(GamePhase.FINISHED, state.getState().phase);
	}
}
