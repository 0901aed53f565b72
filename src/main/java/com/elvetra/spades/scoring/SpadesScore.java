/*
 * Scores four-seat, two-team games where seats 0 and 1 form team 0 and seats 2 and 3 form team 1.
 * During a round setBid and addTrick fill bids and takes. scoreRound then copies them to the
 * last-round arrays, computes team points, bags and penalties, adds them to the running totals and
 * resets bids and takes. serializeModel and parseModelResult carry the in-round bids and takes,
 * while toResultString, parseResult and the map methods carry totals and the last-round breakdown.
 */
package com.elvetra.spades.scoring;

import com.elvetra.cardgame.util.TextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class SpadesScore extends ScoreModel {

	/**
	 * totalBags carries overtricks per team across rounds; the other last* arrays hold only the
	 * most recently scored round.
	 */
	public int[] totalBags = new int[2];
	public int[] lastBags = new int[2];
	public int[] lastPenalty = new int[2];
	public int[] lastBid = new int[4];
	public int[] lastTakes = new int[4];
	public int[] lastBonus = new int[4];
	public int[] bids = new int[4];
	public int[] takes = new int[4];
	
	public static int normalizeBid(int bid) {
		// -99 counts as zero toward the team contract while still earning its own 200-point bonus
		// or penalty in scoreRound.
		return (bid == -99) ? 0 : bid;
	}
	
	@Override
	public void scoreRound() {
		// Clearing first matters because lastBonus and lastPoints are added to with +=, so the
		// previous round's values would otherwise be counted again.
		clearRound();
		// copy bids & takes
		System.arraycopy(bids, 0, lastBid, 0, 4);
		System.arraycopy(takes, 0, lastTakes, 0, 4);
		
		int[] bidsSum = new int[2];
		int[] takesSum = new int[2];
		bidsSum[0] = normalizeBid(bids[0]) + normalizeBid(bids[1]);
		bidsSum[1] = normalizeBid(bids[2]) + normalizeBid(bids[3]);
		takesSum[0] = takes[0] + takes[1];
		takesSum[1] = takes[2] + takes[3];
		// nil bonuses & penalties.
		for (int i = 0; i < 4; ++i) {
			// Bid 0 and bid -99 are separate cases; bid 0 with no tricks adds 100, and with any
			// trick subtracts 100.
			if (bids[i] == 0) {
				lastBonus[i] += (takes[i] == 0) ? 100 : -100;
			}
			if (bids[i] == -99) {
				lastBonus[i] += (takes[i] == 0) ? 200 : -200;
			}
			lastPoints[i / 2] += lastBonus[i];
		}
		// it's time to score.
		for (int i = 0; i < 2; ++i) {
			int bags = takesSum[i] - bidsSum[i];
			if (bags < 0) bags = 0;
			// Example: bids 4 and 3 (sum 7) with 5 and 3 tricks (sum 8) give 1 bag and 71 points;
			// with only 6 tricks the team loses 70 and gets no bags.
			if (bidsSum[i] <= takesSum[i]) {
				// contract made: points plus bags
				lastPoints[i] += bidsSum[i] * 10 + bags;
			} else {
				// score on the negative.				
				lastPoints[i] -= bidsSum[i] * 10;
			}
			lastBags[i] = bags;
			totalBags[i] += bags;
		}
		// check the bags penalties
		for (int i = 0; i < 2; ++i) {
			// At most one 100-point penalty per team per round, and 10 bags come off the total, so
			// 12 bags become 2.
			if (totalBags[i] >= 10) {
				// 100 points penalty
				lastPenalty[i] -= 100;
				totalBags[i] -= 10;
			}
		}
		// and count the score
		for (int i = 0; i < 2; ++i) {
			// Nil bonuses are already inside lastPoints, so the round adds contract points,
			// bonuses and the bag penalty.
			totalPoints[i] += lastPoints[i] + lastPenalty[i];
		}
		
		// post calculations
		resetRound();
		
	}

	/**
	 * The game ends once either team reaches 500 but not while totals are equal, so 510 to 510
	 * keeps playing.
	 */
	@Override
	public boolean isGameOver() {
		// ties are not allowed in spades:
		return totalPoints[0] != totalPoints[1] 
		              && (totalPoints[0] >= 500 || totalPoints[1] >= 500);
		
	}
	
	/**
	 * False for every seat until the game is over; then true for seats on the team with more
	 * points.
	 */
	@Override
	public boolean isWinningTeam(int seat) {
		boolean out = false;
		if (isGameOver()) {
			int team = (seat < 2) ? 0 : 1;
			out = totalPoints[team] > totalPoints[(team + 1) % 2];
		}
		return out;
	}
	
	/**
	 * Compares only the last round's points; a tied round makes every seat false.
	 */
	@Override
	public boolean isLastRoundWinner(int seat) {
		boolean out = false;
		if (lastPoints[0] != lastPoints[1]) {
			int team = (seat < 2) ? 0 : 1;
			out = lastPoints[team] > lastPoints[(team + 1) % 2];
		}
		return out;
	}
	
	private void clearRound() {
		Arrays.fill(lastBags, 0);
		Arrays.fill(lastBid, 0);
		Arrays.fill(lastPoints, 0);
		Arrays.fill(lastPenalty, 0);
		Arrays.fill(lastTakes, 0);
		Arrays.fill(lastBonus, 0);
	}
	
	@Override
	public void resetRound() {
		// Bids restart at -100, a value none of scoreRound's bonus cases matches.
		Arrays.fill(bids, -100);
		Arrays.fill(takes, 0);
	}
	
	@Override
	public void clearAll() {
		// Also zeroes the running totals, unlike resetRound, which only starts a new round.
		clearRound();
		resetRound();
		Arrays.fill(totalBags, 0);
		Arrays.fill(totalPoints, 0);
	}
	
	@Override
	public int getBid(int seat) {
		return bids[seat];
	}
	
	@Override
	public int getTricks(int seat) {
		return takes[seat];
	}
	
	@Override
	public void setBid(int seat, int bid) {
		bids[seat] = bid;
	}
	
	@Override
	public void addTrick(int seat) {
		takes[seat]++;
	}
	
	/**
	 * Writes the tag then bid and takes per seat, such as "MODEL_RESULT;3;2;...", with a trailing
	 * separator; parseModelResult reads the same order.
	 */
	@Override
	public String serializeModel() {
		StringBuilder sb = new StringBuilder();
		sb.append("MODEL_RESULT").append(";");
		for (int i = 0; i < 4; ++i) {
			sb.append(bids[i]).append(";");
			sb.append(takes[i]).append(";");
		}
		return sb.toString();
	}
	
	@Override
	public String parseModelResult(String data) {
		StringTokenizer tok = new StringTokenizer(data, ";");
		// Skips the leading tag token without checking it.
		tok.nextToken(); // model result.
		for (int i = 0; i < 4; ++i) {
			bids[i] = (int) TextUtil.nextNumber(tok, ";");
			takes[i] = (int) TextUtil.nextNumber(tok, ";");
		}
		return TextUtil.rest(tok);
	}
	
	/**
	 * Writes five values per team, then bid, takes and bonus per seat; parseResult must read
	 * fields in exactly this order.
	 */
	@Override
	public String toResultString() {
		StringBuilder sb = new StringBuilder();
		sb.append("MODEL_RESULT").append(";");
		for (int i = 0; i < 2; ++i) {
			sb.append(totalPoints[i]).append(";");
			sb.append(totalBags[i]).append(";");
			sb.append(lastPoints[i]).append(";");
			sb.append(lastBags[i]).append(";");
			sb.append(lastPenalty[i]).append(";");
		}
		for (int i = 0; i < 4; ++i) {
			sb.append(lastBid[i]).append(";");
		    sb.append(lastTakes[i]).append(";");
		    sb.append(lastBonus[i]).append(";");
		}
		return sb.toString();
	}
	
	@Override
	public String parseResult(String data) {
		StringTokenizer tok = new StringTokenizer(data, ";");
		tok.nextToken(); // model result.
		for (int i = 0; i < 2; ++i) {
			totalPoints[i] = (int) TextUtil.nextNumber(tok, ";");
			totalBags[i] = (int) TextUtil.nextNumber(tok, ";");
			lastPoints[i] = (int) TextUtil.nextNumber(tok, ";");
			lastBags[i] = (int) TextUtil.nextNumber(tok, ";");
			lastPenalty[i] = (int) TextUtil.nextNumber(tok, ";");
		}
		for (int i = 0; i < 4; ++i) {
			lastBid[i] = (int) TextUtil.nextNumber(tok, ";");
		    lastTakes[i] = (int) TextUtil.nextNumber(tok, ";");
		    lastBonus[i] = (int) TextUtil.nextNumber(tok, ";");
		}
		return TextUtil.rest(tok);
	}

	@Override
	public Map<String, String> toMap() {
		Map<String, String> out = new HashMap<String, String>();
		for (int i = 0; i < 2; ++i) {
			out.put("spades.total_points_" + i, String.valueOf(totalPoints[i]));
			out.put("spades.total_bags_" + i, String.valueOf(totalBags[i]));
			out.put("spades.last_points_" + i, String.valueOf(lastPoints[i]));
			out.put("spades.last_bags_" + i, String.valueOf(lastBags[i]));
			out.put("spades.last_penalty_" + i, String.valueOf(lastPenalty[i]));
		}
		for (int i = 0; i < 4; ++i) {
			out.put("spades.last_bid_" + i, String.valueOf(lastBid[i]));
			out.put("spades.last_takes_" + i, String.valueOf(lastTakes[i]));
			out.put("spades.last_bonus_" + i, String.valueOf(lastBonus[i]));
		}
		return out;
	}
	
	@Override
	public void fromMap(Map<String, String> data) {
		for (int i = 0; i < 2; ++i) {
			totalPoints[i] = TextUtil.toInt(data.get("spades.total_points_" + i), 0);
			totalBags[i] = TextUtil.toInt(data.get("spades.total_bags_" + i), 0);
			lastPoints[i] = TextUtil.toInt(data.get("spades.last_points_" + i), 0);
			lastBags[i] = TextUtil.toInt(data.get("spades.last_bags_" + i), 0);
			lastPenalty[i] = TextUtil.toInt(data.get("spades.last_penalty_" + i), 0);
		}
		for (int i = 0; i < 4; ++i) {
			lastBid[i] = TextUtil.toInt(data.get("spades.last_bid_" + i), 0);
			lastTakes[i] = TextUtil.toInt(data.get("spades.last_takes_" + i), 0);
			lastBonus[i] = TextUtil.toInt(data.get("spades.last_bonus_" + i), 0);
		}
	}
	
	/**
	 * Lists the same keys, in the same order, that toMap writes and fromMap reads.
	 */
	@Override
	public List<String> keys() {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < 2; ++i) {
			out.add("spades.total_points_" + i);
			out.add("spades.total_bags_" + i);
			out.add("spades.last_points_" + i);
			out.add("spades.last_bags_" + i);
			out.add("spades.last_penalty_" + i);
		}
		for (int i = 0; i < 4; ++i) {
			out.add("spades.last_bid_" + i);
			out.add("spades.last_takes_" + i);
			out.add("spades.last_bonus_" + i);
		}
		return out;
	}
	
}
