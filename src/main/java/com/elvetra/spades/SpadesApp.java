/*
 * Sets up the Spades application. configure names the game and its server settings. initialize
 * builds the local game, the GUI state, the game model with its message router, the stored rating
 * and the achievement set, and the static accessors reach all of these through the shared
 * instance. MoveRunnable sets bidAnimationRunning and BlockTimer clears it, and BidPanel reads it
 * to keep the bid buttons showing while a bid is animated.
 */
package com.elvetra.spades;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.achievements.AchievementSet;
import com.elvetra.cardgame.control.MessageRouter;
import com.elvetra.cardgame.model.PlayerProfile;
import com.elvetra.cardgame.model.StatisticsStore;
import com.elvetra.cardgame.model.StatName;
import com.elvetra.cardgame.net.LocalConnection;
import com.elvetra.engine.local.LocalGame;
import com.elvetra.spades2.GameSettings;
import com.elvetra.spades.achievements.BidAchievement;
import com.elvetra.spades.achievements.GameOverAchievement;
import com.elvetra.spades.game.SpadesGameModel;
import com.elvetra.spades.gui.GuiActivity;
import com.elvetra.spades.gui.SpadesGuiState;
import com.elvetra.whistlib.WhistLibApp;
import com.elvetra.whistlib.gui.stats.WhistStatistics;

import java.util.ArrayList;

import org.acra.annotation.ReportsCrashes;
import org.acra.sender.HttpSender;

/**
 * ACRA sends crash reports as JSON with an HTTP PUT.
 */
@ReportsCrashes(formKey = "", formUri = "http://games-server.example:82/acra-spades/_design/acra-storage/_update/report", httpMethod = HttpSender.Method.PUT, reportType = HttpSender.Type.JSON, formUriBasicAuthLogin = "YOUR_ACRA_LOGIN", formUriBasicAuthPassword = "YOUR_ACRA_PASSWORD")
public class SpadesApp extends WhistLibApp {
	/** True while a magic bid is being shown on the bid panel. */
	public boolean bidAnimationRunning;

	@Override
	protected void initialize() {
		super.initialize();
		// The settings are reset before the local game receives them.
		GameSettings settings = new GameSettings();
		settings.reset();
		localGame = new LocalGame(new LocalConnection(),
				true, new ArrayList<>(), settings);
		guiModel = new SpadesGuiState();
		// Built after guiModel, because getGuiModel reads that field through getInstance().
		game = new SpadesGameModel(getGuiModel());
		messageRouter = new MessageRouter(game);
		messageRouter.addListener(game);
		// The multiplayer rating from the stored profile is copied into the GUI state source,
		// which is the SpadesGuiModel.
		PlayerProfile profile = StatisticsStore.load(this, PlayerProfile.class, profileName);
		guiModel.getStateSource().rating = profile
				.getStat(StatName.RATING_MULTIPLAYER);
		// SpadesRules.onUpdate fetches the bid achievement from this set with getFirst().
		achievements = new AchievementSet<BidAchievement, GameOverAchievement>();
		achievements.add(new BidAchievement());
		achievements.add(new GameOverAchievement());
	}

	@Override
	protected void configure() {
		config.gameName = "spades";
		config.profileClass = WhistStatistics.class;
		config.serverHost = "games-server.example";
		config.serverPort = 7474;
		config.infoUrl = "http://games-info.example/spadesinfo/";
		config.maxCount = 100;
	}

	public static synchronized SpadesApp getInstance() {
		return (SpadesApp) instance;
	}

	public static SpadesGuiState getGuiModel() {
		return (SpadesGuiState) getInstance().guiModel;
	}

	public static GuiActivity getGuiActivity() {
		return (GuiActivity) CardApp.getCurrentActivity();
	}

	public static AchievementSet<BidAchievement, GameOverAchievement> getAchievements() {
		return getInstance().achievements;
	}

}
