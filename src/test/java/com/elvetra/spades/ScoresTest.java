/*
 * Checks the scores panel and the kept totals. Opening the panel hides the bid holder and closing
 * it brings the holder back. Its rows show bids, takes and team colours. Reset clears the totals
 * in the game, the model, storage and the screen, and totals survive a rerun of the app's
 * onCreate.
 */
package com.elvetra.spades;

import static com.elvetra.spades.GameScreen.idle;
import static com.elvetra.spades.GameScreen.model;
import static com.elvetra.spades.GameScreen.server;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.elvetra.cardgame.storage.ScoreStorage;
import com.elvetra.spades.scoring.SpadesScore;
import com.elvetra.spades2.GamePhase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

	/**
	 * Finds a cell by row id and then cell id inside the scores panel, since the same cell ids
	 * appear in more than one row.
	 */
	private static String cell(GameScreen screen, int row, int cell) {
		return ((TextView) screen.view(R.id.scores_panel).findViewById(row).findViewById(cell)).getText().toString();
	}

	@Test
	public void scoresPanelShowsTheRoundAndKeepsTheBidPanelHidden() {
		GameScreen screen = new GameScreen();
		screen.waitForTurn(GamePhase.WAIT_FOR_BID);
		screen.view(R.id.summary_points_holder).performClick();
		idle(100);
		assertTrue(screen.shown(R.id.scores_panel));
		assertFalse(screen.shown(R.id.blind_bid_holder));
		// A click on the open panel closes it, and the blind holder shows again.
		screen.view(R.id.scores_panel).performClick();
		idle(100);
		assertTrue(screen.shown(R.id.blind_bid_holder));
		screen.bid(3);
		idle(3000);
		screen.view(R.id.summary_points_holder).performClick();
		assertEquals("You", cell(screen, R.id.scores_player0_raw, R.id.username_text));
		assertEquals("3", cell(screen, R.id.scores_player0_raw, R.id.bids_txt));
		assertEquals("0", cell(screen, R.id.scores_player0_raw, R.id.takes_txt));
		View total = screen.view(R.id.scores_panel).findViewById(R.id.scores_team0_total_raw).findViewById(R.id.points_txt);
		// The team 0 total cell's background is a ColorDrawable equal to R.color.team0; any other
		// drawable would fail the cast.
		assertEquals(screen.activity.getResources().getColor(R.color.team0), ((ColorDrawable) total.getBackground()).getColor());
	}

	@Test
	public void resetScoreClearsGameAndScreenAndSaysSo() {
		GameScreen screen = new GameScreen();
		screen.playRound();
		assertNotEquals(0, model().getScoreState().totalPoints[0]);
		// Reset in the middle of the next round, once a trick is taken.
		screen.playUntil(() -> server().getScore().getTricks(0) + server().getScore().getTricks(1)
				+ server().getScore().getTricks(2) + server().getScore().getTricks(3) > 0);
		screen.view(R.id.summary_points_holder).performClick();
		screen.view(R.id.reset_score_btn).performClick();
		idle(3000);
		assertArrayEquals(new int[] { 0, 0 }, server().getScore().totalPoints);
		assertArrayEquals(new int[] { 0, 0 }, model().getScoreState().totalPoints);
		// Storage is checked as well: the saved value under spades.total_points_0 is "0".
		assertEquals("0", ScoreStorage.load(model().getScoreState().keys()).get("spades.total_points_0"));
		assertEquals("The score was reset", screen.text(R.id.messages_holder));

		// The closed round is not scored: the next totals come from a deal whose bids were all placed.
		screen.view(R.id.scores_panel).performClick();
		screen.playRound();
		SpadesScore score = (SpadesScore) server().getScore();
		for (int seat = 0; seat < 4; seat++) {
			assertNotEquals(-100, score.lastBid[seat]);
		}
		// Team 0's total equals only the last round's points plus penalty, so no points came from
		// the interrupted round.
		assertEquals(score.lastPoints[0] + score.lastPenalty[0], score.totalPoints[0]);
	}

	@Test
	public void scoresAreKeptAcrossARestart() {
		GameScreen screen = new GameScreen();
		screen.playRound();
		int[] totals = server().getScore().totalPoints.clone();
		// After the activity is destroyed and onCreate rerun, the game's totals are checked first,
		// then as shown on a new screen.
		screen.controller.pause().stop().destroy();
		SpadesApp.getInstance().onCreate();
		assertArrayEquals(totals, server().getScore().totalPoints);
		screen = new GameScreen();
		assertEquals(String.valueOf(totals[0]), screen.text(R.id.summary_points_0));
		assertEquals(String.valueOf(totals[1]), screen.text(R.id.summary_points_1));
	}
}
