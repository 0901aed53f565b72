package com.elvetra.cardgame.gui;

import android.view.View;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.common.Clock;
import com.elvetra.cardgame.gui.animation.AnimationBuilder;
import com.elvetra.cardgame.gui.animation.AnimationSet;
import com.elvetra.cardgame.gui.animation.CardAnimation;
import com.elvetra.cardgame.gui.scene.CardNode;
import com.elvetra.cardgame.gui.scene.CardPile;
import com.elvetra.cardgame.gui.scene.ClientModel;
import com.elvetra.cardgame.gui.scene.TableScene;
import com.elvetra.cardgame.net.events.RoundEvent;
import com.elvetra.cardgame.net.events.StateEvent;
import com.elvetra.cardgame.protocol.actions.AbstractAction;
import com.elvetra.protocol.actions.BaseAction;
import com.elvetra.protocol.actions.BidAction;
import com.elvetra.protocol.actions.DropCardAction;

import java.util.List;

/**
 * Shows the game's moves on the table: it applies them to the scene with their animations and
 * paces the messages that follow.
 */
public abstract class MoveController {
	/** The deal takes this long. */
	public static final long DEAL_TIME = 800;

	public abstract TableScene createLayout();

	public abstract long updateRound(RoundEvent result);

	/** Shows a bid; returns when showing it ends. */
	public abstract long onMoveDone(BidAction evt);

	/** Shows a played card; returns when showing it ends. */
	public abstract long onCardPlayed(DropCardAction evt);

	protected boolean isSelectable(CardNode card, int index) {
		return true;
	}

	/**
	 * A new deal: the table is rebuilt from the full state, every hand is laid out from the deck
	 * and the local hand lies face down until its player looks.
	 */
	public void onStateUpdate(StateEvent result) {
		TableScene table = createLayout();
		table.restore(result.data);
		long now = Clock.now();
		for (int i = 0; i < table.getStateSource().playerCount; i++) {
			addAnimations(AnimationBuilder.createPileAnimation(table, table.getHand(i), DEAL_TIME, now).animations);
		}
		if (table.localSeat >= 0) {
			CardPile hand = table.getLocalHand();
			for (int i = 0; i < hand.size(); i++) {
				hand.getCard(i).faceDown = true;
			}
		}
		waitUntil(now + DEAL_TIME);
		refreshAfter(now + DEAL_TIME);
	}

	/**
	 * Shows the game's move and returns when showing it ends. Cards in the trick lie face up, and
	 * the local player sees the hand once having acted; a magic bid shows it in its own replay.
	 */
	public long apply(AbstractAction action) {
		TableScene table = createLayout();
		long end = Clock.now();
		if (action instanceof BidAction) {
			end = onMoveDone((BidAction) action);
		} else if (action instanceof DropCardAction) {
			end = onCardPlayed((DropCardAction) action);
		}
		for (int i = 0; i < table.getTableNode().size(); i++) {
			table.getTableNode().getCard(i).faceDown = false;
		}
		if (action instanceof BaseAction && ((BaseAction) action).seat == table.localSeat && action.origin == 0) {
			CardPile hand = table.getLocalHand();
			for (int i = 0; i < hand.size(); i++) {
				hand.getCard(i).faceDown = false;
			}
		}
		return end;
	}

	/**
	 * Marks the local cards that may be played now.
	 */
	public void updateSelection() {
		TableScene table = createLayout();
		ClientModel model = table.getStateSource();
		if (table.localSeat < 0) {
			return;
		}
		CardPile hand = table.getLocalHand();
		boolean turn = model.playing && model.currentPlayer == table.localSeat;
		for (int i = 0; i < hand.size(); i++) {
			CardNode node = hand.getCard(i);
			node.enabled = turn && isSelectable(node, i) && table.canPlay(model.deck.getCard(node.code));
		}
	}

	/**
	 * The number of people at the table.
	 */
	public int getPlayerCount() {
		int people = 0;
		for (ClientModel.PlayerInfo player : createLayout().getStateSource().players) {
			if (player.person) {
				people++;
			}
		}
		return people;
	}

	protected void addAnimations(List<CardAnimation> animations) {
		for (CardAnimation animation : animations) {
			createLayout().renderer.animator.queue(animation);
		}
	}

	/**
	 * The next message waits until the set has played.
	 */
	protected void addAnimationSet(AnimationSet set) {
		waitUntil(set.endTime);
	}

	/**
	 * Holds the next message back until time.
	 */
	public void waitUntil(long time) {
		CardApp.getInstance().messageRouter.holdUntil(time);
	}

	/**
	 * Refreshes the game screen at time.
	 */
	public void refreshAfter(long time) {
		CardApp.getInstance().messageRouter.refreshAt(time);
	}

	/**
	 * Lets the local player go on at time, after a move the computer made for them.
	 */
	public void continueAfter(long time) {
		CardApp.getInstance().messageRouter.runAt(new Runnable() {
			@Override
			public void run() {
				updateSelection();
			}
		}, time);
	}

	/**
	 * Shows view pressed from start for duration ms; it does not click it.
	 */
	public void animateClick(View gameLayout, final View view, long start, long duration) {
		long delay = Math.max(0, start - Clock.now());
		gameLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setPressed(true);
			}
		}, delay);
		gameLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setPressed(false);
			}
		}, delay + duration);
	}
}
