package com.elvetra.cardgame.control;

import android.os.Handler;
import android.os.Looper;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.common.Clock;
import com.elvetra.cardgame.common.MessageListener;
import com.elvetra.cardgame.controller.GameController;
import com.elvetra.cardgame.gui.CardGuiActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Queues the game's messages and hands each to the controller, then to the listeners, on the main
 * thread, no sooner than
 * the time the controller last asked to wait for, so that each move's animation plays out first.
 */
public class MessageRouter implements MessageListener {
	private final GameController controller;
	private final List<MessageListener> listeners = new ArrayList<MessageListener>();
	private final ArrayDeque<String> queue = new ArrayDeque<String>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable dispatch = new Runnable() {
		@Override
		public void run() {
			dispatch();
		}
	};
	private final Runnable refresh = new Runnable() {
		@Override
		public void run() {
			refreshScreen();
		}
	};
	private long holdUntil;

	public MessageRouter(GameController controller) {
		this.controller = controller;
	}

	/**
	 * The controller is not added: it always has each message first.
	 */
	public void addListener(MessageListener listener) {
		if (listener != controller && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(MessageListener listener) {
		listeners.remove(listener);
	}

	/**
	 * A message from the game: it waits its turn in the queue.
	 */
	@Override
	public void onMessage(String message) {
		queue.add(message);
		schedule();
	}

	/**
	 * No message is handed on before time.
	 */
	public void holdUntil(long time) {
		holdUntil = Math.max(holdUntil, time);
		schedule();
	}

	public void refreshAt(long time) {
		handler.postAtTime(refresh, time);
	}

	public void runAt(Runnable task, long time) {
		handler.postAtTime(task, time);
	}

	private void schedule() {
		handler.removeCallbacks(dispatch);
		if (!queue.isEmpty()) {
			handler.postAtTime(dispatch, Math.max(holdUntil, Clock.now()));
		}
	}

	private void dispatch() {
		while (!queue.isEmpty() && Clock.now() >= holdUntil) {
			handOn(queue.poll());
		}
		schedule();
	}

	/**
	 * Hands the message on at time, past the queue: for what the screen itself says.
	 */
	public void post(final String message, long time) {
		runAt(new Runnable() {
			@Override
			public void run() {
				handOn(message);
			}
		}, time);
	}

	private void handOn(String message) {
		controller.onMessage(message);
		for (MessageListener listener : new ArrayList<MessageListener>(listeners)) {
			listener.onMessage(message);
		}
		refreshScreen();
	}

	private void refreshScreen() {
		if (CardApp.getCurrentActivity() instanceof CardGuiActivity) {
			((CardGuiActivity) CardApp.getCurrentActivity()).refresh();
		}
	}
}
