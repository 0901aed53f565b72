/*
 * Checks Strategy's static rules without a running game. canPlayCard covers leading and following,
 * countTricks and estimateTricks cover the trick estimate, and chooseAction covers what the
 * computer does in each phase. Cards come from one shared Deck filled by SpadesRules.addDeck and
 * are looked up by code.
 */
package com.elvetra.bridge.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elvetra.cardgame.model.Card;
import com.elvetra.cardgame.model.Deck;
import com.elvetra.protocol.actions.BaseAction;
import com.elvetra.protocol.actions.BidAction;
import com.elvetra.protocol.actions.DropCardAction;
import com.elvetra.spades.scoring.SpadesScore;
import com.elvetra.spades2.GamePhase;
import com.elvetra.spades2.SpadesRules;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StrategyTest {
	private static final Deck DECK = new Deck();
	static {
		SpadesRules.addDeck(DECK);
	}

	private static List<Card> cards(String codes) {
		List<Card> cards = new ArrayList<Card>();
		for (String code : codes.split(" ")) {
			// Splitting "" yields one empty string, which is skipped here, so cards("") is an
			// empty trick.
			if (!code.isEmpty()) {
				cards.add(DECK.getCard(code));
			}
		}
		return cards;
	}

	@Test
	public void spadesMayLeadOnlyOnceBrokenOrWhenNothingElseIsHeld() {
		List<Card> hand = cards("S3 H5");
		// The arguments are hand, current trick, card, trump suit and whether spades are broken.
		// On an empty trick, S3 may lead only once spades are broken or when the hand holds
		// nothing but spades.
		assertFalse(Strategy.canPlayCard(hand, cards(""), DECK.getCard("S3"), "S", false));
		assertTrue(Strategy.canPlayCard(hand, cards(""), DECK.getCard("S3"), "S", true));
		assertTrue(Strategy.canPlayCard(cards("S3 S9"), cards(""), DECK.getCard("S3"), "S", false));
	}

	@Test
	public void theLedSuitMustBeFollowedWhileHeld() {
		// With H9 led, a heart must be played while one is held; a hand without hearts may play
		// the spade.
		assertFalse(Strategy.canPlayCard(cards("S3 H5"), cards("H9"), DECK.getCard("S3"), "S", false));
		assertTrue(Strategy.canPlayCard(cards("S3 C5"), cards("H9"), DECK.getCard("S3"), "S", false));
		assertTrue(Strategy.canPlayCard(cards("S3 H5"), cards("H9"), DECK.getCard("H5"), "S", false));
	}

	@Test
	public void trickEstimateCountsHonoursAndLongTrump() {
		// Three top hearts count 3, seven spades count 3 and low off-trump cards count 0. With 0.9
		// as its last argument, estimateTricks matches countTricks for this hand.
		assertEquals(3, Strategy.countTricks(cards("H1 H14 H13"), "S"));
		assertEquals(3, Strategy.countTricks(cards("S1 S2 S3 S4 S5 S6 S7"), "S"));
		assertEquals(0, Strategy.countTricks(cards("H2 C3 D4"), "S"));
		assertEquals(Strategy.countTricks(cards("H1 H14 D13"), "S"), Strategy.estimateTricks(cards("H1 H14 D13"), "S", 0.9f));
	}

	@Test
	public void computerActsOnlyWhenBiddingOrPlaying() {
		SpadesScore score = new SpadesScore();
		score.resetRound();
		// In WAIT_FOR_BID, seat 2 bids the 3 tricks it counts; in WAIT_FOR_MOVE it follows the led
		// heart; in FINISHED it returns null. The last argument takes the place of the random
		// value LocalGame passes.
		BaseAction bid = Strategy.chooseAction(2, cards("H1 H14 H13"), cards(""), score, null, "S", false, GamePhase.WAIT_FOR_BID, 1f);
		assertEquals(3, ((BidAction) bid).bid);
		assertEquals(2, bid.player);
		BaseAction move = Strategy.chooseAction(2, cards("S3 H5 H9"), cards("H2"), score, null, "S", false, GamePhase.WAIT_FOR_MOVE, 1f);
		assertTrue(((DropCardAction) move).card.startsWith("H"));
		assertNull(Strategy.chooseAction(2, cards("S3"), cards(""), score, null, "S", false, GamePhase.FINISHED, 1f));
	}
}
