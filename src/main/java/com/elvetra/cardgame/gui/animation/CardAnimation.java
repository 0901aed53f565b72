package com.elvetra.cardgame.gui.animation;

import com.elvetra.cardgame.common.Clock;
import com.elvetra.cardgame.gui.CardInterpolator;
import com.elvetra.cardgame.gui.scene.CardNode;

/**
 * Moves one card to the place its matrix gives, starting at startTime (now, unless set) and
 * taking duration ms.
 */
public class CardAnimation {
	public CardNode card;
	public long startTime = Clock.now();
	public long duration;
	private float[] matrix = new float[16];
	private float[] from;
	private AnimationEffect effect;
	private CardInterpolator interpolator;

	public float[] getMatrix() {
		return matrix;
	}

	/**
	 * Copies the target place.
	 */
	public void setMatrix(float[] target) {
		System.arraycopy(target, 0, matrix, 0, 16);
	}

	public void setEffect(AnimationEffect effect) {
		this.effect = effect;
	}

	public void setInterpolator(CardInterpolator interpolator) {
		this.interpolator = interpolator;
	}

	/**
	 * Moves the card as far as the time now gives; true once it is done.
	 */
	public boolean step(long now) {
		if (now < startTime) {
			return false;
		}
		if (from == null) {
			from = card.matrix.clone();
		}
		float t = duration <= 0 ? 1 : Math.min(1f, (now - startTime) / (float) duration);
		float f = interpolator == null ? t : interpolator.interpolate(t);
		for (int i = 0; i < 16; i++) {
			card.matrix[i] = from[i] + (matrix[i] - from[i]) * f;
		}
		if (t >= 1 && effect != null) {
			effect.run(this);
		}
		return t >= 1;
	}
}
