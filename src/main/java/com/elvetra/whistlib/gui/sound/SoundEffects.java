package com.elvetra.whistlib.gui.sound;

import com.elvetra.cardgame.sound.SoundPlayer;
import com.elvetra.whistlib.RawResources;

public class SoundEffects extends SoundPlayer {

	@Override
	public void loadSounds() {
		// Base sounds load first, then the glass sound is added.
		super.loadSounds();
		sounds.load("glass_break", RawResources.glass_break);
	}

	public void playGlassBreak(long when) {
        // The key must match the one loaded above.
        play("glass_break", 1, when);
    }

}
