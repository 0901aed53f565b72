/*
 * Turns game events into table animations and sounds. A state update resets the round scores. A
 * new round re-lays every hand and queues a collect animation. A bid plays a sound. Each played
 * card moves from its hand into the trick pile, and a finished trick is swept to the winner's
 * pile. Actions with origin 1 first animate through the table's magic pile, and their follow-up
 * starts when that animation ends. Handlers return their end time, and waits and refreshes are
 * scheduled for that time.
 */
package com.elvetra.whistlib.gui;

import com.elvetra.cardgame.common.Clock;
import com.elvetra.cardgame.gui.EventTrigger;
import com.elvetra.cardgame.gui.MoveController;
import com.elvetra.cardgame.gui.animation.AnimationSet;
import com.elvetra.cardgame.gui.animation.CardAnimation;
import com.elvetra.cardgame.gui.scene.CardNode;
import com.elvetra.cardgame.gui.scene.CardPile;
import com.elvetra.cardgame.gui.scene.TableScene;
import com.elvetra.cardgame.model.Card;
import com.elvetra.cardgame.net.events.RoundEvent;
import com.elvetra.cardgame.net.events.StateEvent;
import com.elvetra.protocol.actions.BaseAction;
import com.elvetra.protocol.actions.BidAction;
import com.elvetra.protocol.actions.DropCardAction;
import com.elvetra.whistlib.WhistLibApp;
import com.elvetra.whistlib.gui.animation.CardAnimations;

public abstract class WhistMoveController extends MoveController {

	@Override
	public TableScene createLayout() {
		return getTable();
	}

	public WhistTableScene getTable() {
		return null;
	}

	@Override
	public void onStateUpdate(StateEvent result) {
		super.onStateUpdate(result);
		getTable().getClientModel().getRules().resetRound();
		WhistLibApp.getSoundEffects().onStateUpdated(Clock.now());
	}

	@Override
	public long updateRound(RoundEvent result) {
		for (int i = 0; i < getTable().getClientModel().playerCount; i++) {
			// The local hand uses its own arrangement; every other seat is laid out by its seat
			// index.
			if (getTable().localSeat == i) {
				getTable().arrangeLocalHand();
			} else {
				getTable().arrangeHand(getTable().getHand(i), i);
			}
		}

		AnimationSet animationSet = CardAnimations.createCollectAnimation(getTable());

		for (CardAnimation animation: animationSet.animations) {
			getTable().renderer.animator.queue(animation);
		}
		long endTime = animationSet.endTime;
		waitUntil(endTime);
		refreshAfter(endTime);
		return endTime;
	}



	public long onMoveDone(BidAction evt) {
		// Now, or when the magic move's animation ends.
		long startTime = Clock.now();
		if (evt.origin == 1) {
			startTime = magicMove(evt);
		}
		WhistLibApp.getSoundEffects().onBidPlaced(startTime);
		// Only a bid from the local seat disables the cards in the local hand.
		if (getTable().localSeat == evt.seat) {
			setActiveFlags(false);
		}
		return startTime;
	}


	public long onCardPlayed(DropCardAction evt) {

		long startTime = Clock.now();
		if (evt.origin == 1) {
			startTime = magicMove(evt);
		}
		WhistClientModel state = getTable().getClientModel();
		Card card = state.deck.getCard(evt.card);
		// A spade played while spades are not yet broken breaks them; any other card is placed.
		if (!state.spadesBroken && state.trumpSuit.equals(card.suit)) {
			WhistLibApp.getSoundEffects().onSpadesBroken(startTime);
		} else {
			WhistLibApp.getSoundEffects().onCardPlaced(startTime);
		}
		CardPile hand = getTable().getHand(evt.seat);

		CardPile trick = getTable().getTableNode();

		CardNode cardNode;
		// The local hand holds the real cards, so the card is found by its code. Other hands hold
		// unknown cards, so their first node is taken and given the played code.
		if (evt.seat == getTable().localSeat) {
			cardNode = hand.findCard(evt.card);
		} else {
			cardNode = hand.getCard(0);
			cardNode.code = evt.card;
			cardNode.enabled = false;
		}
		hand.remove(cardNode);
		// Inserting at index 0 keeps the newest card first in the trick pile, which is why canPlay
		// and magicMove reverse it to get play order.
		trick.insert(cardNode, 0);
		cardNode.enabled = false;

		AnimationSet animationSet = CardAnimations.createTrickAnimation(getTable(), trick, hand, cardNode, evt.seat, startTime);
		// A non-negative winner ends the trick. Every node moves to that seat's T pile, and both
		// the stack animation and the collect sound start 600 after the play animation's end.
		if (evt.winner >= 0) {
			CardPile trickPile = getTable().getTrickModel(evt.winner);
			while (trick.size() > 0) {
				CardNode node = trick.getCard(0);
				trick.remove(node);
				trickPile.add(node);
			}
			AnimationSet stack = CardAnimations.createStackAnimation(trickPile, 600, animationSet.endTime + 600);
			animationSet.animations.addAll(stack.animations);
			WhistLibApp.getSoundEffects().onTrickCollected(animationSet.endTime + 600);
		}

		addAnimations(animationSet.animations);
		addAnimationSet(animationSet);
		waitUntil(animationSet.endTime);
		refreshAfter(animationSet.endTime);
		if (evt.origin == 1) {
			continueAfter(animationSet.endTime);
		}

		return animationSet.endTime;
	}

	/**
	 * Animates a card from the hand into the magic pile and returns that animation's end time.
	 * Non-card actions such as bids animate nothing and return the current time.
	 */
	public long magicMove(BaseAction evt) {

		CardPile hand = getTable().getHand(evt.seat);

		if (evt instanceof DropCardAction) {
			DropCardAction ev = (DropCardAction) evt;
			CardNode cardNode;
			if (evt.seat == getTable().localSeat) {
				cardNode = hand.findCard(ev.card);
			} else {
				cardNode = hand.getCard(0);
				cardNode.code = ev.card;
				cardNode.enabled = false;
			}
			AnimationSet animationSet = CardAnimations.magicMove(getTable(), hand, getTable().magicPile, cardNode, new EventTrigger(evt));
			for (CardAnimation animation: animationSet.animations) {
				getTable().renderer.animator.queue(animation);
			}
			getTable().magicPile.visible = true;
			return animationSet.endTime;
		}
		return Clock.now();

	}

	private void setActiveFlags(boolean value) {
		if (getTable().localSeat >= 0) {
			CardPile hand = getTable().getLocalHand();

			for (int i = 0; i < hand.size(); i++) {
				hand.getCard(i).enabled = value;
			}
		}
	}

	@Override
	protected boolean isSelectable(CardNode card, int index) {
		return true;
	}
}
