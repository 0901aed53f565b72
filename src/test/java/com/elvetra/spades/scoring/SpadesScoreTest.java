/*
 * Unit tests for SpadesScore. round() sets each seat's bid and trick count and then scores the
 * round. The expected values show that seats 0 and 1 form team 0, and they cover bags, nil
 * bonuses, the ten-bag penalty, the end-of-game rule and reading back the saved state.
 */
package com.elvetra.spades.scoring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class SpadesScoreTest {
	private SpadesScore score;

	@Before
	public void setUp() {
		score = new SpadesScore();
		score.clearAll();
	}

	/**
	 * Seats 0 and 1 add up into totalPoints[0], and seats 2 and 3 into totalPoints[1].
	 */
	private void round(int[] bids, int[] takes) {
		for (int seat = 0; seat < 4; seat++) {
			score.setBid(seat, bids[seat]);
			for (int t = 0; t < takes[seat]; t++) {
				score.addTrick(seat);
			}
		}
		score.scoreRound();
	}

	@Test
	public void madeContractScoresTenABidPlusBagsAndAFailedOneLosesIt() {
		// Team 0 bid 7 and took 9, giving 70 + 2 bags = 72; team 1 bid 6 and took 4, so it loses
		// 60.
		round(new int[] { 4, 3, 5, 1 }, new int[] { 5, 4, 3, 1 });
		assertArrayEquals(new int[] { 72, -60 }, score.totalPoints);
		assertArrayEquals(new int[] { 2, 0 }, score.totalBags);
		// Scoring leaves every bid at -100.
		assertArrayEquals(new int[] { -100, -100, -100, -100 }, score.bids);
	}

	@Test
	public void nilAndBlindNilWinOrLoseTheirBonus() {
		// Bid -99 is the blind nil, worth 200. Team 1's 35 counts seat 2's broken blind nil trick
		// with seat 3's: a bid of 3 with 8 tricks gives 30 + 5.
		round(new int[] { 0, 4, -99, 3 }, new int[] { 0, 5, 1, 7 });
		assertArrayEquals(new int[] { 100, 0, -200, 0 }, score.lastBonus);
		assertArrayEquals(new int[] { 100 + 41, -200 + 35 }, score.totalPoints);
	}

	@Test
	public void tenBagsCostAHundredAndCarryTheRest() {
		score.totalBags[0] = 8;
		// Team 0 bid 4 and took 8, giving 44 and 4 bags; 8 + 4 = 12 bags costs 100 and carries 2.
		round(new int[] { 2, 2, 3, 2 }, new int[] { 4, 4, 3, 2 });
		assertArrayEquals(new int[] { -100, 0 }, score.lastPenalty);
		assertArrayEquals(new int[] { 2, 0 }, score.totalBags);
		assertEquals(44 - 100, score.totalPoints[0]);
	}

	@Test
	public void gameEndsAtFiveHundredWithoutATie() {
		// A 500–500 tie does not end the game; 500 against 480 does.
		score.totalPoints[0] = 500;
		score.totalPoints[1] = 500;
		assertFalse(score.isGameOver());
		score.totalPoints[1] = 480;
		assertTrue(score.isGameOver());
		// The argument counts teams from 1 here: team 1 is the 500-point team at index 0.
		assertTrue(score.isWinningTeam(1));
		assertFalse(score.isWinningTeam(2));
	}

	@Test
	public void resultTextAndStoredMapReadBack() {
		round(new int[] { 4, 3, 5, 1 }, new int[] { 5, 4, 3, 1 });
		SpadesScore copy = new SpadesScore();
		// An empty string means the result text parsed without error.
		assertEquals("", copy.parseResult(score.toResultString()));
		assertArrayEquals(score.totalPoints, copy.totalPoints);
		assertArrayEquals(score.lastBonus, copy.lastBonus);
		SpadesScore stored = new SpadesScore();
		stored.fromMap(score.toMap());
		assertArrayEquals(score.totalBags, stored.totalBags);
		// toMap writes one entry for each key.
		assertEquals(score.keys().size(), score.toMap().size());
	}
}
