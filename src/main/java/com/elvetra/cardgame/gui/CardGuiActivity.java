package com.elvetra.cardgame.gui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.common.MessageListener;
import com.elvetra.cardgame.gui.input.InputHandler;
import com.elvetra.cardgame.gui.labels.SeatLabelProvider;
import com.elvetra.cardgame.gui.overlay.ScoreLabelAdapter;
import com.elvetra.cardgame.gui.scene.CardNode;
import com.elvetra.cardgame.gui.scene.TableScene;
import com.elvetra.cardgame.network.events.Notification;
import com.elvetra.cardgame.network.messages.ResetScoreMessage;
import com.elvetra.cardgame.panels.Panel;
import com.elvetra.cardgame.panels.PanelType;
import com.elvetra.cardgame.panels.views.StatsView;
import com.elvetra.cardgame.protocol.command.Command;
import com.elvetra.spades.R;

import java.util.List;

/**
 * The game screen: the table surface with its input layers, the seat labels, the notices and
 * the panels. While it is shown it is connected to the game, and its sounds and card animations
 * run.
 */
public abstract class CardGuiActivity extends Activity implements MessageListener {
	/** How often sounds, animations and views are looked at while the screen is shown. */
	public static final long TICK = 50;
	/** How long a notice stays. */
	private static final long NOTICE_TIME = 3000;
	private static final int[] SEAT_LABELS = { R.id.players_raw_0, R.id.players_raw_1, R.id.players_raw_2, R.id.players_raw_3 };

	protected List<InputHandler> panels;
	private SeatLabelProvider seatLabels;
	private ScoreLabelAdapter scoreLabels;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			CardApp.getInstance().soundEffects.processQueue();
			getScene().renderer.animator.update();
			updateViews();
			handler.postDelayed(this, TICK);
		}
	};
	private final Runnable clearNotice = new Runnable() {
		@Override
		public void run() {
			((TextView) findViewById(R.id.messages_holder)).setText("");
		}
	};

	protected abstract List<InputHandler> createPanels();

	/**
	 * The labels written at the seats; none here, so the app's label source writes them.
	 */
	protected SeatLabelProvider createLabelProvider() {
		return null;
	}

	protected abstract ScoreLabelAdapter createScoreLabels();

	/**
	 * Whether the table takes taps now.
	 */
	protected abstract boolean isReady();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		getScene().load();
		panels = createPanels();
		seatLabels = createLabelProvider();
		scoreLabels = createScoreLabels();
		initPanels();
		findViewById(R.id.gl_view).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					onTableTapped(getScene().cardAt(event.getX(), event.getY(), view.getWidth(), view.getHeight()));
				}
				return true;
			}
		});
		togglePanel(PanelType.SCORES, R.id.summary_points_holder, R.id.scores_panel);
		togglePanel(PanelType.STATS, R.id.stats_btn, R.id.stats_panel);
		findViewById(R.id.multiplayer_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CardApp.getInstance().startMultiplayer();
			}
		});
		findViewById(PanelType.SCORES.containerId).findViewById(R.id.reset_score_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CardApp.send(new ResetScoreMessage());
			}
		});
	}

	/**
	 * A click on any of the views opens or closes the panel.
	 */
	private void togglePanel(final PanelType type, int... viewIds) {
		for (int id : viewIds) {
			findViewById(id).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					CardApp.getPanels().get(type).toggle(CardGuiActivity.this);
					updateViews();
				}
			});
		}
	}

	/**
	 * Registers the panels' views.
	 */
	protected void initPanels() {
		CardApp.getPanels().get(PanelType.STATS).add("stats", new StatsView());
	}

	@Override
	protected void onResume() {
		super.onResume();
		CardApp.setCurrentActivity(this);
		CardApp app = CardApp.getInstance();
		getScene().renderer.labels = seatLabels != null ? seatLabels : app.labelProvider;
		app.messageRouter.addListener(this);
		app.soundEffects.startSounds();
		handler.post(tick);
		app.connect();
	}

	@Override
	protected void onPause() {
		super.onPause();
		CardApp app = CardApp.getInstance();
		handler.removeCallbacks(tick);
		app.soundEffects.stopSounds();
		app.messageRouter.removeListener(this);
		for (Panel panel : CardApp.getPanels().all()) {
			if (panel.isOpen()) {
				panel.close(this);
			}
		}
		if (CardApp.getCurrentActivity() == this) {
			CardApp.setCurrentActivity(null);
		}
	}

	protected TableScene getScene() {
		return CardApp.getInstance().guiModel;
	}

	public View getGameLayout() {
		return findViewById(R.id.game_panel);
	}

	/**
	 * A tap on the table reaches the input layers with the local card under it.
	 */
	protected void onTableTapped(CardNode card) {
		if (card != null && isReady()) {
			for (InputHandler layer : panels) {
				layer.onTap(card);
			}
		}
	}

	/**
	 * Commands go to the input layers; a notice is shown for a while.
	 */
	@Override
	public void onMessage(String message) {
		if (Command.isCommand(message)) {
			Command command = Command.parse(message);
			for (InputHandler layer : panels) {
				layer.handleEvent(command);
			}
			if (command instanceof Notification) {
				((TextView) findViewById(R.id.messages_holder)).setText(((Notification) command).textId);
				handler.removeCallbacks(clearNotice);
				handler.postDelayed(clearNotice, NOTICE_TIME);
			}
		}
	}

	/**
	 * Shows the game's latest state.
	 */
	public void refresh() {
		updateViews();
	}

	protected void updateViews() {
		for (int i = 0; i < scoreLabels.getCount(); i++) {
			((TextView) findViewById(SEAT_LABELS[i])).setText(scoreLabels.getScoreText(i));
		}
		for (Panel panel : CardApp.getPanels().all()) {
			panel.update(this);
		}
	}
}
