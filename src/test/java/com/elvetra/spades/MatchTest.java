/*
 * Plays the device game through its screen and checks each stage of a round. The stages are the
 * starting layout, the hidden hand and blind choice, bidding, playing in turn and by the rules,
 * input blocking, closing a trick, scoring a round and ending a match. Positions are set up with
 * GameScreen.deal, which writes hands, phase and current seat straight into the server state.
 * Results are then read both from the server and from the views.
 */
package com.elvetra.spades;

import static com.elvetra.spades.GameScreen.hand;
import static com.elvetra.spades.GameScreen.idle;
import static com.elvetra.spades.GameScreen.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.protocol.command.BlockInputCommand;
import com.elvetra.spades2.GamePhase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

	@Test
	public void appStartsWithBidPanelSummaryAndScores() {
		GameScreen screen = new GameScreen();
		// The bid buttons lie in three rows of 5, 4 and 5, fourteen in all.
		assertEquals(5, ((ViewGroup) screen.view(R.id.make_bid_raw_0)).getChildCount());
		assertEquals(4, ((ViewGroup) screen.view(R.id.make_bid_raw_1)).getChildCount());
		assertEquals(5, ((ViewGroup) screen.view(R.id.make_bid_raw_2)).getChildCount());
		assertEquals("0", screen.text(R.id.summary_points_0));
		assertEquals("0", screen.text(R.id.summary_bags_1));
		// No idle follows the click: the panel is already shown when it is checked.
		screen.view(R.id.summary_points_holder).performClick();
		assertTrue(screen.shown(R.id.scores_panel));
		assertEquals("Bids", screen.text(R.id.bids_txt));
	}

	@Test
	public void dealtHandIsHiddenUntilSeenThenBidsAreTaken() {
		GameScreen screen = new GameScreen();
		assertEquals(13, hand().size());
		// The dealt hand is face down before any turn is waited for.
		assertTrue(hand().getCard(0).faceDown);
		assertTrue(screen.waitForTurn(GamePhase.WAIT_FOR_BID));
		assertTrue(screen.shown(R.id.blind_bid_holder));
		assertFalse(screen.shown(R.id.make_bid_holder));
		screen.view(R.id.see_cards_btn).performClick();
		// Brings the views up to date without waiting for a tick, as GameScreen.bid also does.
		screen.activity.refresh();
		assertTrue(screen.shown(R.id.make_bid_holder));
		assertFalse(hand().getCard(12).faceDown);
		screen.bid(3);
		assertEquals(3, server().getScore().getBid(0));
		idle(3000);
		// Seat 0's label shows 0 before the slash and the bid 3 after it.
		assertEquals("0 / 3", screen.text(R.id.players_raw_0));
		screen.waitForTurn(GamePhase.WAIT_FOR_MOVE);
		for (int seat = 1; seat < 4; seat++) {
			// Once the move phase is reached, each other seat has a bid other than -100.
			assertNotEquals(-100, server().getScore().getBid(seat));
		}
	}

	@Test
	public void blindNilReadsDoubleZero() {
		GameScreen screen = new GameScreen();
		screen.waitForTurn(GamePhase.WAIT_FOR_BID);
		screen.view(R.id.blind_bid_btn).performClick();
		idle(3000);
		// Blind nil is stored as -99 and shown as 00 after the slash.
		assertEquals(-99, server().getScore().getBid(0));
		assertEquals("0 / 00", screen.text(R.id.players_raw_0));
	}

	@Test
	public void cardsArePlayedOnlyInTurnAndByTheRules() {
		GameScreen screen = new GameScreen();
		// Seat 3 is to play, so the tap is refused with a message and both cards stay in hand.
		screen.deal(3, "S3 H5", "H2 C3", "D5 C4", "H9 C2");
		screen.tapCard("H5");
		idle(10);
		assertEquals("Not your turn", screen.text(R.id.messages_holder));
		assertEquals(2, server().seats[0].hand.size());

		screen.deal(0, "S3 H5", "H2 C3", "D5 C4", "H9 C2");
		// S3 is disabled in this hand: a tap on it is refused as illegal, while H5 is accepted and
		// becomes the first card of the table pile.
		assertFalse(hand().findCard("S3").enabled);
		screen.tapCard("S3");
		idle(10);
		assertEquals("Illegal move", screen.text(R.id.messages_holder));
		assertEquals(2, server().seats[0].hand.size());
		screen.tapCard("H5");
		idle(100);
		assertEquals(1, server().seats[0].hand.size());
		assertEquals("H5", SpadesApp.getGuiModel().getTableNode().getCards().get(0));
	}

	@Test
	public void blockedInputHidesTheBidPanelAndIgnoresTaps() {
		GameScreen screen = new GameScreen();
		screen.waitForTurn(GamePhase.WAIT_FOR_BID);
		// While bidding, a 2000 ms block hides the blind holder. After a fresh deal, a second
		// block makes a tap on a playable card do nothing until it lapses.
		CardApp.postMessage(new BlockInputCommand(2000).toMessage(), 0);
		idle(100);
		assertFalse(screen.shown(R.id.blind_bid_holder));
		screen.deal(0, "S3 H5", "H2 C3", "D5 C4", "H9 C2");
		CardApp.postMessage(new BlockInputCommand(2000).toMessage(), 0);
		idle(100);
		screen.tapCard("H5");
		idle(100);
		assertEquals(2, server().seats[0].hand.size());
		// After 2000 more ms the block has lapsed, and the same tap now plays.
		idle(2000);
		screen.tapCard("H5");
		idle(100);
		assertEquals(1, server().seats[0].hand.size());
	}

	@Test
	public void closedTrickGoesToItsWinnerWhoLeads() {
		GameScreen screen = new GameScreen();
		screen.deal(0, "S3 H5", "H2 C3", "D5 C4", "H9 C2");
		screen.tapCard("H5");
		// After 5000 ms the four cards of the trick lie in seat 3's won pile, seat 3 is credited
		// one trick, and its remaining card C2 opens the next trick.
		idle(5000);
		assertEquals(4, SpadesApp.getGuiModel().getTrickModel(3).size());
		assertEquals(4, server().players[3].size());
		assertEquals("C2", server().currentTrick.cards.get(0).id);
		assertEquals(1, server().getScore().getTricks(3));
	}

	@Test
	public void roundIsScoredShownAndTheNextIsDealtByTheNextDealer() {
		GameScreen screen = new GameScreen();
		int dealer = server().getState().dealer;
		// playRound returns five seconds after the server's totals change, giving the screen time
		// to show them.
		screen.playRound();
		int[] totals = server().getScore().totalPoints;
		assertEquals(String.valueOf(totals[0]), screen.text(R.id.summary_points_0));
		assertEquals(String.valueOf(totals[1]), screen.text(R.id.summary_points_1));
		// Bags are compared only when the score is a SpadesScore; otherwise the expected text is
		// -1.
		assertEquals(String.valueOf(server().getScore() instanceof com.elvetra.spades.scoring.SpadesScore
				? ((com.elvetra.spades.scoring.SpadesScore) server().getScore()).totalBags[1] : -1), screen.text(R.id.summary_bags_1));
		// The dealer has changed, and a new full hand is dealt with the blind choice offered.
		assertNotEquals(dealer, server().getState().dealer);
		assertEquals(13, hand().size());
		assertTrue(screen.waitForTurn(GamePhase.WAIT_FOR_BID));
		assertTrue(screen.shown(R.id.blind_bid_holder));
	}

	@Test
	public void gameOverShowsTheResultAndANewMatchCanStart() {
		GameScreen screen = new GameScreen();
		// Team 0 starts the round at 1000 points; once the round is scored the result overlay
		// reads You win.
		server().getScore().totalPoints[0] = 1000;
		screen.playRound();
		assertTrue(screen.shown(R.id.modal_overlay_container));
		assertEquals("You win", screen.text(R.id.result_text));
		screen.view(R.id.play_button).performClick();
		idle(3000);
		assertFalse(screen.shown(R.id.modal_overlay_container));
		// Play starts a new match with team 0's total back at 0 and a new 13-card hand.
		assertEquals(0, server().getScore().totalPoints[0]);
		assertEquals(13, hand().size());
	}
}
