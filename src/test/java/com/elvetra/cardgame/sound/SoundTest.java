/*
 * Runs a GameScreen under Robolectric and uses ShadowSoundPool to check which raw sounds the
 * shared SoundEffects played. The first test follows a dealt round through a bid and a card. The
 * second drives the queue directly with due times taken from Clock.
 */
package com.elvetra.cardgame.sound;

import static com.elvetra.spades.GameScreen.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elvetra.cardgame.common.Clock;
import com.elvetra.spades.GameScreen;
import com.elvetra.spades2.GamePhase;
import com.elvetra.whistlib.RawResources;
import com.elvetra.whistlib.WhistLibApp;
import com.elvetra.whistlib.gui.sound.SoundEffects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

	/**
	 * The pool is null after a stop, so this is only called while the sounds are started.
	 */
	private static ShadowSoundPool pool() {
		return shadowOf(WhistLibApp.getSoundEffects().sounds.pool);
	}

	@Test
	public void dealBidAndCardSound() {
		GameScreen screen = new GameScreen();
		// Creating the screen deals, which plays woosh. The bid's click is checked after 200 ms of
		// idle time, and the card played sounds as either drop or glass_break.
		assertTrue(pool().wasResourcePlayed(RawResources.woosh));
		screen.waitForTurn(GamePhase.WAIT_FOR_BID);
		screen.bid(2);
		idle(200);
		assertTrue(pool().wasResourcePlayed(RawResources.click));
		screen.waitForTurn(GamePhase.WAIT_FOR_MOVE);
		assertTrue(pool().wasResourcePlayed(RawResources.drop) || pool().wasResourcePlayed(RawResources.glass_break));
		screen.controller.pause();
		assertFalse(WhistLibApp.getSoundEffects().isPlaying());
	}

	@Test
	public void queuedSoundsPlayWhenDueAndAreDroppedASecondLate() {
		GameScreen screen = new GameScreen();
		// Pausing stops the sounds the screen started; startSounds then lets the queue play with
		// the screen paused.
		screen.controller.pause();
		SoundEffects sounds = WhistLibApp.getSoundEffects();
		sounds.startSounds();
		// A sound due 500 ms ahead stays queued until idle(500) moves the clock. One due 1000 ms
		// in the past is dropped without playing.
		sounds.enqueue("horn", 1f, Clock.now() + 500);
		sounds.processQueue();
		assertFalse(pool().wasResourcePlayed(RawResources.horn));
		idle(500);
		sounds.processQueue();
		assertTrue(pool().wasResourcePlayed(RawResources.horn));
		sounds.enqueue("tada", 1f, Clock.now() - 1000);
		sounds.processQueue();
		assertFalse(pool().wasResourcePlayed(RawResources.tada));
	}
}
