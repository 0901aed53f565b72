/*
 * Summary view that adds each team's total bag count to the base summary.
 */
package com.elvetra.spades.gui;

import android.app.Activity;
import android.widget.TextView;

import com.elvetra.spades.scoring.SpadesScore;
import com.elvetra.spades.R;
import com.elvetra.spades.SpadesApp;
import com.elvetra.whistlib.gui.WhistLibSummaryView;

public class SummaryView extends WhistLibSummaryView {
	private TextView[] bagViews = new TextView[2];

	@Override
	public void bindViews(Activity host) {
		super.bindViews(host);
		// Both bag fields sit inside the base class's summaryHolder.
		bagViews[0] = (TextView) summaryHolder.findViewById(R.id.summary_bags_0);
		bagViews[1] = (TextView) summaryHolder.findViewById(R.id.summary_bags_1);
	}

	@Override
	public void refresh() {
		super.refresh();
		SpadesGuiModel guiScoreState = SpadesApp.getGuiModel().getScoreModel();
		SpadesScore score = guiScoreState.getScoreState();
		// Indexes 0 and 1 are the two teams, and refresh runs from GuiActivity.updateViews.
		for (int i = 0; i < 2; i++) {
			bagViews[i].setText(String.valueOf(score.totalBags[i]));
		}
	}
}
