/*
 * Controls the bid area. bindViews creates fourteen numeric bid buttons in three rows and wires
 * the blind-bid holder: its see-cards button reveals the hand and its blind nil button bids -99.
 * cardsHidden decides which holder updateVisibility shows. lastBlockTime, taken from
 * BlockUserInput commands in onMessage, keeps both holders hidden until that time passes.
 * GuiActivity binds and registers the panel on each resume and calls updateVisibility from
 * updateViews, and both the see-cards click and MoveTimer call showBids.
 */
package com.elvetra.spades.gui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvetra.cardgame.common.Clock;
import com.elvetra.cardgame.common.MessageListener;
import com.elvetra.cardgame.controller.GameController;
import com.elvetra.cardgame.gui.scene.CardPile;
import com.elvetra.cardgame.protocol.command.BlockInputCommand;
import com.elvetra.cardgame.protocol.command.Command;
import com.elvetra.spades2.GamePhase;
import com.elvetra.spades.R;
import com.elvetra.spades.SpadesApp;

public class BidPanel implements MessageListener {

	private ViewGroup bidHolder;
	private ViewGroup blindBidHolder;
	private View seeCardsButton;
	/**
	 * While true, the blind-bid holder is shown instead of the numeric bids. showBids sets it to
	 * false, and "game_finished" sets it back to true.
	 * A new screen, a deal and a restore take it from the local hand, which may come from another table.
	 */
	private boolean cardsHidden = true;
	
	/**
	 * Indexed by bid value, 0 to 13.
	 */
	private View[] bidButtons = new View[14];
	/**
	 * Clock time before which the bid holders stay hidden.
	 */
	protected long lastBlockTime;

	private View.OnClickListener bidClickListener = new BidClickListener(this);
	private View.OnClickListener seeCardsClickListener = new SeeCardsClickListener(this);

	public void bindViews(Activity parent) {
		ViewGroup toolsCenter = (ViewGroup) parent
				.findViewById(R.id.tools_center);
		bidHolder = (ViewGroup) toolsCenter.findViewById(R.id.make_bid_holder);
		blindBidHolder = (ViewGroup) toolsCenter
				.findViewById(R.id.blind_bid_holder);
		ViewGroup holder0 = (ViewGroup) bidHolder
				.findViewById(R.id.make_bid_raw_0);
		ViewGroup holder1 = (ViewGroup) bidHolder
				.findViewById(R.id.make_bid_raw_1);
		ViewGroup holder2 = (ViewGroup) bidHolder
				.findViewById(R.id.make_bid_raw_2);
		// bindViews runs on every resume, so the old buttons are removed before the new ones are
		// added.
		holder0.removeAllViews();
		holder1.removeAllViews();
		holder2.removeAllViews();
		ViewGroup[] holders = { holder0, holder1, holder2 };
		LayoutInflater inflater = parent.getLayoutInflater();
		for (int i = 0; i <= 13; i++) {
			// Bids 0-4 go in the first row, 5-8 in the second and 9-13 in the third.
			ViewGroup holder = (i < 5) ? holders[0] : ((i < 9) ? holders[1]
					: holders[2]);
			// Inflated without attaching, so the addView call below adds it exactly once.
			TextView button = (TextView) inflater.inflate(R.layout.bid_button,
					holder, false);
			button.setTag(String.valueOf(i));
			button.setText(String.valueOf(i));
			button.setOnClickListener(bidClickListener);
			bidButtons[i] = button;
			holder.addView(button);
		}
		seeCardsButton = blindBidHolder.findViewById(R.id.see_cards_btn);
		seeCardsButton.setOnClickListener(seeCardsClickListener);
		View blindBidButton = blindBidHolder.findViewById(R.id.blind_bid_btn);
		blindBidButton.setOnClickListener(bidClickListener);
		// -99 is the blind nil bid
		blindBidButton.setTag(String.valueOf(-99));
		// A new screen keeps what the person had: the numeric bids show once the hand was seen.
		cardsHidden = SpadesApp.getGuiModel().isLocalHandHidden();
	}

	public void updateVisibility() {
		// Both holders start hidden, so at most one is shown after this call.
		bidHolder.setVisibility(View.GONE);
		blindBidHolder.setVisibility(View.GONE);
		SpadesGuiState tgs = SpadesApp.getGuiModel();
		int me = tgs.localSeat;
		SpadesGuiModel gs = tgs.getScoreModel();
		// Outside an animation, the bids show only on the local player's turn in the bid phase
		// with no panel open. With lastBlockTime at 5000, they stay hidden at 4800 and show at
		// 5001.
		if (SpadesApp.getInstance().bidAnimationRunning
				|| (gs.playing && me == gs.currentPlayer && !SpadesApp.getPanels().isAnyOpen()
				&& Clock.now() > lastBlockTime && gs.phase == GamePhase.WAIT_FOR_BID)) {
			bidHolder.setVisibility(cardsHidden ? View.GONE : View.VISIBLE);
			blindBidHolder.setVisibility(cardsHidden ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onMessage(String message) {
		if (message.startsWith(GameController.STATE) || message.startsWith(GameController.RESTORE)) {
			cardsHidden = SpadesApp.getGuiModel().isLocalHandHidden();
		}
		if (Command.isCommand(message)) {
			Command cmd = Command.parse(message);
			if ("BlockUserInput".equals(cmd.name)) {
				// Stores the until time that updateVisibility compares against Clock.now().
				lastBlockTime = ((BlockInputCommand) cmd).until;
			} else if (Command.matches(cmd,
					"game_finished")) {
				cardsHidden = true;
			}
		}
	}
	public View getBidButton(int bid) {
		return bidButtons[bid];
	}

	public View getSeeCardsButton() {
		return seeCardsButton;
	}

	public boolean areCardsHidden() {
		return cardsHidden;
	}

	/**
	 * Turns every card in the local hand face up; the numeric bids appear on the next
	 * updateVisibility call.
	 */
	public void showBids() {
		cardsHidden = false;
		CardPile hand = SpadesApp.getGuiModel().getLocalHand();
		for (int i = 0; i < hand.size(); i++) {
			hand.getCard(i).faceDown = false;
		}
	}

}
