package com.elvetra.cardgame.gui;

import com.elvetra.cardgame.gui.animation.AnimationEffect;
import com.elvetra.cardgame.gui.animation.CardAnimation;
import com.elvetra.protocol.actions.BaseAction;

/**
 * Ends the carrying step of a magic move: the card back that brought the event's card is put
 * away.
 */
public class EventTrigger implements AnimationEffect {
	public final BaseAction event;

	public EventTrigger(BaseAction event) {
		this.event = event;
	}

	@Override
	public void run(CardAnimation animation) {
		animation.card.visible = false;
	}
}
