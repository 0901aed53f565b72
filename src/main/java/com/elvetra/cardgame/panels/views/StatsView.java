package com.elvetra.cardgame.panels.views;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.model.StatName;
import com.elvetra.cardgame.model.StatisticsStore;
import com.elvetra.cardgame.model.StatisticsTracker;
import com.elvetra.whistlib.ViewIds;

import java.util.Map;

/**
 * Lists the player's statistics, mode by mode.
 */
public class StatsView extends PanelView {
	/** The result types whose modes may have statistics. */
	private static final int MODES = 3;

	/**
	 * Fills the list with the stored statistics as the panel opens.
	 */
	@Override
	public void setup(Activity activity, ViewGroup parent) {
		holder = (ViewGroup) parent.findViewById(ViewIds.stats_list);
		holder.removeAllViews();
		StatisticsTracker stats = (StatisticsTracker) StatisticsStore.load(activity,
				CardApp.getInstance().config.profileClass, CardApp.profileName);
		for (int mode = 0; mode < MODES; mode++) {
			if (stats.getModeName(mode).isEmpty()) {
				continue;
			}
			add(activity, stats.getModeName(mode));
			for (Map.Entry<StatName, String> stat : stats.getStatsForMode(mode).entrySet()) {
				add(activity, "  " + stat.getKey() + ": " + (stat.getValue() == null ? 0 : stat.getValue()));
			}
		}
	}

	/**
	 * The list stays as it was filled while the panel is open.
	 */
	@Override
	public void update(Activity activity) {
	}

	private void add(Activity activity, String text) {
		TextView line = new TextView(activity);
		line.setText(text);
		holder.addView(line);
	}

	@Override
	public void teardown(Activity activity) {
	}

	@Override
	public void setResetVisible(boolean visible) {
	}
}
