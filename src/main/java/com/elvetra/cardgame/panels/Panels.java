/*
 * Keeps one Panel per PanelType, made on the first get for that type and handed back on each later
 * get. isAnyOpen and all cover only panels made so far, and the EnumMap keeps them in PanelType
 * order.
 */
package com.elvetra.cardgame.panels;

import java.util.EnumMap;
import java.util.Map;

/**
 * The game screen's panels, by type.
 */
public class Panels {
	private final Map<PanelType, Panel> panels = new EnumMap<PanelType, Panel>(PanelType.class);

	public Panel get(PanelType type) {
		Panel panel = panels.get(type);
		if (panel == null) {
			panel = new Panel(type);
			panels.put(type, panel);
		}
		return panel;
	}

	public boolean isAnyOpen() {
		for (Panel panel : panels.values()) {
			if (panel.isOpen()) {
				return true;
			}
		}
		return false;
	}

	public Iterable<Panel> all() {
		return panels.values();
	}
}
