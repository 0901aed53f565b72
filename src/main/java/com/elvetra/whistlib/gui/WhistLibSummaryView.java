/*
 * Shows two point totals, each with a marker that highlights the side whose player is to act.
 * bindViews looks the views up once and must run before refresh, which redraws them from the
 * client model.
 */
package com.elvetra.whistlib.gui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvetra.cardgame.CardApp;
import com.elvetra.spades.scoring.ScoreModel;
import com.elvetra.whistlib.ViewIds;
import com.elvetra.whistlib.WhistLibApp;

public class WhistLibSummaryView {


	protected ViewGroup summaryHolder;
	private TextView[] pointViews;
	private View[] activeMarkers;

	public WhistLibSummaryView() {
		pointViews = new TextView[2];
		activeMarkers = new View[2];
	}
	public void bindViews(Activity activity) {
		// The point and marker views are looked up inside the left tools holder, while the summary
		// holder comes from the whole activity.
		ViewGroup leftTools = (ViewGroup) activity.findViewById(ViewIds.left_tools_holder);
		this.summaryHolder = (ViewGroup) activity.findViewById(ViewIds.summary_points_holder);
		pointViews[0] = (TextView) leftTools.findViewById(ViewIds.summary_points_0);
		pointViews[1] = (TextView) leftTools.findViewById(ViewIds.summary_points_1);
		activeMarkers[0] = leftTools.findViewById(ViewIds.summary_active_0);
		activeMarkers[1] = leftTools.findViewById(ViewIds.summary_active_1);
	}

	public void refresh() {
		summaryHolder.setVisibility(CardApp.getGameSession().isSummaryHidden()? View.GONE: View.VISIBLE);
		WhistClientModel state = WhistLibApp.getWhistGui().getClientModel();
		ScoreModel rules = state.getRules();
		// Integer division maps seats 0 and 1 to entry 0 and seats 2 and 3 to entry 1, so current
		// player 3 highlights marker 1. When not playing, -1 matches no marker.
		int active = state.playing? state.currentPlayer/2: -1;
		for (int i = 0; i < activeMarkers.length; i++) {
			// rules.totalPoints needs at least two entries.
			pointViews[i].setText(String.valueOf(rules.totalPoints[i]));
			activeMarkers[i].setBackgroundColor(active == i? Color.WHITE: Color.TRANSPARENT);
		}
	}


}
