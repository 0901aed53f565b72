/*
 * Adds a glass-break sound to the base sound player and maps whist events (state update, bid,
 * spades broken, card placed, trick collected) to sounds queued for a given time.
 */
package com.elvetra.whistlib.gui.sound;

import com.elvetra.cardgame.sound.SoundPlayer;
import com.elvetra.whistlib.RawResources;

public class SoundEffects extends SoundPlayer {

	@Override
	public void loadSounds() {
		// Base sounds load first, then glass_break joins the same registry.
		super.loadSounds();
		sounds.register("glass_break", RawResources.glass_break);
	}

	public void playGlassBreak(long when) {
        enqueue("glass_break", 1, when);
    }

	/** The deal: a new state was applied. */
	public void onStateUpdated(long when) {
		enqueue("draw", 1f, when);
	}

	public void onBidPlaced(long when) {
		playClick(when);
	}

	/** Spades were broken by this card. */
	public void onSpadesBroken(long when) {
		playGlassBreak(when);
	}

	public void onCardPlaced(long when) {
		playDrop(when);
	}

	public void onTrickCollected(long when) {
		playTake(when);
	}

}
