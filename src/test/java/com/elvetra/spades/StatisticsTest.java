/*
 * Robolectric tests that drive the spades GameScreen through play, button clicks and dealt hands,
 * then check what StatisticsStore saved for the profile and which achievement ids are in the
 * profile's shared preferences. Each test builds a new GameScreen before it uses the static
 * server() and idle() helpers from GameScreen.
 */
package com.elvetra.spades;

import static com.elvetra.spades.GameScreen.idle;
import static com.elvetra.spades.GameScreen.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.model.StatName;
import com.elvetra.cardgame.model.StatisticsStore;
import com.elvetra.whistlib.gui.stats.WhistStatistics;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

	/**
	 * Loads from the store on every call, so each assertion sees what was saved rather than an
	 * object held by the test.
	 */
	private static WhistStatistics stored() {
		return StatisticsStore.load(SpadesApp.getInstance(), WhistStatistics.class, CardApp.profileName);
	}

	/** The achievements unlocked in the stored profile. */
	private static Set<String> unlocked() {
		// A missing key reads as the empty default set, so a profile with no unlocks makes every
		// contains() check false.
		return SpadesApp.getInstance().getSharedPreferences(CardApp.profileName, Context.MODE_PRIVATE)
				.getStringSet("unlocked_achievements", new HashSet<String>());
	}

	@Test
	public void gameOverIsRecordedAndAWinUnlocksTheResultAchievement() {
		GameScreen screen = new GameScreen();
		// Team 0 starts well past the 500-point end, so the single round played next ends the
		// match with the player's team ahead.
		server().getScore().totalPoints[0] = 1000;
		screen.playRound();
		assertEquals("1", stored().getStat(StatName.TOTAL_GAMES_PLAYED_SINGLE));
		assertEquals("1", stored().getStat(StatName.TOTAL_WINS_SINGLE));
		// The expected highest score is read after the round, so it includes that round's points
		// on top of the 1000.
		assertEquals(String.valueOf(server().getScore().totalPoints[0]), stored().getStat(StatName.HIGHEST_POINTS_IN_MATCH_SINGLE));
		assertTrue(unlocked().contains("win_game_single_player"));

		// A new game after the result: the finished match is not recorded again.
		screen.view(R.id.play_button).performClick();
		// Lets the work posted by the click run; the count staying at 1 shows that starting a new
		// game does not record the finished match a second time.
		idle(1000);
		assertEquals("1", stored().getStat(StatName.TOTAL_GAMES_PLAYED_SINGLE));
	}

	@Test
	public void aMatchLeftBeforeItsEndIsRecorded() {
		GameScreen screen = new GameScreen();
		// Opens the score summary so that its reset button can be clicked; resetting ends the
		// unfinished match.
		screen.view(R.id.summary_points_holder).performClick();
		screen.view(R.id.reset_score_btn).performClick();
		idle(1000);
		assertEquals("1", stored().getStat(StatName.TOTAL_GAMES_PLAYED_SINGLE));
		// The left match counts as played, but the wins stat was never set, so it reads back as
		// null rather than "0".
		assertEquals(null, stored().getStat(StatName.TOTAL_WINS_SINGLE));
	}

	@Test
	public void statisticsViewListsEachMode() {
		WhistStatistics stats = stored();
		// The value is saved before the screen is built, so the statistics list shows stored data.
		stats.set(StatName.TOTAL_WINS_SINGLE, "4");
		StatisticsStore.save(SpadesApp.getInstance(), stats, CardApp.profileName);
		GameScreen screen = new GameScreen();
		screen.view(R.id.stats_btn).performClick();
		StringBuilder text = new StringBuilder();
		ViewGroup list = (ViewGroup) screen.view(R.id.stats_list);
		// Joins the rows with newlines, so the checks below also test order: the "singleplayer"
		// heading comes first, each stat is indented two spaces, and the multiplayer rating is
		// listed as 0 when it was never set.
		for (int i = 0; i < list.getChildCount(); i++) {
			text.append(((TextView) list.getChildAt(i)).getText()).append('\n');
		}
		assertTrue(text.toString().startsWith("singleplayer\n"));
		assertTrue(text.toString().contains("  TOTAL_WINS_SINGLE: 4\n"));
		assertTrue(text.toString().contains("multiplayer\n  RATING_MULTIPLAYER: 0\n"));
	}

	@Test
	public void nilUnlocksItsAchievementOnlyWhenTheRoundEndsWithoutATrick() {
		GameScreen screen = new GameScreen();
		// Seat 0 bids 0 (nil); the achievement id ends in that bid.
		server().getScore().setBid(0, 0);
		// Each hand holds two cards, so the round ends after seat 0 has played both of them.
		screen.deal(0, "H2 H3", "H1 H12", "H4 H5", "H9 H10");
		screen.tapCard("H2");
		idle(3000);
		// Waits until it is the player's move again before the second card is tapped.
		screen.waitForTurn(com.elvetra.spades2.GamePhase.WAIT_FOR_MOVE);
		// After the first trick the achievement is still locked; it unlocks only once the whole
		// round ends without a trick.
		assertFalse(unlocked().contains("win_in_bid_single_player_0"));
		screen.tapCard("H3");
		idle(3000);
		assertTrue(unlocked().contains("win_in_bid_single_player_0"));
	}

	@Test
	public void madeBidUnlocksItsAchievementAndTheRatingIsLoaded() {
		GameScreen screen = new GameScreen();
		// With a bid of 1, the expected id ends in 1.
		server().getScore().setBid(0, 1);
		screen.deal(0, "H1 S5", "H2 C3", "D5 C4", "H9 C2");
		screen.tapCard("H1");
		idle(3000);
		screen.waitForTurn(com.elvetra.spades2.GamePhase.WAIT_FOR_MOVE);
		screen.tapCard("S5");
		idle(1000);
		assertTrue(unlocked().contains("win_in_bid_single_player_1"));

		WhistStatistics stats = stored();
		stats.set(StatName.RATING_MULTIPLAYER, "1234");
		StatisticsStore.save(SpadesApp.getInstance(), stats, CardApp.profileName);
		// Running onCreate again reloads the stored statistics, so the rating saved above should
		// reach the model's state source.
		SpadesApp.getInstance().onCreate();
		assertEquals("1234", SpadesApp.getGuiModel().getStateSource().rating);
	}
}
