package com.elvetra.cardgame.gui.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet {
	public List<CardAnimation> animations = new ArrayList<CardAnimation>();
	/** When the last animation of the set ends, on the game clock. */
	public long endTime;
}
