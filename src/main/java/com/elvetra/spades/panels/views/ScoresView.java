/*
 * Scores panel that shows four player rows and, for each of two teams, a bags row, a last-game row
 * and a total row. setup finds the views once, fills in the header and row labels and colors each
 * row. update rewrites every text from the current SpadesScore each time it runs. Seats pair into
 * teams by index divided by two, so seats 0 and 1 form team 0 and seats 2 and 3 form team 1.
 */
package com.elvetra.spades.panels.views;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvetra.cardgame.CardApp;
import com.elvetra.cardgame.panels.views.PanelView;
import com.elvetra.spades.scoring.SpadesScore;
import com.elvetra.spades.R;
import com.elvetra.spades.SpadesApp;
import com.elvetra.spades.gui.SpadesGuiModel;

public class ScoresView extends PanelView {
    /**
     * Per-seat views, indexed 0 to 3.
     */
    private TextView[] nameViews = new TextView[4];
    private TextView[] bidViews = new TextView[4];
    private TextView[] takeViews = new TextView[4];
    private TextView[] pointViews = new TextView[4];

    /**
     * Per-team views, indexed 0 and 1.
     */
    private TextView[] bagViews = new TextView[2];
    private TextView[] penaltyViews = new TextView[2];
    private TextView[] lastPointViews = new TextView[2];
    private TextView[] lastBidViews = new TextView[2];
    private TextView[] lastTakeViews = new TextView[2];
    private TextView[] totalViews = new TextView[2];
    /**
     * Shown or hidden by setResetVisible.
     */
    protected View resetButton;

    @Override
    public void setup(Activity activity, ViewGroup parent) {
        // holder is inherited from PanelView and is assigned here.
        holder = (ViewGroup) parent.findViewById(R.id.scores_holder);
        ViewGroup header = (ViewGroup) holder.findViewById(R.id.scores_header_raw);
        TextView bids = (TextView) header.findViewById(R.id.bids_txt);
        bids.setText("Bids");
        TextView takes = (TextView) header.findViewById(R.id.takes_txt);
        takes.setText("Takes");
        TextView points = (TextView) header.findViewById(R.id.points_txt);
        points.setText("Pts");
        bindPlayerRow(0, (ViewGroup) holder.findViewById(R.id.scores_player0_raw));
        bindPlayerRow(1, (ViewGroup) holder.findViewById(R.id.scores_player1_raw));
        bindPlayerRow(2, (ViewGroup) holder.findViewById(R.id.scores_player2_raw));
        bindPlayerRow(3, (ViewGroup) holder.findViewById(R.id.scores_player3_raw));
        bindTeamRows(0, (ViewGroup) holder.findViewById(R.id.scores_team0_bags_raw), (ViewGroup) holder
                .findViewById(R.id.scores_team0_points_raw), (ViewGroup) holder
                .findViewById(R.id.scores_team0_total_raw));
        bindTeamRows(1, (ViewGroup) holder.findViewById(R.id.scores_team1_bags_raw), (ViewGroup) holder
                .findViewById(R.id.scores_team1_points_raw), (ViewGroup) holder
                .findViewById(R.id.scores_team1_total_raw));
        // Found in parent rather than in holder.
        resetButton = parent.findViewById(R.id.reset_score_btn);
    }

    /**
     * Each row reuses the same view ids, so the lookups are scoped to the row. The background
     * color resource is found by name, "player0" to "player3".
     */
    private void bindPlayerRow(int i, ViewGroup row) {
        nameViews[i] = (TextView) row.findViewById(R.id.username_text);
        bidViews[i] = (TextView) row.findViewById(R.id.bids_txt);
        takeViews[i] = (TextView) row.findViewById(R.id.takes_txt);
        pointViews[i] = (TextView) row.findViewById(R.id.points_txt);
        Resources res = context.getResources();
        int color = res.getIdentifier("player" + i, "color", CardApp.getInstance().getPackageName());
        row.setBackgroundColor(res.getColor(color));
    }

    private void bindTeamRows(int i, ViewGroup bagsRow, ViewGroup lastRow, ViewGroup totalRow) {
        // The bags row reuses the takes column for the bag count and the points column for the
        // penalty.
        bagViews[i] = (TextView) bagsRow.findViewById(R.id.takes_txt);
        penaltyViews[i] = (TextView) bagsRow.findViewById(R.id.points_txt);
        TextView nameView = (TextView) bagsRow.findViewById(R.id.username_text);
        nameView.setText("Bags");

        lastPointViews[i] = (TextView) lastRow.findViewById(R.id.points_txt);
        lastBidViews[i] = (TextView) lastRow.findViewById(R.id.bids_txt);
        lastTakeViews[i] = (TextView) lastRow.findViewById(R.id.takes_txt);
        nameView = (TextView) lastRow.findViewById(R.id.username_text);
        nameView.setText("Last Game Points");

        totalViews[i] = (TextView) totalRow.findViewById(R.id.points_txt);
        nameView = (TextView) totalRow.findViewById(R.id.username_text);
        nameView.setText("Total");
        // The total cell uses the team0 or team1 color with white text.
        totalViews[i].setBackgroundColor(context.getResources().getColor(
                (i == 0) ? R.color.team0 : R.color.team1));
        totalViews[i].setTextColor(context.getResources().getColor(android.R.color.white));
    }

    @Override
    public void update(Activity activity) {
        SpadesGuiModel guiScoreState = SpadesApp.getGuiModel().getScoreModel();
        SpadesScore score = guiScoreState.getScoreState();
        // Fresh arrays on each call, so the team sums start at zero.
        int lastBid[] = new int[2];
        int lastTake[] = new int[2];
        // Names are set for every seat, but a seat still at -100 keeps its old bid, take and point
        // text.
        for (int i = 0; i < 4; i++) {
            nameViews[i].setText(guiScoreState.players[i].name);
            // -100 marks a seat that has not bid yet
            if (score.bids[i] == -100) {
                continue;
            }
            String bid = String.valueOf(score.bids[i]);
            // Blind nil shows as "00" but adds 0 to the team bid.
            int effectiveBid = score.bids[i];
            // -99 marks a blind nil bid
            if (score.bids[i] == -99) {
                bid = "00";
                effectiveBid = 0;
            }
            bidViews[i].setText(bid);
            takeViews[i].setText(String.valueOf(score.takes[i]));
            // The points column shows the seat's lastBonus value.
            pointViews[i].setText(String.valueOf(score.lastBonus[i]));
            // For example, if seat 0 bids 3 and takes 4 and seat 1 bids blind nil and takes 0,
            // team 0 shows bid 3 and take 4.
            lastBid[i / 2] += effectiveBid;
            lastTake[i / 2] += score.takes[i];
        }
        // The team rows copy bags, penalty, total and last points from the score, plus the bid and
        // take sums from the loop above.
        for (int i = 0; i < 2; i++) {
            bagViews[i].setText(String.valueOf(score.totalBags[i]));
            penaltyViews[i].setText(String.valueOf(score.lastPenalty[i]));
            totalViews[i].setText(String.valueOf(score.totalPoints[i]));
            lastPointViews[i].setText(String.valueOf(score.lastPoints[i]));
            lastBidViews[i].setText(String.valueOf(lastBid[i]));
            lastTakeViews[i].setText(String.valueOf(lastTake[i]));
        }
    }

    @Override
    public void setResetVisible(boolean visible) {
        // Hiding uses GONE, so the button takes no space.
        resetButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void teardown(Activity activity) {
    }
}
