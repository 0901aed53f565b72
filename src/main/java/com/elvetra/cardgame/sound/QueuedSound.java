package com.elvetra.cardgame.sound;

/**
 * A sound waiting to be played at an absolute Clock time; the earliest comes first.
 */
public class QueuedSound implements Comparable<QueuedSound> {

	public final String soundId;
	public final float speed;
	public final long time;

	/** The player is the one that queued it; time is when the sound is due. */
	public QueuedSound(SoundPlayer player, String soundId, float speed, long time) {
		this.soundId = soundId;
		this.speed = speed;
		this.time = time;
	}

	@Override
	public int compareTo(QueuedSound other) {
		return Long.compare(time, other.time);
	}
}
