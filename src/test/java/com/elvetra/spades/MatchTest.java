package com.elvetra.spades;

import static com.elvetra.spades.GameScreen.hand;
import static com.elvetra.spades.GameScreen.idle;
import static com.elvetra.spades.GameScreen.model;
import static com.elvetra.spades.GameScreen.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.elvetra.cardgame.gui.scene.CardNode;
import com.elvetra.spades2.GamePhase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

	@Test
	public void appStartsWithBidPanelSummaryAndScores() {
		GameScreen screen = new GameScreen();
		assertEquals(5, ((ViewGroup) screen.view(R.id.make_bid_raw_0)).getChildCount());
		assertEquals(4, ((ViewGroup) screen.view(R.id.make_bid_raw_1)).getChildCount());
		assertEquals(5, ((ViewGroup) screen.view(R.id.make_bid_raw_2)).getChildCount());
		assertEquals("0", screen.text(R.id.summary_points_0));
		assertEquals("0", screen.text(R.id.summary_bags_1));
		screen.view(R.id.summary_points_holder).performClick();
		assertTrue(screen.shown(R.id.scores_panel));
		assertEquals("Bids", screen.text(R.id.bids_txt));
	}

	@Test
	public void dealtHandIsHiddenUntilSeenThenBidsAreTaken() {
		GameScreen screen = new GameScreen();
		assertEquals(13, hand().size());
		assertTrue(hand().getCard(0).faceDown);
		assertTrue(screen.waitForTurn(GamePhase.WAIT_FOR_BID));
		assertTrue(screen.shown(R.id.blind_bid_holder));
		assertFalse(screen.shown(R.id.make_bid_holder));
		screen.view(R.id.see_cards_btn).performClick();
		screen.activity.refresh();
		assertTrue(screen.shown(R.id.make_bid_holder));
		assertFalse(hand().getCard(12).faceDown);
		screen.bid(3);
		assertEquals(3, server().getScore().getBid(0));
		idle(3000);
		assertEquals("0 / 3", screen.text(R.id.players_raw_0));
		screen.waitForTurn(GamePhase.WAIT_FOR_MOVE);
		for (int seat = 1; seat < 4; seat++) {
			assertNotEquals(-100, server().getScore().getBid(seat));
		}
	}

	@Test
	public void blindNilReadsDoubleZero() {
		GameScreen screen = new GameScreen();
		screen.waitForTurn(GamePhase.WAIT_FOR_BID);
		screen.view(R.id.blind_bid_btn).performClick();
		idle(3000);
		assertEquals(-99, server().getScore().getBid(0));
		assertEquals("0 / 00", screen.text(R.id.players_raw_0));
	}

	@Test
	public void cardsArePlayedOnlyInTurnAndByTheRules() {
		GameScreen screen = new GameScreen();
		screen.waitForTurn(GamePhase.WAIT_FOR_BID);
		screen.bid(1);
		while (model().currentPlayer == 0) {
			idle(10);
		}
		screen.tapCard(hand().getCard(0).code);
		idle(10);
		assertEquals("Not your turn", screen.text(R.id.messages_holder));
		assertEquals(13, server().seats[0].hand.size());
		CardNode illegal = null;
		for (int turn = 0; turn < 13 && illegal == null; turn++) {
			screen.waitForTurn(GamePhase.WAIT_FOR_MOVE);
			List<CardNode> disabled = new ArrayList<CardNode>();
			CardNode legal = null;
			for (int i = 0; i < hand().size(); i++) {
				if (!hand().getCard(i).enabled) {
					disabled.add(hand().getCard(i));
				} else if (legal == null) {
					legal = hand().getCard(i);
				}
			}
			if (!disabled.isEmpty()) {
				illegal = disabled.get(0);
				screen.tapCard(illegal.code);
				idle(100);
				assertEquals("Illegal move", screen.text(R.id.messages_holder));
				assertTrue(hand().getCards().contains(illegal.code));
			}
			int before = server().seats[0].hand.size();
			screen.tapCard(legal.code);
			idle(100);
			assertEquals(before - 1, server().seats[0].hand.size());
			assertTrue(SpadesApp.getGuiModel().getTableNode().getCards().contains(legal.code)
					|| SpadesApp.getGuiModel().getTrickModel(model().currentPlayer).size() > 0);
		}
		assertTrue(illegal != null);
	}

	@Test
	public void closedTrickGoesToItsWinnerWhoLeads() {
		GameScreen screen = new GameScreen();
		screen.waitForTurn(GamePhase.WAIT_FOR_BID);
		screen.bid(1);
		while (server().players[0].size() + server().players[1].size() + server().players[2].size() + server().players[3].size() == 0) {
			screen.waitForTurn(GamePhase.WAIT_FOR_MOVE);
			screen.tapCard(firstEnabled());
			idle(100);
		}
		idle(5000);
		int winner = -1;
		for (int seat = 0; seat < 4; seat++) {
			if (SpadesApp.getGuiModel().getTrickModel(seat).size() == 4) {
				winner = seat;
			}
		}
		assertEquals(4, server().players[winner].size());
		assertEquals(1, server().getScore().getTricks(winner));
	}

	@Test
	public void roundIsScoredShownAndTheNextIsDealtByTheNextDealer() {
		GameScreen screen = new GameScreen();
		int dealer = server().getState().dealer;
		screen.playRound();
		int[] totals = server().getScore().totalPoints;
		assertEquals(String.valueOf(totals[0]), screen.text(R.id.summary_points_0));
		assertEquals(String.valueOf(totals[1]), screen.text(R.id.summary_points_1));
		assertEquals(String.valueOf(server().getScore() instanceof com.elvetra.spades.scoring.SpadesScore
				? ((com.elvetra.spades.scoring.SpadesScore) server().getScore()).totalBags[1] : -1), screen.text(R.id.summary_bags_1));
		assertNotEquals(dealer, server().getState().dealer);
		assertEquals(13, hand().size());
		assertTrue(screen.waitForTurn(GamePhase.WAIT_FOR_BID));
		assertTrue(screen.shown(R.id.blind_bid_holder));
	}

	@Test
	public void gameOverShowsTheResultAndANewMatchCanStart() {
		GameScreen screen = new GameScreen();
		server().getScore().totalPoints[0] = 1000;
		screen.playRound();
		assertTrue(screen.shown(R.id.modal_overlay_container));
		assertEquals("You win", screen.text(R.id.result_text));
		screen.view(R.id.play_button).performClick();
		idle(3000);
		assertFalse(screen.shown(R.id.modal_overlay_container));
		assertEquals(0, server().getScore().totalPoints[0]);
		assertEquals(13, hand().size());
	}

	private static String firstEnabled() {
		for (int i = 0; i < hand().size(); i++) {
			if (hand().getCard(i).enabled) {
				return hand().getCard(i).code;
			}
		}
		return null;
	}
}
