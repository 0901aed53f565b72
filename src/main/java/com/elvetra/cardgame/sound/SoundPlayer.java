/*
 * Plays short game sounds at set clock times. The constructor registers each id with a SoundBank,
 * and the play helpers and enqueue add timed requests to a priority queue. processQueue then plays
 * due requests through the bank.
 */
package com.elvetra.cardgame.sound;

import com.elvetra.whistlib.RawResources;
import com.elvetra.cardgame.common.Clock;
import com.elvetra.cardgame.common.log.Logger;

import java.util.PriorityQueue;

/**
 * A convenience wrapper for playing repetitive "game tone" sounds, like
 * drop, take, etc.
 */
public class SoundPlayer {

	protected SoundBank sounds = new SoundBank();

	public SoundPlayer() {
		loadSounds();
	}

	/**
	 * Ids without a helper, such as "draw", "tada" and "horn", can still be queued through
	 * enqueue.
	 */
	public void loadSounds() {
		sounds.register("draw", RawResources.woosh);
		sounds.register("drop", RawResources.drop);
		sounds.register("timeout", RawResources.timeout);
		sounds.register("tada", RawResources.tada);
		sounds.register("last_drop", RawResources.last_drop);
		sounds.register("horn", RawResources.horn);
		sounds.register("take", RawResources.take);
		sounds.register("click", RawResources.click);
	}

	public void playDrop(long when) {
		enqueue("drop", 1f, when);
	}

	public void playLastDrop(long when) {
		enqueue("last_drop", 1f, when);
	}

	public void playTimeout(long when) {
		enqueue("timeout", 1f, when);
	}

	public void playTake(long when) {
		enqueue("take", 1f, when);
	}

	public void playClick(long when) {
		enqueue("click", 1f, when);
	}

	public void startSounds() {
		sounds.start();
	}

	public void stopSounds() {
		sounds.stop();
	}

	public boolean isPlaying() {
		return sounds.isPlaying();
	}

	private PriorityQueue<QueuedSound> queue = new PriorityQueue<QueuedSound>();

	public void enqueue(String soundId, float speed, long when) {
		queue.offer(new QueuedSound(this, soundId, speed, when));
	}

	/**
	 * Takes at most one request per call, the one QueuedSound orders first, so it must be called
	 * repeatedly.
	 */
	public void processQueue() {
		QueuedSound nextEvent = queue.poll();
		if (nextEvent != null) {
			if (nextEvent.time <= Clock.now()) {
				// Due requests play only within 1000 ms of their time: a request queued for 5000
				// plays at 5400 but is dropped at 6200.
				if (nextEvent.time + 1000L > Clock.now()) // don't play sounds more than
													// a second late
					sounds.play(nextEvent.soundId, nextEvent.speed);
			} else {
				try {
					// A request that is not yet due goes back on the queue for a later call.
					queue.offer(nextEvent);
				} catch (Exception e) {
					Logger.error("CardSounds", "Problem",
							e);
				}
			}
		}
	}
}
