/*
 * Holds named views in insertion order and shows them inside the container given by the panel's
 * type. Opening binds each view, shows its reset control, fills it and shows the container;
 * closing tears each view down and hides the container. The open flag decides what toggle does and
 * whether update does anything.
 */
package com.elvetra.cardgame.panels;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.elvetra.cardgame.panels.views.PanelView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A panel that opens over the table and shows its views.
 */
public class Panel {
	private final PanelType type;
	private final Map<String, PanelView> views = new LinkedHashMap<String, PanelView>();
	private boolean open;

	public Panel(PanelType type) {
		this.type = type;
	}

	public void add(String name, PanelView view) {
		views.put(name, view);
	}

	public boolean isOpen() {
		return open;
	}

	public void open(Activity activity) {
		ViewGroup container = (ViewGroup) activity.findViewById(type.containerId);
		for (PanelView view : views.values()) {
			view.bind(activity, container);
			view.setResetVisible(true);
			view.update(activity);
		}
		container.setVisibility(View.VISIBLE);
		open = true;
	}

	public void close(Activity activity) {
		for (PanelView view : views.values()) {
			view.teardown(activity);
		}
		activity.findViewById(type.containerId).setVisibility(View.GONE);
		open = false;
	}

	public void toggle(Activity activity) {
		if (open) {
			close(activity);
		} else {
			open(activity);
		}
	}

	/**
	 * Shows the game's latest state in an open panel.
	 */
	public void update(Activity activity) {
		// A closed panel ignores updates; open fills every view anew anyway.
		if (open) {
			for (PanelView view : views.values()) {
				view.update(activity);
			}
		}
	}
}
