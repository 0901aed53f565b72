package com.elvetra.whistlib.gui.input;

import com.elvetra.cardgame.gui.input.InputHandler;
import com.elvetra.cardgame.gui.input.InputTarget;
import com.elvetra.cardgame.gui.view.GameScene;
import com.elvetra.cardgame.messaging.events.BlockInputEvent;
import com.elvetra.cardgame.messaging.events.GameEvent;

import java.util.List;

public class BlockingInputHandler extends InputHandler {

	private InputTarget cardView;

	public BlockingInputHandler(GameScene scene, List<InputTarget> cardViews) {
		super(scene, cardViews);
		// Only the first target is used; an empty list throws here.
		cardView = cardViews.get(0);
	}

    public boolean isEnabled() {
        return cardView.isEnabled();
    }

    @Override
	public void handleEvent(GameEvent event) {
		if ("BlockUserInput".equals(event.type)) {
			// The cast depends on the event type string alone.
			BlockInputEvent event2 = (BlockInputEvent) event;
			// Negative durations are ignored; zero is still passed on.
			if (event2.duration < 0)
				return;
			cardView.blockInput(scene, event2.duration);
		}
	}

}
