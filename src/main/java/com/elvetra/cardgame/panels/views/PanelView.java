package com.elvetra.cardgame.panels.views;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * One view shown in a panel.
 */
public abstract class PanelView {
	protected Context context;
	protected ViewGroup holder;

	/**
	 * Binds the view to its views in parent.
	 */
	public void bind(Activity activity, ViewGroup parent) {
		context = activity;
		setup(activity, parent);
	}

	public abstract void setup(Activity activity, ViewGroup parent);

	public abstract void update(Activity activity);

	public abstract void teardown(Activity activity);

	public abstract void setResetVisible(boolean visible);
}
