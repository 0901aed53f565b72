/*
 * Tries to play a card for the local seat: sends a DropCardAction when it is the local seat's
 * turn, otherwise posts a not-your-turn notification.
 */
package com.elvetra.whistlib.gui.input;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.gui.scene.CardNode;
import com.elvetra.cardgame.gui.scene.TableScene;
import com.elvetra.cardgame.network.events.Notification;
import com.elvetra.cardgame.protocol.ResultCode;
import com.elvetra.protocol.actions.DropCardAction;

public class CardPlayer {

	public static boolean playCard(TableScene scene, CardNode card) {
		DropCardAction action = new DropCardAction();
        action.player = scene.localSeat;
        action.card = card.code;
        boolean ok = true;
        // The action is built before the check but sent only on the local turn; the result is
        // false exactly when the notification is posted.
        if (scene.getStateSource().currentPlayer == scene.localSeat) {
    		CardApp.send(action);
        }
        else
        {
        	CardApp.postMessage(
        			Notification.create(ResultCode.NOT_YOUR_TURN.code, 
        					ResultCode.NOT_YOUR_TURN.textId).toMessage(), 0);
        	ok = false;
        }    
        return ok;
	}

}
