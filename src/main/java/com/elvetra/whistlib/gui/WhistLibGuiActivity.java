/*
 * Sets up the game screen's input layers and score labels, and offers a view callback that plays
 * the local seat's turn automatically. Card clicks pass through a blocking handler whose enabled
 * state also decides whether the activity counts as ready.
 */
package com.elvetra.whistlib.gui;

import android.view.View;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.gui.CardGuiActivity;
import com.elvetra.cardgame.gui.input.DefaultInputLayer;
import com.elvetra.cardgame.gui.input.InputHandler;
import com.elvetra.cardgame.gui.overlay.ScoreLabelAdapter;
import com.elvetra.cardgame.model.Card;
import com.elvetra.cardgame.util.CardLists;
import com.elvetra.bridge.ai.Strategy;
import com.elvetra.protocol.actions.BaseAction;
import com.elvetra.whistlib.WhistLibApp;
import com.elvetra.whistlib.gui.input.BlockingInputHandler;
import com.elvetra.whistlib.gui.input.CardClickHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WhistLibGuiActivity extends CardGuiActivity {

	private BlockingInputHandler blockingHandler;
	
	@Override
	protected List<InputHandler> createPanels() {
		List<InputHandler> panels = new ArrayList<InputHandler>();
		panels.add(new DefaultInputLayer(WhistLibApp.getWhistGui()));
		List<InputHandler> handlers = new ArrayList<InputHandler>();
		handlers.add(new CardClickHandler(WhistLibApp.getWhistGui()));
		// The handler is kept in a field so isReady can query it; until createPanels runs it is
		// null and isReady returns false.
		blockingHandler = new BlockingInputHandler(WhistLibApp.getWhistGui(), handlers);
		panels.add(blockingHandler);
		return panels;
	}

	public void magicMove(View view) {
		// The session is marked assisted before the turn check, so a press during another seat's
		// turn still counts.
		CardApp.getGameSession().markAssisted();
		WhistTableScene table = WhistLibApp.getWhistGui();

		WhistClientModel m = table.getClientModel();
		// Only the local player's own turn is played for them.
		if (m.currentPlayer != table.localSeat) {
			return;
		}

		List<Card> hand = CardLists.toCards(m.deck, table.getLocalHand().getCards());

		List<Card> lead = CardLists.toCards(m.deck, table.getTableNode().getCards());
		// The table pile holds the newest card first, so it is reversed into play order before
		// being passed as the lead.
		Collections.reverse(lead);

		BaseAction proposed = Strategy.chooseAction(table.localSeat, hand, lead, m.getRules(), m.settings, m.trumpSuit, m.spadesBroken, m.phase, 1f);
		if (proposed != null) {
			// Origin 1 marks the action as chosen by the strategy; the move controller checks for
			// it and runs the magic-move animation first.
			proposed.origin = 1;
			CardApp.send(proposed);
		}
	}


	@Override
	protected boolean isReady() {
		return blockingHandler != null && blockingHandler.isEnabled();
	}

	
	@Override
	protected ScoreLabelAdapter createScoreLabels() {
		return new ScoreLabelProvider(this);
	}




}
