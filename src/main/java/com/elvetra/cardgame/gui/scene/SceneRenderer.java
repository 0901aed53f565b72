package com.elvetra.cardgame.gui.scene;

import com.elvetra.cardgame.common.Clock;
import com.elvetra.cardgame.gui.LabelSource;
import com.elvetra.cardgame.gui.animation.CardAnimation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A stand-in for the OpenGL table renderer, which is not part of this program: it keeps the
 * textures' names, the seat labels and the card animations, moves each card when its animation's
 * time has come, and finds the local card under a touch. It draws nothing.
 */
public class SceneRenderer {

	/**
	 * Runs queued card animations against the game clock.
	 */
	public static class Animator {
		private final List<CardAnimation> queue = new ArrayList<CardAnimation>();

		public void queue(CardAnimation animation) {
			queue.add(animation);
		}

		/**
		 * Moves each card whose animation has begun part of the way, or all of it once the
		 * animation is over, when its effect runs.
		 */
		public void update() {
			long now = Clock.now();
			for (Iterator<CardAnimation> it = new ArrayList<CardAnimation>(queue).iterator(); it.hasNext();) {
				CardAnimation animation = it.next();
				if (animation.step(now)) {
					queue.remove(animation);
				}
			}
		}
	}

	public final Animator animator = new Animator();
	public List<String> textures = new ArrayList<String>();
	/** What is written at each seat. */
	public LabelSource labels;

	public void load(List<String> textureNames) {
		textures = textureNames;
	}

	/**
	 * The hand's cards lie side by side across the bottom fifth of the surface.
	 */
	public CardNode cardAt(CardPile hand, float x, float y, int w, int h) {
		if (hand.size() == 0 || y < h * 0.8f || x < 0 || x >= w) {
			return null;
		}
		return hand.getCard((int) (x * hand.size() / w));
	}
}
