/*
 * Tests WhistStatistics counting. result() wraps a SpadesScore holding the given team totals in a
 * GameResult, which single-player recording reads. The multiplayer paths read SpadesGuiModel's
 * score state, seat and rating, and the tests also check the per-mode stat lists.
 */
package com.elvetra.whistlib.gui.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elvetra.cardgame.gui.view.GameResult;
import com.elvetra.cardgame.model.StatName;
import com.elvetra.spades.gui.SpadesGuiModel;
import com.elvetra.spades.scoring.SpadesScore;

import org.junit.Test;

public class WhistStatisticsTest {

	/**
	 * Only getData is overridden; it hands the prepared score to the statistics code.
	 */
	private static GameResult result(int team0, int team1) {
		final SpadesScore score = new SpadesScore();
		score.totalPoints[0] = team0;
		score.totalPoints[1] = team1;
		return new GameResult() {
			@Override
			public Object getData() {
				return score;
			}
		};
	}

	@Test
	public void singleResultsCountGamesWinsPointsAndTheBestMatch() {
		WhistStatistics stats = new WhistStatistics();
		stats.recordSingleResult(0, -1, result(500, 100));
		stats.recordSingleResult(2, 0, result(500, 100));
		// Neither call above records anything, so the games stat stays unset.
		assertNull(stats.getStat(StatName.TOTAL_GAMES_PLAYED_SINGLE));
		stats.recordSingleResult(0, 0, result(520, 100));
		stats.recordSingleResult(0, 0, result(-40, 510));
		stats.recordSingleResult(0, 1, result(300, 300));
		assertEquals("3", stats.getStat(StatName.TOTAL_GAMES_PLAYED_SINGLE));
		// Only 520 against 100 counts as a win; the -40 loss and the 300–300 tie do not.
		assertEquals("1", stats.getStat(StatName.TOTAL_WINS_SINGLE));
		assertEquals("820", stats.getStat(StatName.TOTAL_POINTS_SINGLE));
		// The best match is the 520 from the first counted game.
		assertEquals("520", stats.getStat(StatName.HIGHEST_POINTS_IN_MATCH_SINGLE));
	}

	@Test
	public void multiplayerResultsKeepThePlayersRatingAndCountByMode() {
		SpadesGuiModel model = new SpadesGuiModel();
		model.getScoreState().totalPoints[1] = 510;
		model.rating = "1200";
		WhistStatistics stats = new WhistStatistics();
		// The win comes from team 1's 510 points, and the rating is copied as given from
		// model.rating.
		stats.recordMultiplayerResult(0, 1, model);
		assertEquals("1200", stats.getStat(StatName.RATING_MULTIPLAYER));
		assertEquals("1", stats.getStat(StatName.TOTAL_WINS_MULTIPLAYER));
		// Mode 2 is named and lists five stats; mode 1 has an empty name and no stats.
		assertEquals("multiplayer", stats.getModeName(2));
		assertEquals(5, stats.getStatsForMode(2).size());
		assertEquals("", stats.getModeName(1));
		assertEquals(0, stats.getStatsForMode(1).size());
	}

	@Test
	public void aFinishedGameCountsThePointsAndWinOfThePlayersOwnTeam() {
		SpadesGuiModel model = new SpadesGuiModel();
		model.getScoreState().totalPoints[0] = 510;
		model.getScoreState().totalPoints[1] = 120;
		// Seat 1 is on team 0, so it counts that team's 510 and the win; seat 2 below is on team
		// 1, so it counts 120 and no win.
		model.seatIndex = 1;
		WhistStatistics partner = new WhistStatistics();
		partner.recordGameResult(1000, 1, model);
		assertEquals("510", partner.getStat(StatName.TOTAL_POINTS_MULTIPLAYER));
		assertEquals("1", partner.getStat(StatName.TOTAL_WINS_MULTIPLAYER));
		model.seatIndex = 2;
		WhistStatistics opponent = new WhistStatistics();
		opponent.recordGameResult(1000, 1, model);
		assertEquals("120", opponent.getStat(StatName.TOTAL_POINTS_MULTIPLAYER));
		assertNull(opponent.getStat(StatName.TOTAL_WINS_MULTIPLAYER));
	}
}
