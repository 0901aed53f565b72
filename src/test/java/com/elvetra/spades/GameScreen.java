package com.elvetra.spades;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elvetra.cardgame.gui.scene.CardPile;
import com.elvetra.engine.local.LocalGame;
import com.elvetra.spades.gui.GuiActivity;
import com.elvetra.spades.gui.SpadesGuiModel;
import com.elvetra.spades2.GamePhase;
import com.elvetra.spades2.SpadesGame;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The game screen as a person uses it: taps and clicks on its views, and time passing.
 */
public class GameScreen {
	public final ActivityController<GuiActivity> controller;
	public GuiActivity activity;

	public GameScreen() {
		controller = Robolectric.buildActivity(GuiActivity.class).setup();
		activity = controller.get();
		idle(1000);
	}

	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	public static SpadesGame server() {
		return SpadesApp.getInstance().localGame.getGame().getState();
	}

	public static SpadesGuiModel model() {
		return SpadesApp.getGuiModel().getScoreModel();
	}

	public static CardPile hand() {
		return SpadesApp.getGuiModel().getLocalHand();
	}

	public View view(int id) {
		return activity.findViewById(id);
	}

	public String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	public boolean shown(int id) {
		return view(id).getVisibility() == View.VISIBLE;
	}

	/**
	 * A touch on the table where the local card lies: the hand lies across the surface's bottom.
	 */
	public void tapCard(String code) {
		View table = view(R.id.gl_view);
		int index = hand().getCards().indexOf(code);
		float x = (index + 0.5f) * table.getWidth() / hand().size();
		float y = table.getHeight() * 0.95f;
		long now = SystemClock.uptimeMillis();
		table.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		table.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	public boolean localTurn(GamePhase phase) {
		return model().currentPlayer == 0 && model().phase == phase;
	}

	/**
	 * Lets time pass until the local player is to act in phase, and past a closed trick's pause.
	 */
	public boolean waitForTurn(GamePhase phase) {
		// A move just made is shown before the turn passes on.
		idle(600);
		for (int t = 0; t < 100 && !localTurn(phase); t++) {
			idle(100);
		}
		idle(LocalGame.TRICK_PAUSE);
		return localTurn(phase);
	}

	/**
	 * Gives the game's seats these hands in the move phase with current to play, and brings the
	 * screen back to the game's state as after a pause.
	 */
	public void deal(int current, String... hands) {
		SpadesGame game = server();
		for (int seat = 0; seat < 4; seat++) {
			game.seats[seat].hand.clear();
			for (String code : hands[seat].split(" ")) {
				game.seats[seat].hand.cards.add(game.allCards.getCard(code));
			}
		}
		game.getState().phase = GamePhase.WAIT_FOR_MOVE;
		game.getState().currentSeat = current;
		controller.pause().resume();
		idle(1000);
	}

	/**
	 * Looks at the cards and bids.
	 */
	public void bid(int bid) {
		if (shown(R.id.blind_bid_holder)) {
			view(R.id.see_cards_btn).performClick();
			activity.refresh();
		}
		activity.getBidPanel().getBidButton(bid).performClick();
		idle(100);
	}

	/**
	 * Plays the local turns with the first playable card until the round is scored.
	 */
	public void playRound() {
		final int[] before = server().getScore().totalPoints.clone();
		playUntil(() -> !java.util.Arrays.equals(before, server().getScore().totalPoints));
		idle(5000);
	}

	/**
	 * Plays the local turns, bidding 2 and playing the first playable card, until done holds.
	 */
	public void playUntil(java.util.function.BooleanSupplier done) {
		for (int step = 0; step < 500 && !done.getAsBoolean(); step++) {
			if (localTurn(GamePhase.WAIT_FOR_BID)) {
				bid(2);
			} else if (localTurn(GamePhase.WAIT_FOR_MOVE)) {
				idle(LocalGame.TRICK_PAUSE);
				for (int i = 0; i < hand().size(); i++) {
					if (hand().getCard(i).enabled) {
						tapCard(hand().getCard(i).code);
						break;
					}
				}
			}
			idle(500);
		}
	}

}
