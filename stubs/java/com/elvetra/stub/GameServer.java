package com.elvetra.stub;

import com.elvetra.cardgame.common.MessageListener;
import com.elvetra.cardgame.net.LocalConnection;
import com.elvetra.engine.local.LocalGame;
import com.elvetra.spades2.GameSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A stand-in for the game server, which is not part of this program. It listens on a port of
 * this machine and seats each connection at its one table (a fifth one watches); the computer
 * plays the free seats. The table is the program's own LocalGame, and the messages are its text
 * lines, one a line each way.
 *
 * Start: mvn -q test-compile exec:java -Dexec.mainClass=com.elvetra.stub.GameServer -Dexec.args=PORT
 */
public class GameServer {
	private final ServerSocket server;
	private final GameSettings settings = new GameSettings();
	private LocalGame table;

	public GameServer(int port) throws IOException {
		settings.reset();
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		new Thread(new Runnable() {
			@Override
			public void run() {
				accept();
			}
		}).start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void close() throws IOException {
		server.close();
	}

	private void accept() {
		try {
			while (true) {
				final Socket socket = server.accept();
				new Thread(new Runnable() {
					@Override
					public void run() {
						serve(socket);
					}
				}).start();
			}
		} catch (IOException e) {
			// Closed.
		}
	}

	private void serve(Socket socket) {
		LocalConnection person = new LocalConnection();
		try {
			final OutputStream out = socket.getOutputStream();
			synchronized (this) {
				if (table == null) {
					table = new LocalGame(person, true, new ArrayList<Integer>(), settings);
				} else {
					table.join(person);
				}
				person.connect(new MessageListener() {
					@Override
					public void onMessage(String message) {
						try {
							out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
						} catch (IOException e) {
							// The reader sees the person go.
						}
					}
				});
			}
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				synchronized (this) {
					person.send(line);
				}
			}
		} catch (IOException e) {
			// The person has gone.
		}
		synchronized (this) {
			table.leave(person);
		}
	}

	public static void main(String[] args) throws IOException {
		GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 7474);
		System.out.println("game server stand-in on port " + server.getPort());
	}
}
