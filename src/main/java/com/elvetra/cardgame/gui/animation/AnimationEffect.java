package com.elvetra.cardgame.gui.animation;

/**
 * Runs when the animation it belongs to ends.
 */
public interface AnimationEffect {
	void run(CardAnimation animation);
}
