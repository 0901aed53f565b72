package com.elvetra.whistlib.gui.input;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.gui.view.CardView;
import com.elvetra.cardgame.gui.view.GameScene;
import com.elvetra.cardgame.messaging.ErrorCode;
import com.elvetra.cardgame.messaging.events.MessageEvent;
import com.elvetra.protocol.actions.DropCardAction;

public class CardPlayer {

	/**
	 * Returns true only when the drop was sent. Otherwise it posts a not-your-turn message and
	 * sends nothing.
	 */
	public static boolean playCard(GameScene scene, CardView card) {
		DropCardAction action = new DropCardAction();
        action.player = scene.localSeat;
        action.cardId = card.cardId;
        boolean ok = true;
        // The turn check runs locally before anything is sent.
        if (scene.getGameState().currentPlayer == scene.localSeat) {
    		CardApp.sendAction(action);
        }
        else
        {
        	MessageEvent e = 
        			MessageEvent.create(ErrorCode.NOT_YOUR_TURN.title, 
        					ErrorCode.NOT_YOUR_TURN.message).build();
        	CardApp.postEvent(e, 0);
        	ok = false;
        }    
        return ok;
	}

}
