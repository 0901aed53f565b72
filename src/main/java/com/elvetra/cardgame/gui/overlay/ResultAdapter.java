/*
 * Shows or hides the game-over overlay after each incoming message, and wires the play button to
 * send a ResetScoreMessage. While isGameOver is false, the overlay is hidden. Once it is true, the
 * scores panel is refreshed and the result text is set: green if the local player won, red
 * otherwise.
 */
package com.elvetra.cardgame.gui.overlay;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.common.MessageListener;
import com.elvetra.cardgame.network.messages.ResetScoreMessage;
import com.elvetra.cardgame.panels.views.PanelView;
import com.elvetra.spades.R;

/**
 * The overlay shown once the game is over: the result, the scores, and a button that starts a
 * new match.
 */
public abstract class ResultAdapter implements MessageListener {
	protected final Activity activity;
	private PanelView scores;

	public ResultAdapter(Activity activity) {
		this.activity = activity;
		// The click only sends the reset. The overlay stays up until a later message arrives for
		// which isGameOver is false.
		activity.findViewById(R.id.play_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CardApp.send(new ResetScoreMessage());
			}
		});
	}

	public abstract boolean isGameOver();

	public abstract boolean isLocalWinner();

	public abstract String getResultText();

	public abstract PanelView createScoresPanel();

	/**
	 * Shows or hides the overlay after each message.
	 */
	@Override
	public void onMessage(String message) {
		ViewGroup overlay = (ViewGroup) activity.findViewById(R.id.modal_overlay_container);
		if (!isGameOver()) {
			overlay.setVisibility(View.GONE);
			return;
		}
		// The panel is built and bound on the first game-over message only; later messages reuse
		// it. Its reset control stays hidden here because the play button does that job.
		if (scores == null) {
			scores = createScoresPanel();
			scores.bind(activity, overlay);
			scores.setResetVisible(false);
		}
		scores.update(activity);
		TextView text = (TextView) activity.findViewById(R.id.result_text);
		text.setText(getResultText());
		text.setTextColor(isLocalWinner() ? Color.GREEN : Color.RED);
		overlay.setVisibility(View.VISIBLE);
	}
}
