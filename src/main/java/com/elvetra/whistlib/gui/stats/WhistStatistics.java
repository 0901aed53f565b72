/*
 * Records end-of-game statistics for single-player and multiplayer whist and returns them per mode
 * for display. Both recorders read totalPoints from the result's ScoreModel, compare the player's
 * team with the other team, and update games played, points, wins and best match score; the
 * multiplayer recorder also stores the rating. getModeName and getStatsForMode map result type 0
 * to single-player and 2 to multiplayer.
 */
package com.elvetra.whistlib.gui.stats;

import com.elvetra.cardgame.gui.scene.ClientModel;
import com.elvetra.cardgame.gui.view.GameResult;
import com.elvetra.cardgame.model.StatName;
import com.elvetra.cardgame.model.StatisticsTracker;
import com.elvetra.spades.scoring.ScoreModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class WhistStatistics extends StatisticsTracker {

	@Override
	public void recordSingleResult(int resultType, int team, GameResult result) {
        // Negative teams are skipped before the score array is read.
        if (team < 0)
            return;

        int[] score = ((ScoreModel) result.getData()).totalPoints;
        // Team 0 is compared with index 1, and the other team with index 0, so totalPoints needs both
        // entries.
        int otherTeam;
        // Any team other than 0, including 2 or more, is compared against team 0.
        if (team == 0)
            otherTeam = 1;
        else
            otherTeam = 0;
        boolean gameIsOver = false;
        // Only result type 0 is recorded; any other type returns without touching the stats.
        if (resultType == 0) {
        	gameIsOver = true;
        }
        if (!gameIsOver)
            return;

        int pointsForPlayer = score[team];
        int pointsForAI = score[otherTeam];
        
        increment(StatName.TOTAL_GAMES_PLAYED_SINGLE, 1);
        // Totals never drop on a negative score, but the best-match record below uses the raw
        // value: with totalPoints {-40, 120} and team 0, points add 0, no win is counted, and -40
        // goes to setMax.
        increment(StatName.TOTAL_POINTS_SINGLE, Math.max(pointsForPlayer, 0));
        // A tie is not a win.
        if (pointsForPlayer > pointsForAI) {
            increment(StatName.TOTAL_WINS_SINGLE, 1);
        }
        setMax(StatName.HIGHEST_POINTS_IN_MATCH_SINGLE, pointsForPlayer);
	}

	@Override
	public void recordMultiplayerResult(int resultType, int team, GameResult result) {
        if (team < 0)
            return;

        int pointsForPlayer;
        int pointsForAI;
        // There is no result-type check here, so every call with a non-negative team is counted.
        int[] score = ((ScoreModel) result.getData()).totalPoints;
        pointsForPlayer = score[team];
        int otherTeam;
        if (team == 0)
            otherTeam = 1;
        else
            otherTeam = 0;
        // result is also cast to ClientModel for its rating, so it must be one, or a
        // ClassCastException is thrown.
        pointsForAI = score[otherTeam];
        
        set(StatName.RATING_MULTIPLAYER, ((ClientModel) result).rating);
        increment(StatName.TOTAL_GAMES_PLAYED_MULTIPLAYER, 1);
        increment(StatName.TOTAL_POINTS_MULTIPLAYER, Math.max(pointsForPlayer, 0));
        if (pointsForPlayer > pointsForAI) {
            increment(StatName.TOTAL_WINS_MULTIPLAYER, 1);
        }
        setMax(StatName.HIGHEST_POINTS_IN_MATCH_MULTIPLAYER, pointsForPlayer);
	}

    @Override
    public String getModeName(int resultType) {
        // Types other than 0 and 2 get an empty name.
        if (resultType == 0) {
            return "singleplayer";
        } else if (resultType == 2) {
            return "multiplayer";
        } else {
            return "";
        }
    }

    @Override
    public Map<StatName, String> getStatsForMode(int resultType) {
	    // LinkedHashMap keeps entries in insertion order, so callers see the stats in this fixed
	    // order; unknown types return an empty map.
	    Map<StatName, String> nameValue = new LinkedHashMap<StatName, String>();
        if (resultType == 2) {
            nameValue.put(StatName.RATING_MULTIPLAYER, stats.get(StatName.RATING_MULTIPLAYER));
            nameValue.put(StatName.TOTAL_GAMES_PLAYED_MULTIPLAYER, stats.get(StatName.TOTAL_GAMES_PLAYED_MULTIPLAYER));
            nameValue.put(StatName.TOTAL_POINTS_MULTIPLAYER, stats.get(StatName.TOTAL_POINTS_MULTIPLAYER));
            nameValue.put(StatName.TOTAL_WINS_MULTIPLAYER, stats.get(StatName.TOTAL_WINS_MULTIPLAYER));
            nameValue.put(StatName.HIGHEST_POINTS_IN_MATCH_MULTIPLAYER, stats.get(StatName.HIGHEST_POINTS_IN_MATCH_MULTIPLAYER));
        } else if (resultType == 0) {
            nameValue.put(StatName.TOTAL_GAMES_PLAYED_SINGLE, stats.get(StatName.TOTAL_GAMES_PLAYED_SINGLE));
            nameValue.put(StatName.TOTAL_POINTS_SINGLE, stats.get(StatName.TOTAL_POINTS_SINGLE));
            nameValue.put(StatName.TOTAL_WINS_SINGLE, stats.get(StatName.TOTAL_WINS_SINGLE));
            nameValue.put(StatName.HIGHEST_POINTS_IN_MATCH_SINGLE, stats.get(StatName.HIGHEST_POINTS_IN_MATCH_SINGLE));           
        }
	    return nameValue;
	}

}
