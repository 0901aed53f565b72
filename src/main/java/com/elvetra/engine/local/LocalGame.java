package com.elvetra.engine.local;

import com.elvetra.bridge.ai.BridgeGame;
import com.elvetra.bridge.ai.Strategy;
import com.elvetra.cardgame.controller.GameController;
import com.elvetra.cardgame.net.LocalConnection;
import com.elvetra.cardgame.network.events.Notification;
import com.elvetra.cardgame.network.messages.ResetScoreMessage;
import com.elvetra.cardgame.protocol.ResultCode;
import com.elvetra.cardgame.protocol.actions.AbstractAction;
import com.elvetra.cardgame.protocol.actions.BaseActionFactory;
import com.elvetra.cardgame.protocol.command.BlockInputCommand;
import com.elvetra.cardgame.protocol.command.Command;
import com.elvetra.protocol.Message;
import com.elvetra.protocol.actions.ActionFactory;
import com.elvetra.protocol.actions.BaseAction;
import com.elvetra.protocol.actions.BidAction;
import com.elvetra.protocol.actions.DropCardAction;
import com.elvetra.spades.scoring.ScoreModel;
import com.elvetra.spades2.GamePhase;
import com.elvetra.spades2.GameSettings;
import com.elvetra.spades2.SpadesGame;
import com.elvetra.spades2.SpadesState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The game host: it runs a BridgeGame, takes each person's actions from their connection and
 * plays the computer's seats. On the device it hosts the single-player game, one person at seat 0.
 */
public class LocalGame implements LocalConnection.Host {
	/** How long the local player's input is blocked while a closed trick is shown. */
	public static final long TRICK_PAUSE = 2000;

	/** The people's connections and their seats, -1 for a connection that watches. */
	private final Map<LocalConnection, Integer> seats = new LinkedHashMap<LocalConnection, Integer>();
	private final LocalConnection connection;
	private final boolean computerPlays;
	private final List<Integer> peopleSeats;
	private final GameSettings settings;
	private final BridgeGame game;

	/**
	 * @param computerPlays whether the computer takes the seats that no person holds
	 * @param peopleSeats the seats that people elsewhere hold
	 */
	public LocalGame(LocalConnection connection, boolean computerPlays, List<Integer> peopleSeats, GameSettings settings) {
		// Loads the game's actions, so that their text can be read back.
		ActionFactory.getInstance();
		this.connection = connection;
		this.computerPlays = computerPlays;
		this.peopleSeats = peopleSeats;
		this.settings = settings;
		this.game = new BridgeGame(settings);
		join(connection);
	}

	/**
	 * Seats the person at the connection on the first seat no person holds, or lets them watch
	 * when every seat is held.
	 */
	public void join(LocalConnection person) {
		int seat = -1;
		for (int i = SpadesGame.PLAYER_COUNT - 1; i >= 0; i--) {
			if (!seats.containsValue(i) && !peopleSeats.contains(i)) {
				seat = i;
			}
		}
		seats.put(person, seat);
		person.setHost(this);
	}

	/**
	 * The person has gone; the computer takes the seat.
	 */
	public void leave(LocalConnection person) {
		seats.remove(person);
		sendSeats();
		playComputerSeats();
	}

	public BridgeGame getGame() {
		return game;
	}

	public LocalConnection getConnection() {
		return connection;
	}

	/**
	 * A new client gets a new match when none was ever started, else the state of the one there
	 * is.
	 */
	@Override
	public void onConnect(LocalConnection person) {
		sendSeats();
		SpadesGame spades = game.getState();
		if (spades.getState().phase == GamePhase.NOT_STARTED) {
			startRound();
			playComputerSeats();
		} else {
			// The update comes first, so that the restore knows this deal's bids.
			person.deliver(GameController.UPDATE + spades.serializeState());
			person.deliver(GameController.RESTORE + spades.serialize(seats.get(person)));
		}
	}

	/**
	 * Tells each person where they sit and who sits at each seat.
	 */
	private void sendSeats() {
		for (Map.Entry<LocalConnection, Integer> person : seats.entrySet()) {
			StringBuilder text = new StringBuilder().append(person.getValue());
			for (int i = 0; i < SpadesGame.PLAYER_COUNT; i++) {
				text.append(':').append(i == person.getValue() ? "You" : isComputerSeat(i) ? "Computer " + i : "Player " + i);
				text.append(':').append(isComputerSeat(i) ? 0 : 1);
			}
			person.getKey().deliver(GameController.SEAT + text);
		}
	}

	@Override
	public void onMessage(LocalConnection person, String message) {
		AbstractAction action = BaseActionFactory.createAction(message);
		if (action instanceof ResetScoreMessage) {
			game.resetScore();
			send(action.encode());
			// A round in progress is closed unscored; the reset deals the next one, as after a
			// finished match.
			game.end(false);
			send(new Command("game_finished").toMessage());
			startRound();
			playComputerSeats();
		} else if (seats.get(person) >= 0 && play(seats.get(person), (BaseAction) action)) {
			playComputerSeats();
		}
	}

	/**
	 * Plays the action for the seat it came from; true when the game took it. A refused action
	 * becomes a notice for the local player.
	 */
	private boolean play(int sender, BaseAction action) {
		action.sender = sender;
		action.seat = sender;
		Message result = action instanceof BidAction ? game.makeBid((BidAction) action)
				: game.playCard((DropCardAction) action);
		if (result.code != ResultCode.SUCCESS) {
			for (Map.Entry<LocalConnection, Integer> person : seats.entrySet()) {
				if (person.getValue() == sender) {
					person.getKey().deliver(Notification.create(result.code.code, result.code.textId).toMessage());
				}
			}
			return false;
		}
		send(action.encode());
		send(GameController.UPDATE + game.getState().serializeState());
		if (action.winner >= 0) {
			send(new BlockInputCommand(TRICK_PAUSE).toMessage());
		}
		return true;
	}

	private boolean isComputerSeat(int seat) {
		return computerPlays && !seats.containsValue(seat) && !peopleSeats.contains(seat);
	}

	/**
	 * Plays until a person is to act, finishing each round on the way.
	 */
	private void playComputerSeats() {
		while (true) {
			SpadesState s = game.getState().getState();
			if (s.phase == GamePhase.WAIT_FOR_FINISH) {
				if (!finishRound()) {
					return;
				}
			} else if (!isComputerSeat(s.currentSeat) || !play(s.currentSeat, chooseAction(s))) {
				return;
			}
		}
	}

	private BaseAction chooseAction(SpadesState s) {
		SpadesGame spades = game.getState();
		int seat = s.currentSeat;
		return Strategy.chooseAction(seat, new ArrayList<>(spades.seats[seat].hand.cards),
				spades.currentTrick.cards, spades.getScore(), settings, s.trumpSuit, s.spadesBroken,
				s.phase, (float) Math.random());
	}

	/**
	 * Scores the round and sends its result; starts the next round unless the match is over, and
	 * tells whether it did.
	 */
	private boolean finishRound() {
		game.end(true);
		ScoreModel score = game.getState().getScore();
		send(GameController.ROUND + score.toResultString());
		send(new Command("game_finished").toMessage());
		if (score.isGameOver()) {
			for (Map.Entry<LocalConnection, Integer> person : seats.entrySet()) {
				person.getKey().deliver(GameController.GAME_OVER + "0:" + score.isWinningTeam(person.getValue()));
			}
			return false;
		}
		startRound();
		return true;
	}

	private void startRound() {
		game.start(null);
		game.deal();
		for (Map.Entry<LocalConnection, Integer> person : seats.entrySet()) {
			person.getKey().deliver(GameController.STATE + game.getState().serialize(person.getValue()));
		}
	}

	private void send(String message) {
		for (LocalConnection person : seats.keySet()) {
			person.deliver(message);
		}
	}
}
