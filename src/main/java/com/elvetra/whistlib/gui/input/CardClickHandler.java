/*
 * Turns a tap on a card into a play attempt through CardPlayer; the success flag it returns is
 * ignored here.
 */
package com.elvetra.whistlib.gui.input;

import com.elvetra.cardgame.gui.input.CardTapHandler;
import com.elvetra.cardgame.gui.scene.CardNode;
import com.elvetra.cardgame.gui.scene.TableScene;

public class CardClickHandler extends CardTapHandler {

    public CardClickHandler(TableScene scene) {
        super(scene);
    }

    @Override
    public void onCardTapped(CardNode card) {
    	CardPlayer.playCard(scene, card);
    }
}
