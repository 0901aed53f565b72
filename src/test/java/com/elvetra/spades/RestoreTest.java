/*
 * Checks that recreating the activity, as on a rotation, rebuilds the screen from the running
 * game. During the blind choice, the hand's face-down or face-up state is kept. In the middle of a
 * round, the hand, trick, won-trick count and bids all match what was shown before, and the local
 * player can still play.
 */
package com.elvetra.spades;

import static com.elvetra.spades.GameScreen.hand;
import static com.elvetra.spades.GameScreen.idle;
import static com.elvetra.spades.GameScreen.model;
import static com.elvetra.spades.GameScreen.server;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.elvetra.spades2.GamePhase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestoreTest {

	@Test
	public void recreatedScreenComesBackFromTheGameAndPlaysOn() {
		GameScreen screen = new GameScreen();
		screen.waitForTurn(GamePhase.WAIT_FOR_BID);
		// The hand stays unseen over a rotation during the blind choice, and seen once looked at.
		screen.activity = screen.controller.recreate().get();
		idle(1000);
		assertTrue(hand().getCard(0).faceDown);
		assertTrue(screen.shown(R.id.blind_bid_holder));
		screen.view(R.id.see_cards_btn).performClick();
		screen.activity = screen.controller.recreate().get();
		idle(1000);
		assertFalse(hand().getCard(0).faceDown);
		assertTrue(screen.shown(R.id.make_bid_holder));
		screen.bid(2);
		screen.waitForTurn(GamePhase.WAIT_FOR_MOVE);
		screen.tapCard(hand().getCard(hand().size() - 1).code);
		screen.waitForTurn(GamePhase.WAIT_FOR_MOVE);
		List<String> cards = hand().getCards();
		List<String> trick = SpadesApp.getGuiModel().getTableNode().getCards();
		// The sum of the four seats' won-trick piles, compared after the rotation rather than pile
		// by pile.
		int won = SpadesApp.getGuiModel().getTrickModel(0).size() + SpadesApp.getGuiModel().getTrickModel(1).size()
				+ SpadesApp.getGuiModel().getTrickModel(2).size() + SpadesApp.getGuiModel().getTrickModel(3).size();
		// Cloned so that later changes to the model's array cannot alter the expected bids.
		int[] bids = model().getScoreState().bids.clone();

		// A rotation: a new activity takes the old one's place.
		Object before = screen.activity;
		screen.activity = screen.controller.recreate().get();
		// Proves that recreate produced a new activity, not the old one.
		assertNotSame(before, screen.activity);
		idle(1000);
		assertEquals(cards, hand().getCards());
		assertEquals(trick, SpadesApp.getGuiModel().getTableNode().getCards());
		assertEquals(won, SpadesApp.getGuiModel().getTrickModel(0).size() + SpadesApp.getGuiModel().getTrickModel(1).size()
				+ SpadesApp.getGuiModel().getTrickModel(2).size() + SpadesApp.getGuiModel().getTrickModel(3).size());
		assertArrayEquals(bids, model().getScoreState().bids);

		int held = server().seats[0].hand.size();
		screen.waitForTurn(GamePhase.WAIT_FOR_MOVE);
		// Taps the enabled cards in order until the server's hand shrinks, so a refused tap moves
		// on to the next card.
		for (int i = 0; i < hand().size() && server().seats[0].hand.size() == held; i++) {
			if (hand().getCard(i).enabled) {
				screen.tapCard(hand().getCard(i).code);
				idle(100);
			}
		}
		assertEquals(held - 1, server().seats[0].hand.size());
	}
}
