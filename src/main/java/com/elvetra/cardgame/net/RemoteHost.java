package com.elvetra.cardgame.net;

import android.os.Handler;
import android.os.Looper;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.common.log.Logger;
import com.elvetra.cardgame.network.events.Notification;
import com.elvetra.cardgame.protocol.ResultCode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The link to a game server: the client's messages go out over a socket, a line each, and the
 * server's lines come back to the connection on the main thread. A refused or lost link is told
 * to the player, and the game on the device takes over.
 */
public class RemoteHost implements LocalConnection.Host {
	private static final int TIMEOUT = 5000;

	private final String host;
	private final int port;
	private final Handler main = new Handler(Looper.getMainLooper());
	private final ExecutorService out = Executors.newSingleThreadExecutor();
	private Socket socket;

	public RemoteHost(String host, int port) {
		this.host = host;
		this.port = port;
	}

	/**
	 * Opens a link; the server answers with the seat and the game's state. A link that is still
	 * open stays, so a screen that comes back keeps its seat and the table that the link keeps current.
	 */
	@Override
	public void onConnect(final LocalConnection connection) {
		if (socket != null) {
			return;
		}
		final Socket link = new Socket();
		socket = link;
		out.execute(new Runnable() {
			@Override
			public void run() {
				try {
					link.connect(new InetSocketAddress(host, port), TIMEOUT);
				} catch (IOException e) {
					lost(e);
					return;
				}
				new Thread(new Runnable() {
					@Override
					public void run() {
						read(link, connection);
					}
				}).start();
			}
		});
	}

	private void read(Socket link, final LocalConnection connection) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(link.getInputStream(), StandardCharsets.UTF_8));
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				final String message = line;
				main.post(new Runnable() {
					@Override
					public void run() {
						connection.deliver(message);
					}
				});
			}
			lost(null);
		} catch (IOException e) {
			lost(e);
		}
	}

	@Override
	public void onMessage(LocalConnection connection, final String message) {
		final Socket link = socket;
		out.execute(new Runnable() {
			@Override
			public void run() {
				try {
					link.getOutputStream().write((message + "\n").getBytes(StandardCharsets.UTF_8));
				} catch (IOException e) {
					// The reader sees the link go.
				}
			}
		});
	}

	/**
	 * Tells the player and plays on the device.
	 */
	private void lost(IOException e) {
		if (e != null) {
			Logger.error("RemoteHost", "No link to " + host + ":" + port, e);
		}
		main.post(new Runnable() {
			@Override
			public void run() {
				CardApp.postMessage(Notification.create(ResultCode.NO_CONNECTION.code, ResultCode.NO_CONNECTION.textId).toMessage(), 0);
				CardApp.getInstance().playLocally();
			}
		});
	}
}
