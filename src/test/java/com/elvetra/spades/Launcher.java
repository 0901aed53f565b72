/*
 * Runs an interactive session in which typed lines drive the app's game screen under Robolectric.
 * main runs the Session test through JUnitCore and exits with its outcome. The test reads standard
 * input line by line and maps each first word to a click, tap, wait or lifecycle change on a
 * GameScreen. After each command that acted, one GUI tick passes and the seats, team scores, hand,
 * trick and any open panel are printed. The screen field is replaced on restart, so each command
 * reads the current one.
 */
package com.elvetra.spades;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.gui.CardGuiActivity;
import com.elvetra.cardgame.gui.scene.CardPile;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, and hands a person's typed commands to the game screen
 * as taps and clicks, printing what the screen shows after each.
 */
public class Launcher {
	private static final String HELP = "commands: see | blind | bid N | card CODE | magic | scores | stats | reset | new | multiplayer | rotate | restart | wait MS | show | quit";

	public static void main(String[] args) {
		// Running Session through JUnitCore gives it the Robolectric runner and the Android
		// environment it supplies.
		org.junit.runner.Result result = JUnitCore.runClasses(Session.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// Failure traces go to standard error first; the exit status is 0 only when the session
		// ended without a failure, 1 otherwise.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/**
	 * Its single test runs until input ends or quit is typed.
	 */
	@RunWith(RobolectricTestRunner.class)
	public static class Session {
		private GameScreen screen;

		@Test
		public void run() throws Exception {
			// The device's settings: -Dserver=HOST:PORT names the game server.
			String server = System.getProperty("server");
			// The value must be HOST:PORT. Without a colon, indexing [1] throws, and a non-numeric
			// port makes parseInt throw; either ends the session as a failure.
			if (server != null) {
				SpadesApp.getInstance().getSharedPreferences(CardApp.SETTINGS, Context.MODE_PRIVATE).edit()
						.putString("server_host", server.split(":")[0])
						.putInt("server_port", Integer.parseInt(server.split(":")[1])).commit();
			}
			screen = new GameScreen();
			System.out.println(HELP);
			show();
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			// End of input, a null line, or a line that trims to quit ends the loop and so the
			// test.
			for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
				// Splitting on runs of whitespace turns "bid   3" into word[0] bid and word[1] 3.
				// An empty line gives a single empty word, which reaches the default branch.
				String[] word = line.trim().split("\\s+");
				System.out.println("> " + line.trim());
				// The screen is reprinted only for commands that returned true; refused commands
				// have already printed their reason.
				if (command(word)) {
					// The screen shows what changed on its next tick, as a person sees it after a touch.
					GameScreen.idle(CardGuiActivity.TICK);
					show();
				}
			}
		}

		/**
		 * Returns whether the command acted on the screen. Click commands pass on performClick's
		 * result, and refused or unknown commands return false.
		 */
		private boolean command(String[] word) throws InterruptedException {
			switch (word[0]) {
			case "see":
				return click(R.id.see_cards_btn);
			case "blind":
				return click(R.id.blind_bid_btn);
			case "magic":
				return click(R.id.magic_wand_btn);
			case "scores":
				// One word toggles the panel: while it is shown the panel itself is clicked, which
				// closes it as ScoresTest checks; otherwise the summary that opens it is clicked.
				return click(screen.shown(R.id.scores_panel) ? R.id.scores_panel : R.id.summary_points_holder);
			case "stats":
				return click(screen.shown(R.id.stats_panel) ? R.id.stats_panel : R.id.stats_btn);
			case "multiplayer":
				return click(R.id.multiplayer_button);
			case "reset":
				return click(R.id.reset_score_btn);
			case "new":
				return click(R.id.play_button);
			case "rotate":
				// A new activity takes the old one's place, as on a device rotation.
				screen.activity = screen.controller.recreate().get();
				return true;
			case "restart":
				// Tears the activity down and reruns the application's onCreate before building a
				// fresh GameScreen. Later commands use the new screen.
				screen.controller.pause().stop().destroy();
				SpadesApp.getInstance().onCreate();
				screen = new GameScreen();
				return true;
			case "show":
				return true;
			case "bid":
				// Accepts only plain digits up to 13 while the bid holder is shown, so
				// getBidButton gets 0..13; a signed or negative number fails the \d+ match.
				if (word.length > 1 && word[1].matches("\\d+") && Integer.parseInt(word[1]) <= 13
						&& screen.shown(R.id.make_bid_holder)) {
					return screen.activity.getBidPanel().getBidButton(Integer.parseInt(word[1])).performClick();
				}
				System.out.println("no such bid button is shown");
				return false;
			case "card":
				// The code must be in the hand, since tapCard places the touch by the card's
				// index; an unknown code would give index -1.
				if (word.length > 1 && GameScreen.hand().getCards().contains(word[1])) {
					screen.tapCard(word[1]);
					return true;
				}
				System.out.println("no such card in hand");
				return false;
			case "wait":
				if (word.length > 1 && word[1].matches("\\d+")) {
					// A game server needs real time to answer, a little for each step of screen time.
					for (long t = 0; t < Long.parseLong(word[1]); t += 100) {
						Thread.sleep(10);
						GameScreen.idle(100);
					}
					return true;
				}
				// falls through
			default:
				// Reached by an unknown word and also by wait without a number, which falls
				// through from the case above.
				System.out.println("unknown command; " + HELP);
				return false;
			}
		}

		/**
		 * isShown also requires every ancestor to be visible, so a control inside a hidden holder
		 * is refused rather than clicked.
		 */
		private boolean click(int id) {
			View view = screen.view(id);
			if (!view.isShown()) {
				System.out.println("that control is not shown");
				return false;
			}
			return view.performClick();
		}

		private void show() {
			// The blind holder is tested first, so if both holders were shown the blind choice
			// would be reported.
			System.out.println("bid panel: " + (screen.shown(R.id.blind_bid_holder) ? "see cards | blind nil"
					: screen.shown(R.id.make_bid_holder) ? "bids 0..13" : "hidden"));
			StringBuilder seats = new StringBuilder("seats:");
			for (int i = 0; i < 4; i++) {
				seats.append("  ").append(i).append(' ').append(GameScreen.model().players[i].name)
						.append(" [").append(screen.text(seatLabel(i))).append(']');
			}
			System.out.println(seats);
			for (int team = 0; team < 2; team++) {
				// The team marked to act is currentPlayer / 2: seats 0 and 1 give team 0, seats 2
				// and 3 team 1. For example, currentPlayer 3 marks team 1.
				System.out.println("team " + team + ": " + screen.text(team == 0 ? R.id.summary_points_0 : R.id.summary_points_1)
						+ " points, " + screen.text(team == 0 ? R.id.summary_bags_0 : R.id.summary_bags_1) + " bags"
						+ (GameScreen.model().playing && GameScreen.model().currentPlayer / 2 == team ? "  (to act)" : ""));
			}
			// A null local hand is printed as watching instead of being passed to cards.
			System.out.println("hand: " + (GameScreen.hand() == null ? "(watching)" : cards(GameScreen.hand(), false)));
			System.out.println("trick: " + cards(SpadesApp.getGuiModel().getTableNode(), true));
			if (!screen.text(R.id.messages_holder).isEmpty()) {
				System.out.println("notice: " + screen.text(R.id.messages_holder));
			}
			if (screen.shown(R.id.scores_panel)) {
				System.out.println("scores:" + rows((ViewGroup) screen.view(R.id.scores_panel)));
			}
			if (screen.shown(R.id.stats_panel)) {
				ViewGroup list = (ViewGroup) screen.view(R.id.stats_list);
				for (int i = 0; i < list.getChildCount(); i++) {
					System.out.println("statistics: " + ((TextView) list.getChildAt(i)).getText());
				}
			}
			if (screen.shown(R.id.modal_overlay_container)) {
				System.out.println("result: " + screen.text(R.id.result_text) + "  (new: start a new game)");
			}
		}

		/**
		 * Maps seat 0..3 to its label view; any other seat throws ArrayIndexOutOfBoundsException.
		 */
		private int seatLabel(int seat) {
			return new int[] { R.id.players_raw_0, R.id.players_raw_1, R.id.players_raw_2, R.id.players_raw_3 }[seat];
		}

		/**
		 * The pile's codes, "??" for a card lying face down; the trick is kept newest first.
		 */
		private static String cards(CardPile pile, boolean playOrder) {
			// Codes are replaced by position, so the i-th code and pile.getCard(i) are taken to be
			// the same card.
			List<String> codes = pile.getCards();
			for (int i = 0; i < codes.size(); i++) {
				codes.set(i, pile.getCard(i).faceDown ? "??" : codes.get(i));
			}
			if (playOrder) {
				// With the trick held newest first, reversing prints it in play order: a pile read
				// as C4 H2 H5 prints H5 H2 C4.
				Collections.reverse(codes);
			}
			return String.join(" ", codes);
		}

		/**
		 * Walks the panel depth first, collecting the text of each TextView that is not a Button.
		 */
		private static String rows(ViewGroup group) {
			StringBuilder text = new StringBuilder();
			for (int i = 0; i < group.getChildCount(); i++) {
				View child = group.getChildAt(i);
				if (child instanceof TextView && !(child instanceof android.widget.Button)) {
					text.append(' ').append(((TextView) child).getText());
				} else if (child instanceof ViewGroup) {
					String row = rows((ViewGroup) child);
					// A nested group's text starts a new indented line, except for the scores
					// holder and groups with no text, whose text is appended as it is.
					text.append(child.getId() == R.id.scores_holder || row.trim().isEmpty() ? row : "\n  " + row.trim());
				}
			}
			return text.toString();
		}
	}
}
