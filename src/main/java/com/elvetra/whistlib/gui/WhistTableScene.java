/*
 * Builds and runs the 3D card table for four seats. Named piles are created and placed with OpenGL
 * matrix transforms, every card starts in the deck, and a deal animation is queued. Saved state
 * strings are replayed into the piles. The scene also sorts hands by suit to find a card's slot
 * and, during the move phase, asks the strategy whether a card may be played.
 */
package com.elvetra.whistlib.gui;

import android.opengl.Matrix;

import com.elvetra.cardgame.gui.animation.CardAnimation;
import com.elvetra.cardgame.gui.scene.CardNode;
import com.elvetra.cardgame.gui.scene.CardPile;
import com.elvetra.cardgame.gui.scene.ClientModel;
import com.elvetra.cardgame.gui.scene.TableScene;
import com.elvetra.cardgame.model.Card;
import com.elvetra.cardgame.util.CardLists;
import com.elvetra.bridge.ai.Strategy;
import com.elvetra.spades2.GamePhase;
import com.elvetra.spades2.SpadesRules;
import com.elvetra.whistlib.gui.animation.CardAnimations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

public class WhistTableScene extends TableScene {

	
	public static float seatRadius =5f;
    public static float cardSpacing = 2f;
    public static float deckDistance = 7f;
    public static float handRadius = 2.5f;
    public static float cardOffset = -10f;
    
    public static float[] seatAngles = new float[] {0, 180, 90, -90};
	
	public List<CardNode> pendingViews = new ArrayList<CardNode>();

    
    @Override
    public ClientModel getStateSource() {
        return getClientModel();
    } 
   
	@Override
	public void loadModels() {
		
		piles.put("BB", new CardPile("BB"));
		piles.put("DB", new CardPile("DB"));
		
		for (int i = 0; i < 4; i++) {
			piles.put("T" + i, new CardPile("T" + i));
			piles.put("P" + i, new CardPile("P" + i));
		}
		
		
		CardPile tableNode = piles.get("BB");


		Matrix.translateM(tableNode.matrix, 0, 0, 0.1f, 0);
		Matrix.rotateM(tableNode.matrix, 0, -90f, 1, 0, 0);
		
		for (int i = 0; i < 4; i++) {
			arrangeHand(getHand(i), i);
			orientSeat(getTrickModel(i), i);

		}
		CardPile deckNode = piles.get("DB");
		Matrix.rotateM(deckNode.matrix, 0, -45f, 0, 1, 0);
		// The deck sits deckDistance (7) out along a direction turned -45 degrees about Y, lifted
		// 0.01 above the table.
		Matrix.translateM(deckNode.matrix, 0, 0, 0.01f, deckDistance);
		Matrix.rotateM(deckNode.matrix, 0, 90f, 0, 1, 0);
		Matrix.rotateM(deckNode.matrix, 0, 90f, 1, 0, 0);

		// Every card node goes into DB before the deal animation is queued.
		for (CardNode card: cards.values()) {
			getDeckNode().add(card);
		}
		
		for (CardAnimation animation: CardAnimations.createDealAnimation(this).animations) {
			renderer.animator.queue(animation);
		}

	}

	public void orientSeat(CardPile seat, int seatPosition) {
		// The pile turns to its seat angle plus 20 degrees before moving seatRadius out. Because
		// each matrix call post-multiplies, the move follows the turned axes, so seat 1 ends up
		// 200 degrees round.
		Matrix.rotateM(seat.matrix, 0, seatAngles[seatPosition] + 20f, 0, 1, 0);
		Matrix.translateM(seat.matrix, 0, 0, 0.01f, seatRadius);
		Matrix.rotateM(seat.matrix, 0, 90f, 0, 1, 0);
		Matrix.rotateM(seat.matrix, 0, 90f, 1, 0, 0);
	}
	@Override
	public CardPile getTableNode() {

		return piles.get("BB");
	}

	@Override
	public CardPile getDeckNode() {

		return piles.get("DB");
	}
	@Override
	public float getSeatAngle(int seatNum) {
		return seatAngles[seatNum];
	}
	@Override
	public void resetScene() {
		super.resetScene();
		// Pending views are dropped and all card nodes go back into DB, as they do at load.
		pendingViews.clear();
		for (CardNode card: cards.values()) {
			getDeckNode().add(card);
		}

	}
	public CardPile getTrickModel(int seat) {
		return piles.get("T" + seat);
	}

	/**
	 * A restore keeps what the person had: while the local seat has neither seen its hand nor bid
	 * in this deal, the hand lies face down.
	 */
	@Override
	public void restore(String fullState) {
		// The hidden state is read before super.restore runs, so the check reflects the hand as it
		// was before the restore.
		boolean hidden = isLocalHandHidden();
		super.restore(fullState);
		if (hidden && localSeat >= 0 && getClientModel().phase == GamePhase.WAIT_FOR_BID
				&& getClientModel().getRules().getBid(localSeat) == -100) {
			for (int i = 0; i < getLocalHand().size(); i++) {
				getLocalHand().getCard(i).faceDown = true;
			}
		}
	}

	@Override
	protected void restoreCards(StringTokenizer st) {
		// Four leading counts, one per seat, each move that many cards from index 0 of DB into
		// that seat's T pile before the base class reads the remaining tokens.
		for (int i = 0; i < 4; i++) {
			int count = Integer.parseInt(st.nextToken());
			for (int j = 0; j < count; j++) {
				moveCard(getDeckNode().getCard(0), getDeckNode(), getTrickModel(i));
			}
		}
		super.restoreCards(st);
	}

	@Override
	public List<String> getTextureNames() {
		return SpadesRules.listSuits();
	}

	public WhistClientModel getClientModel() {
		return null;
	}
	@Override
	public int getCardIndex(CardPile pile, String cardCode) {
		Card card = getClientModel().deck.getCard(cardCode);
		List<Card> hand = CardLists.toCards(getClientModel().deck, pile.getCards());
		// A card not yet in the pile is added so its sorted position can be found, giving the slot
		// it would take in a suit-ordered hand.
		if (!hand.contains(card)) {
			hand.add(card);
		}
		Collections.sort(hand, Strategy.getSuitComparator(getClientModel().trumpSuit));
		int cardIndex = hand.indexOf(card);
		return cardIndex < 0? 0: cardIndex;
	}
	@Override
	public boolean canPlay(Card card) {
		
		if (getClientModel().phase == GamePhase.WAIT_FOR_MOVE) {
			List<Card> hand = CardLists.toCards(getClientModel().deck, getLocalHand().getCards());
			List<Card> lead = CardLists.toCards(getClientModel().deck, getTableNode().getCards());
			Collections.reverse(lead);
			return Strategy.canPlayCard(hand, lead, card, getClientModel().trumpSuit, getClientModel().spadesBroken);
		}
		// Outside the move phase, every card is allowed.
		return true; 
	}

}
