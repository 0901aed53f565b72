package com.elvetra.cardgame.panels;

import com.elvetra.whistlib.ViewIds;

/**
 * The panels of the game screen, each with the view that holds it.
 */
public enum PanelType {
	SCORES(ViewIds.scores_panel),
	STATS(ViewIds.stats_panel);

	public final int containerId;

	PanelType(int containerId) {
		this.containerId = containerId;
	}
}
