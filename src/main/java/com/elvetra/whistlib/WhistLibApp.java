/*
 * Runs the superclass setup, then assigns the helper fields, so these assignments win over any
 * made during super.initialize(); static accessors narrow the inherited instance and its fields to
 * WhistLibApp, WhistTableScene and SoundEffects.
 */
package com.elvetra.whistlib;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.cards.CardHelper;
import com.elvetra.cardgame.core.GameHelper;
import com.elvetra.cardgame.common.log.Logger;
import com.elvetra.whistlib.gui.EmptyLabelProvider;
import com.elvetra.whistlib.gui.WhistTableScene;
import com.elvetra.whistlib.gui.sound.SoundEffects;

public abstract class WhistLibApp extends CardApp {

	@Override
	protected void initialize() {
		super.initialize();
		gameHelper = new GameHelper();
	 
		labelProvider = new EmptyLabelProvider();
		soundEffects = new SoundEffects();
		cardHelper = new CardHelper();
		// A missing class is only logged, so initialize() still completes.
		try { 
			// Loads the class by name so that its static initialisation runs
			Class.forName("com.elvetra.a.a.b");
		} catch (ClassNotFoundException ex) {
			Logger.error("WhistLibApp", "Problem", ex);
		}
	}

	public static synchronized WhistLibApp getInstance() {
		return (WhistLibApp) instance;
	}
	
	/**
	 * Throws NullPointerException when getInstance() returns null, and ClassCastException when
	 * guiModel is not a WhistTableScene.
	 */
	public static WhistTableScene getWhistGui() {
		return (WhistTableScene)WhistLibApp.getInstance().guiModel;
	}
	
	public static SoundEffects getSoundEffects() {
		return (SoundEffects)WhistLibApp.getInstance().soundEffects;
	}

}
