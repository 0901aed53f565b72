/*
 * Reports whether the game is over and whether the local seat won by querying the rules reached
 * through the app's shared table scene, and picks the localized result string to show.
 */
package com.elvetra.whistlib.gui;

import android.app.Activity;

import com.elvetra.cardgame.gui.overlay.ResultAdapter;
import com.elvetra.whistlib.StringIds;
import com.elvetra.whistlib.WhistLibApp;

public abstract class GameResultStatus extends ResultAdapter {

	public GameResultStatus(Activity activity) {
		super(activity);
	}

	@Override
	public boolean isGameOver() {
		return WhistLibApp.getWhistGui().getClientModel().getRules().isGameOver();
	}

	@Override
	public boolean isLocalWinner() {
		return WhistLibApp.getWhistGui().getClientModel().getRules().isWinningTeam(WhistLibApp.getWhistGui().localSeat);
	}
	@Override
	public String getResultText() {
		WhistTableScene table = WhistLibApp.getWhistGui();
		// A negative local seat gets the neutral game-ended text instead of a win or a loss.
		if (table.localSeat >= 0) {
			return WhistLibApp.getInstance().getString(table.getClientModel().getRules().isWinningTeam(table.localSeat)?StringIds.you_win: StringIds.you_lose);
		} else {
			return WhistLibApp.getInstance().getString(StringIds.game_ended);
		}
	}

}
