package com.elvetra.whistlib.gui.input;

import com.elvetra.cardgame.gui.input.CardTapHandler;
import com.elvetra.cardgame.gui.view.CardView;
import com.elvetra.cardgame.gui.view.GameScene;

public class CardClickHandler extends CardTapHandler {

    public CardClickHandler(GameScene scene) {
        super(scene);
    }

    @Override
    public void onCardTapped(CardView card) {
    	// The result is ignored; an out-of-turn tap only shows the message.
    	CardPlayer.playCard(scene, card);
    }
}
