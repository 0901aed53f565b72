/*
 * Spades game screen that adds the bid panel, the summary view, the scores panel and bid-aware
 * seat labels to the shared Whist activity.
 */
package com.elvetra.spades.gui;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.gui.labels.SeatLabelProvider;
import com.elvetra.cardgame.panels.PanelType;
import com.elvetra.spades.SpadesApp;
import com.elvetra.spades.panels.views.ScoresView;
import com.elvetra.whistlib.gui.WhistLibGuiActivity;

public class GuiActivity extends WhistLibGuiActivity {

	private BidPanel bidPanel = new BidPanel();
	private SummaryView summaryView = new SummaryView();
	private SpadesGuiFactory guiFactory;

	@Override
	protected void onResume() {
		super.onResume();
		// A new factory is made on each resume, and onPause removes this same instance from the
		// router.
		guiFactory = new SpadesGuiFactory(this);
		// The views are rebound on each resume, while the panel and summary objects live as long
		// as the activity.
		bidPanel.bindViews(this);
		summaryView.bindViews(this);
		CardApp.getInstance().messageRouter.addListener(guiFactory);
		CardApp.getInstance().messageRouter.addListener(bidPanel);
	}
	
	@Override
	protected void initPanels() {
		super.initPanels();
		SpadesApp.getPanels().get(PanelType.SCORES).add(
				"scores", new ScoresView());
	}

	@Override
	protected void onPause() {
		super.onPause();
		CardApp.getInstance().messageRouter.removeListener(guiFactory);
		CardApp.getInstance().messageRouter.removeListener(bidPanel);
	}

	@Override
	protected void updateViews() {
		super.updateViews();
		// Each view update also recomputes which bid holder shows and rewrites the team bag
		// counts.
		bidPanel.updateVisibility();
		summaryView.refresh();
	}
	
	public BidPanel getBidPanel() {
		return bidPanel;
	}

	@Override
	protected SeatLabelProvider createLabelProvider() {
		return new BidLabelProvider(this);
	}

}
