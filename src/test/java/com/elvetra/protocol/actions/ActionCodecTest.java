/*
 * Checks that actions encoded to their wire string and read back by BaseActionFactory.createAction
 * keep their fields. It also checks that the factory returns null for strings whose leading name
 * it does not know. The @BeforeClass hook calls ActionFactory.getInstance once, before either test
 * decodes anything.
 */
package com.elvetra.protocol.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elvetra.cardgame.network.messages.ResetScoreMessage;
import com.elvetra.cardgame.protocol.actions.BaseActionFactory;

import org.junit.BeforeClass;
import org.junit.Test;

public class ActionCodecTest {

	@BeforeClass
	public static void loadFactory() {
		// Called only for its effects; the returned instance is dropped.
		ActionFactory.getInstance();
	}

	@Test
	public void actionsSurviveTheWire() {
		BidAction bid = ActionFactory.createBid(2, -99);
		bid.seat = 2;
		bid.sender = 2;
		bid.origin = 1;
		BidAction bidRead = (BidAction) BaseActionFactory.createAction(bid.encode());
		assertEquals(-99, bidRead.bid);
		assertEquals(2, bidRead.seat);
		assertEquals(2, bidRead.sender);
		assertEquals(1, bidRead.origin);
		// bid.winner was never assigned, so -1 is whatever createBid left there, carried unchanged
		// through encode and decode.
		assertEquals(-1, bidRead.winner);

		DropCardAction drop = ActionFactory.createDropCard("S12", 3);
		drop.seat = 3;
		drop.winner = 1;
		DropCardAction dropRead = (DropCardAction) BaseActionFactory.createAction(drop.encode());
		assertEquals("S12", dropRead.card);
		assertEquals(3, dropRead.player);
		assertEquals(1, dropRead.winner);
		assertEquals("DropCard", dropRead.name);
	}

	@Test
	public void onlyKnownNamesAreActions() {
		assertTrue(BaseActionFactory.createAction(new ResetScoreMessage().encode()) instanceof ResetScoreMessage);
		// An Update message and an unknown name both come back as null rather than as an action.
		assertNull(BaseActionFactory.createAction("Update:WAIT_FOR_BID:0:false:S"));
		assertNull(BaseActionFactory.createAction("Unknown,1,0,-1,-1"));
	}
}
