/*
 * Builds card animation sets for a table scene: one spreads a pile's cards in a row at the pile,
 * the other gathers them onto the deck. Each set records its end time, so callers can hold later
 * messages until then.
 */
package com.elvetra.cardgame.gui.animation;

import android.opengl.Matrix;

import com.elvetra.cardgame.common.Clock;
import com.elvetra.cardgame.gui.scene.CardPile;
import com.elvetra.cardgame.gui.scene.TableScene;

/**
 * Animations that any card table needs.
 */
public class AnimationBuilder {

	/**
	 * Lays the pile's cards side by side at the pile.
	 */
	public static AnimationSet createPileAnimation(TableScene scene, CardPile pile, long duration, long startTime) {
		AnimationSet set = new AnimationSet();
		for (int i = 0; i < pile.size(); i++) {
			CardAnimation animation = new CardAnimation();
			animation.card = pile.getCard(i);
			animation.startTime = startTime;
			animation.duration = duration;
			animation.setMatrix(pile.matrix);
			// Shifts card i along x from the pile's centre in 0.4 steps: for 3 cards, i=0,1,2 give
			// -0.4, 0 and 0.4, so the row is centred.
			Matrix.translateM(animation.getMatrix(), 0, (i - (pile.size() - 1) / 2f) * 0.4f, 0, 0);
			set.animations.add(animation);
		}
		set.endTime = startTime + duration;
		return set;
	}

	/**
	 * Takes the pile's cards back to the deck, starting now.
	 */
	public static AnimationSet createCollectPileAnimation(TableScene scene, CardPile pile, long duration) {
		AnimationSet set = new AnimationSet();
		set.endTime = Clock.now() + duration;
		for (int i = 0; i < pile.size(); i++) {
			CardAnimation animation = new CardAnimation();
			animation.card = pile.getCard(i);
			animation.startTime = Clock.now();
			animation.duration = duration;
			// Every card aims at the same deck place, so they end stacked.
			animation.setMatrix(scene.getDeckNode().matrix);
			set.animations.add(animation);
		}
		return set;
	}
}
