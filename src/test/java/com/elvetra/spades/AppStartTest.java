package com.elvetra.spades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvetra.spades.gui.GuiActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void appStartsAndScreenHoldsBidPanelAndSummary() {
		GuiActivity activity = Robolectric.buildActivity(GuiActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		ViewGroup row0 = activity.findViewById(R.id.make_bid_raw_0);
		ViewGroup row1 = activity.findViewById(R.id.make_bid_raw_1);
		ViewGroup row2 = activity.findViewById(R.id.make_bid_raw_2);
		assertEquals(5, row0.getChildCount());
		assertEquals(4, row1.getChildCount());
		assertEquals(5, row2.getChildCount());
		assertEquals("13", ((TextView) row2.getChildAt(4)).getText().toString());
		assertEquals("0", ((TextView) activity.findViewById(R.id.summary_points_0)).getText().toString());
		System.out.println("hand " + SpadesApp.getGuiModel().getLocalHand().getCards());
		System.out.println("blind " + activity.findViewById(R.id.blind_bid_holder).getVisibility() + " bids " + activity.findViewById(R.id.make_bid_holder).getVisibility());
		for (int i = 0; i < 4; i++) System.out.println("label " + ((TextView) activity.findViewById(R.id.players_raw_0 + 0)).getText());
		assertTrue(SpadesApp.getGuiModel().getLocalHand().size() > 0);
	}
}
