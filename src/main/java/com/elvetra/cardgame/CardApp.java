package com.elvetra.cardgame;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.elvetra.cardgame.achievements.AchievementSet;
import com.elvetra.cardgame.cards.CardHelper;
import com.elvetra.cardgame.common.Clock;
import com.elvetra.cardgame.control.MessageRouter;
import com.elvetra.cardgame.controller.GameController;
import com.elvetra.cardgame.core.GameHelper;
import com.elvetra.cardgame.gui.LabelSource;
import com.elvetra.cardgame.gui.scene.TableScene;
import com.elvetra.cardgame.model.GameScore;
import com.elvetra.cardgame.model.PlayerProfile;
import com.elvetra.cardgame.net.LocalConnection;
import com.elvetra.cardgame.net.RemoteHost;
import com.elvetra.cardgame.panels.Panels;
import com.elvetra.cardgame.protocol.actions.AbstractAction;
import com.elvetra.cardgame.sound.SoundPlayer;
import com.elvetra.cardgame.storage.ScoreStorage;
import com.elvetra.engine.local.LocalGame;

import org.acra.ACRA;

/**
 * The application: it holds the game, its client side and the screen's shared parts, and carries
 * messages between them.
 */
public abstract class CardApp extends Application {

	/**
	 * What a game sets in configure.
	 */
	public static class Config {
		public String gameName;
		public Class<? extends PlayerProfile> profileClass;
		public String serverHost;
		public int serverPort;
		public String infoUrl;
		public int maxCount;
	}

	/**
	 * The match being played on this screen.
	 */
	public static class Session {
		/** Set once the computer has moved for the player. */
		public boolean assisted;

		/** The summary gives way while a panel is open. */
		public boolean isSummaryHidden() {
			return getPanels().isAnyOpen();
		}

		public void markAssisted() {
			assisted = true;
		}
	}

	protected static CardApp instance;
	/** The name the player's profile is stored under. */
	public static String profileName = "profile";
	/** The player's settings. */
	public static final String SETTINGS = "settings";
	private static Activity currentActivity;

	public Config config = new Config();
	public boolean singlePlayer = true;
	public boolean gameAborted;
	public LocalGame localGame;
	public GameController game;
	public TableScene guiModel;
	public MessageRouter messageRouter;
	public AchievementSet achievements;
	public LabelSource labelProvider;
	public SoundPlayer soundEffects;
	public GameHelper gameHelper;
	public CardHelper cardHelper;
	/** The pipe to the game being played. */
	protected LocalConnection connection;
	protected Panels panels;
	protected Session session;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		configure();
		initialize();
		GameScore score = localGame.getGame().getState().getScore();
		score.fromMap(ScoreStorage.load(score.keys()));
		connection = localGame.getConnection();
		ACRA.init(this);
	}

	protected abstract void configure();

	protected void initialize() {
		panels = new Panels();
		session = new Session();
	}

	public static CardApp getInstance() {
		return instance;
	}

	public static Activity getCurrentActivity() {
		return currentActivity;
	}

	public static void setCurrentActivity(Activity activity) {
		currentActivity = activity;
	}

	public static Panels getPanels() {
		return instance.panels;
	}

	public static Session getGameSession() {
		return instance.session;
	}

	/**
	 * Sends the action to the game.
	 */
	public static void send(AbstractAction action) {
		instance.connection.send(action.encode());
	}

	/**
	 * Hands the message to the screen after delay ms, as if the game had sent it.
	 */
	public static void postMessage(String message, long delay) {
		instance.messageRouter.post(message, Clock.now() + delay);
	}

	/**
	 * Connects the screen to the game, which answers with its state.
	 */
	public void connect() {
		connection.connect(messageRouter);
	}

	/**
	 * Plays on the game server that the settings name, or else the configured one; a player
	 * already there keeps their seat.
	 */
	public void startMultiplayer() {
		if (!singlePlayer) {
			return;
		}
		SharedPreferences settings = getSharedPreferences(SETTINGS, MODE_PRIVATE);
		singlePlayer = false;
		connection = new LocalConnection();
		connection.setHost(new RemoteHost(settings.getString("server_host", config.serverHost),
				settings.getInt("server_port", config.serverPort)));
		connect();
	}

	/**
	 * Goes back to the game on this device.
	 */
	public void playLocally() {
		singlePlayer = true;
		connection = localGame.getConnection();
		connect();
	}
}
