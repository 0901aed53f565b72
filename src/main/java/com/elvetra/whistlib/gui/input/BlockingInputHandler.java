/*
 * Reacts only to BlockUserInput commands and passes their duration to the first card view it was
 * given, whose enabled state it also reports.
 */
package com.elvetra.whistlib.gui.input;

import com.elvetra.cardgame.gui.input.InputHandler;
import com.elvetra.cardgame.gui.scene.TableScene;
import com.elvetra.cardgame.protocol.command.BlockInputCommand;
import com.elvetra.cardgame.protocol.command.Command;

import java.util.List;

public class BlockingInputHandler extends InputHandler {

	private InputHandler cardView;

	public BlockingInputHandler(TableScene scene, List<InputHandler> cardViews) {
		super(scene, cardViews);
		// cardViews must hold at least one handler, or get(0) throws.
		cardView = cardViews.get(0);
	}

    public boolean isEnabled() {
        return cardView.isEnabled();
    }

    @Override
	public void handleEvent(Command event) {
		if ("BlockUserInput".equals(event.name)) {
			// The cast assumes every BlockUserInput command is a BlockInputCommand.
			BlockInputCommand block = (BlockInputCommand) event;
			if (block.duration < 0)
				return;
			cardView.blockInput(scene, block.duration);
		}
	}

}
