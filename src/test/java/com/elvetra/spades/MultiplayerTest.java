/*
 * Runs the app against a GameServer on a local port and checks network play. join points the
 * settings at that port, taps multiplayer and waits for the seating message and the bidding phase.
 * Person is a second player on its own LocalConnection: it tracks its hand from state messages and
 * answers its turns with Strategy.chooseAction. await moves real time and looper time forward
 * together, since answers come over real connections while the screen runs on the test's looper.
 */
package com.elvetra.spades;

import static com.elvetra.spades.GameScreen.hand;
import static com.elvetra.spades.GameScreen.idle;
import static com.elvetra.spades.GameScreen.model;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elvetra.bridge.ai.Strategy;
import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.controller.GameController;
import com.elvetra.cardgame.model.Card;
import com.elvetra.cardgame.net.LocalConnection;
import com.elvetra.cardgame.net.RemoteHost;
import com.elvetra.cardgame.protocol.actions.AbstractAction;
import com.elvetra.cardgame.protocol.actions.BaseActionFactory;
import com.elvetra.cardgame.util.CardLists;
import com.elvetra.protocol.actions.BaseAction;
import com.elvetra.protocol.actions.DropCardAction;
import com.elvetra.spades2.GamePhase;
import com.elvetra.stub.GameServer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiplayerTest {

	/** Lets real and screen time pass until the condition holds. */
	private static void await(Callable<Boolean> condition) throws Exception {
		// Up to 500 rounds of 10 ms sleep and 20 ms looper time, about 5 s real and 10 s screen
		// time. After that the condition must hold, or the assertion fails.
		for (int i = 0; i < 500 && !condition.call(); i++) {
			Thread.sleep(10);
			idle(20);
		}
		assertTrue(condition.call());
	}

	private static void pointAt(int port) {
		// The same two settings keys that Launcher writes for -Dserver.
		CardApp.getInstance().getSharedPreferences(CardApp.SETTINGS, Context.MODE_PRIVATE).edit()
				.putString("server_host", "127.0.0.1").putInt("server_port", port).commit();
	}

	/** Taps multiplayer and waits until the server has seated the person and dealt. */
	private static void join(GameScreen screen, int port) throws Exception {
		pointAt(port);
		final List<String> received = new ArrayList<String>();
		// Collects every message the router passes on, so the wait below can look for the seating
		// message.
		CardApp.getInstance().messageRouter.addListener(received::add);
		screen.view(R.id.multiplayer_button).performClick();
		// Waits for this exact seating message, naming You and three computers, and for the screen
		// to reach bidding.
		await(() -> received.contains(GameController.SEAT + "0:You:1:Computer 1:0:Computer 2:0:Computer 3:0")
				&& model().phase == GamePhase.WAIT_FOR_BID);
	}

	/**
	 * A second person at the table, who plays any legal card, through a connection of its own.
	 */
	static class Person implements com.elvetra.cardgame.common.MessageListener {
		/**
		 * hand and trick are this person's view of the game, rebuilt from messages; closedTricks
		 * counts the tricks seen to close.
		 */
		final LocalConnection connection = new LocalConnection();
		List<Card> hand = new ArrayList<Card>();
		List<Card> trick = new ArrayList<Card>();
		int closedTricks;

		Person(int port) {
			connection.setHost(new RemoteHost("127.0.0.1", port));
			connection.connect(this);
		}

		@Override
		public void onMessage(String message) {
			// State and restore messages carry the hand in the twelfth comma-separated field, as
			// codes joined by colons.
			if (message.startsWith(GameController.STATE) || message.startsWith(GameController.RESTORE)) {
				String[] parts = message.split(",");
				hand = CardLists.toCards(model().deck, Arrays.asList(parts[11].split(":")));
			} else if (message.startsWith(GameController.UPDATE)) {
				String[] state = message.substring(GameController.UPDATE.length()).split(":");
				// After the Update prefix the fields are read as a phase name, a field that must
				// be 1 for this person to act, a flag and a string passed to the strategy. Outside
				// WAIT_FOR_FINISH the chosen action is sent back.
				if ("1".equals(state[1]) && !"WAIT_FOR_FINISH".equals(state[0])) {
					// The hand is passed as a copy; the person's own list changes only when the
					// server reports a drop.
					BaseAction action = Strategy.chooseAction(1, new ArrayList<Card>(hand), trick, null, null, state[3],
							Boolean.parseBoolean(state[2]), GamePhase.valueOf(state[0]), 0f);
					connection.send(action.encode());
				}
			} else {
				AbstractAction action = BaseActionFactory.createAction(message);
				// Every dropped card, whoever played it, is removed from this hand if held and
				// added to the trick; a winner of 0 or more closes the trick.
				if (action instanceof DropCardAction) {
					Card card = model().deck.getCard(((DropCardAction) action).card);
					hand.remove(card);
					trick.add(card);
					if (action.winner >= 0) {
						trick.clear();
						closedTricks++;
					}
				}
			}
		}
	}

	@Test
	public void twoPeopleJoinTheServerBidAndPlayATrick() throws Exception {
		GameServer server = new GameServer(0);
		GameScreen screen = new GameScreen();
		join(screen, server.getPort());
		final Person second = new Person(server.getPort());
		await(() -> model().players[1].person && second.hand.size() == 13);
		// The move controller counts two players, and the app is no longer single player.
		assertEquals(2, SpadesApp.getInstance().game.roundController().getMoveController().getPlayerCount());
		assertEquals(false, CardApp.getInstance().singlePlayer);

		await(() -> screen.localTurn(GamePhase.WAIT_FOR_BID));
		screen.bid(2);
		await(() -> screen.localTurn(GamePhase.WAIT_FOR_MOVE));
		// 600 ms lets the move phase show before the tap, as waitForTurn does.
		idle(600);
		for (int i = 0; i < hand().size(); i++) {
			if (hand().getCard(i).enabled) {
				screen.tapCard(hand().getCard(i).code);
				break;
			}
		}
		// The first trick closes after all four seats play, leaving both people with 12 cards.
		await(() -> second.closedTricks == 1);
		assertEquals(12, second.hand.size());
		assertEquals(12, hand().size());
		server.close();
	}

	@Test
	public void rotationAndASecondTapKeepThePersonAtTheirSeat() throws Exception {
		GameServer server = new GameServer(0);
		GameScreen screen = new GameScreen();
		join(screen, server.getPort());
		await(() -> screen.localTurn(GamePhase.WAIT_FOR_BID));
		List<String> cards = hand().getCards();
		// Recreating the activity must keep the same hand. The sleeps give the connection real
		// time to answer before the looper runs.
		screen.activity = screen.controller.recreate().get();
		Thread.sleep(500);
		idle(1000);
		assertEquals(cards, hand().getCards());
		// A second tap on multiplayer keeps the person at seat 0 with the same cards and the
		// bidding turn.
		screen.view(R.id.multiplayer_button).performClick();
		Thread.sleep(500);
		idle(1000);
		assertEquals(0, SpadesApp.getGuiModel().localSeat);
		assertEquals(cards, hand().getCards());
		assertTrue(screen.localTurn(GamePhase.WAIT_FOR_BID));
		screen.bid(3);
		await(() -> model().getScoreState().bids[0] == 3);
		server.close();
	}

	@Test
	public void aHandDealtByTheServerAfterADeviceBidLiesFaceDownWithTheBlindChoice() throws Exception {
		GameServer server = new GameServer(0);
		GameScreen screen = new GameScreen();
		// A bid is made in the device game before joining; the server's own deal must still start
		// face down with the blind choice.
		screen.bid(3);
		assertTrue(screen.waitForTurn(GamePhase.WAIT_FOR_MOVE));
		join(screen, server.getPort());
		await(() -> screen.localTurn(GamePhase.WAIT_FOR_BID));
		screen.activity.refresh();
		assertTrue(hand().getCard(0).faceDown);
		assertTrue(screen.shown(R.id.blind_bid_holder));
		screen.view(R.id.see_cards_btn).performClick();
		screen.activity.refresh();
		assertTrue(screen.shown(R.id.make_bid_holder));
		server.close();
	}

	@Test
	public void refusedConnectionSaysSoAndTheDeviceGamePlaysOn() throws Exception {
		// A socket opened and closed at once leaves a port that nothing listens on, so the
		// connection is refused.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		GameScreen screen = new GameScreen();
		pointAt(closed.getLocalPort());
		screen.view(R.id.multiplayer_button).performClick();
		await(() -> "Problem connecting to the server".equals(screen.text(R.id.messages_holder)));
		// After the failure the app stays single player and the device game still takes bids.
		assertTrue(CardApp.getInstance().singlePlayer);
		assertTrue(screen.waitForTurn(GamePhase.WAIT_FOR_BID));
		screen.bid(4);
		assertEquals(4, GameScreen.server().getScore().getBid(0));
	}
}
