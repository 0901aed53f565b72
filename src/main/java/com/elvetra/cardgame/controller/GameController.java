package com.elvetra.cardgame.controller;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.common.MessageListener;
import com.elvetra.cardgame.gui.MoveController;
import com.elvetra.cardgame.gui.scene.ClientModel;
import com.elvetra.cardgame.gui.scene.TableScene;
import com.elvetra.cardgame.net.events.RoundEvent;
import com.elvetra.cardgame.net.events.StateEvent;
import com.elvetra.cardgame.network.messages.ResetScoreMessage;
import com.elvetra.cardgame.protocol.actions.AbstractAction;
import com.elvetra.cardgame.protocol.actions.BaseActionFactory;
import com.elvetra.cardgame.protocol.command.Command;

/**
 * Reads the game's messages on the client and hands each to the round and move controllers.
 * Besides actions and commands, the game sends texts that begin with one of the prefixes below.
 */
public abstract class GameController implements MessageListener {
	/** "seat:name:person:..." - where the client sits and who sits at each seat. */
	public static final String SEAT = "Seat:";
	/** A new deal's full state. */
	public static final String STATE = "State:";
	/** The full state for a client that comes back. */
	public static final String RESTORE = "Restore:";
	/** The short state after a move. */
	public static final String UPDATE = "Update:";
	/** A finished round's result. */
	public static final String ROUND = "Round:";
	/** "result:won" for the finished game. */
	public static final String GAME_OVER = "GameOver:";

	public abstract RoundController roundController();

	protected abstract void handleMessage(AbstractAction message);

	/**
	 * The table came back from a full state.
	 */
	public abstract void onRestore();

	@Override
	public void onMessage(String message) {
		RoundController round = roundController();
		MoveController moves = round.getMoveController();
		TableScene table = moves.createLayout();
		ClientModel model = table.getStateSource();
		if (message.startsWith(SEAT)) {
			model.setSeats(message.substring(SEAT.length()));
			table.localSeat = model.seatIndex;
			table.spectating = model.seatIndex < 0;
		} else if (message.startsWith(STATE)) {
			round.onStateUpdate(new StateEvent(message.substring(STATE.length())));
		} else if (message.startsWith(RESTORE)) {
			table.restore(message.substring(RESTORE.length()));
			onRestore();
		} else if (message.startsWith(UPDATE)) {
			model.applyUpdate(message.substring(UPDATE.length()));
			model.refreshStatus();
		} else if (message.startsWith(ROUND)) {
			round.updateRound(new RoundEvent(message.substring(ROUND.length())));
		} else if (message.startsWith(GAME_OVER)) {
			round.onGameOver(message.substring(GAME_OVER.length()));
		} else if (!Command.isCommand(message)) {
			AbstractAction action = BaseActionFactory.createAction(message);
			if (action instanceof ResetScoreMessage) {
				// A match reset while it runs is left before its end.
				if (model.playing) {
					CardApp.getInstance().gameAborted = true;
					round.updateStatistics();
					CardApp.getInstance().gameAborted = false;
				}
				round.onResetScore((ResetScoreMessage) action);
			} else if (action != null) {
				handleMessage(action);
				round.onUpdate(action);
			}
		}
		moves.updateSelection();
	}
}
