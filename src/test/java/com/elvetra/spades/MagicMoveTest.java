/*
 * Checks the magic wand button in the device game. While bidding, it places seat 0's bid at once
 * and then replays it on the panel: see cards is pressed, then the chosen bid button, until the
 * animation ends. In the move phase it does nothing while another seat is to play. On the local
 * turn it plays a card, briefly showing the magic pile.
 */
package com.elvetra.spades;

import static com.elvetra.spades.GameScreen.hand;
import static com.elvetra.spades.GameScreen.idle;
import static com.elvetra.spades.GameScreen.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.elvetra.spades2.GamePhase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MagicMoveTest {

	@Test
	public void magicBidIsReplayedOnTheBidPanel() {
		GameScreen screen = new GameScreen();
		screen.waitForTurn(GamePhase.WAIT_FOR_BID);
		assertTrue(hand().getCard(0).faceDown);
		screen.view(R.id.magic_wand_btn).performClick();
		idle(50);
		int bid = server().getScore().getBid(0);
		// -100 is the value the tests treat as no bid placed, so the wand has already bid 50 ms
		// after the click, well before the replay ends.
		assertNotEquals(-100, bid);
		assertTrue(SpadesApp.getInstance().bidAnimationRunning);
		assertTrue(screen.view(R.id.see_cards_btn).isPressed());
		// By 1300 ms the cards are face up and the chosen button shows pressed; by 3300 ms the
		// animation flag is cleared and the press released.
		idle(1250);
		assertFalse(hand().getCard(0).faceDown);
		assertTrue(screen.shown(R.id.make_bid_holder));
		assertTrue(screen.activity.getBidPanel().getBidButton(bid).isPressed());
		idle(2000);
		assertFalse(SpadesApp.getInstance().bidAnimationRunning);
		assertFalse(screen.activity.getBidPanel().getBidButton(bid).isPressed());
	}

	@Test
	public void magicCardFloatsToTheMagicPileThenIntoTheTrick() {
		GameScreen screen = new GameScreen();
		// Seat 3 is to play, so the wand leaves seat 0's two cards in hand and posts no message.
		screen.deal(3, "S3 H5", "H2 C3", "D5 C4", "H9 C2");
		screen.view(R.id.magic_wand_btn).performClick();
		idle(50);
		assertEquals(2, server().seats[0].hand.size());
		assertEquals("", screen.text(R.id.messages_holder));

		screen.deal(0, "S3 H5", "H2 C3", "D5 C4", "H9 C2");
		screen.view(R.id.magic_wand_btn).performClick();
		idle(50);
		// With this deal S3 is not enabled, as MatchTest checks, so the wand plays H5 and S3 stays
		// in hand.
		assertEquals("S3", server().seats[0].hand.cards.get(0).id);
		assertTrue(SpadesApp.getGuiModel().magicPile.visible);
		assertEquals("H5", SpadesApp.getGuiModel().getTableNode().getCards().get(0));
		idle(1100);
		assertFalse(SpadesApp.getGuiModel().magicPile.visible);
	}
}
