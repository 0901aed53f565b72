package com.elvetra.cardgame.gui.scene;

import android.opengl.Matrix;

import com.elvetra.cardgame.model.Card;
import com.elvetra.cardgame.util.TextUtil;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * The table as the client shows it: named piles of card nodes, one node per card, and the
 * client model they follow.
 */
public abstract class TableScene {
	public int localSeat = -1;
	/** True while the client watches without a seat. */
	public boolean spectating;
	/** The number of a move read but not yet shown (see BaseActionFactory), -1 for none. */
	public int pendingMove = -1;
	/** The card back that carries a magic move. */
	public CardNode magicPile = new CardNode("magic");
	public final SceneRenderer renderer = new SceneRenderer();
	protected Map<String, CardPile> piles = new LinkedHashMap<String, CardPile>();
	protected Map<String, CardNode> cards = new LinkedHashMap<String, CardNode>();

	public abstract ClientModel getStateSource();

	/**
	 * Creates the piles and puts every card in them.
	 */
	public abstract void loadModels();

	public abstract CardPile getTableNode();

	public abstract CardPile getDeckNode();

	public abstract float getSeatAngle(int seat);

	public abstract List<String> getTextureNames();

	/**
	 * Where the card goes when sorted into the pile.
	 */
	public abstract int getCardIndex(CardPile pile, String cardCode);

	public abstract boolean canPlay(Card card);

	/**
	 * Makes one node per card of the client's deck and lays out the piles, once.
	 */
	public void load() {
		if (cards.isEmpty()) {
			magicPile.visible = false;
			for (Card card : getStateSource().deck.cards) {
				cards.put(card.id, new CardNode(card.id));
			}
			renderer.load(getTextureNames());
			loadModels();
		}
	}

	public CardPile getHand(int seat) {
		return piles.get("P" + seat);
	}

	public CardPile getLocalHand() {
		return getHand(localSeat);
	}

	/**
	 * True while the local player has no hand or it lies face down.
	 */
	public boolean isLocalHandHidden() {
		return localSeat < 0 || getLocalHand().size() == 0 || getLocalHand().getCard(0).faceDown;
	}

	public void moveCard(CardNode card, CardPile from, CardPile to) {
		from.remove(card);
		to.add(card);
	}

	/**
	 * Places the seat's hand in front of the seat, its cards side by side.
	 */
	public void arrangeHand(CardPile hand, int seat) {
		Matrix.setIdentityM(hand.matrix, 0);
		Matrix.rotateM(hand.matrix, 0, getSeatAngle(seat), 0, 1, 0);
		Matrix.translateM(hand.matrix, 0, 0, 0, 3.5f);
		for (int i = 0; i < hand.size(); i++) {
			float[] m = hand.getCard(i).matrix;
			System.arraycopy(hand.matrix, 0, m, 0, 16);
			Matrix.translateM(m, 0, (i - (hand.size() - 1) / 2f) * 0.4f, 0, 0);
		}
	}

	/**
	 * Sorts the local hand and lays it out.
	 */
	public void arrangeLocalHand() {
		final CardPile hand = getLocalHand();
		hand.sort(new Comparator<CardNode>() {
			@Override
			public int compare(CardNode a, CardNode b) {
				return getCardIndex(hand, a.code) - getCardIndex(hand, b.code);
			}
		});
		arrangeHand(hand, localSeat);
	}

	/**
	 * Takes every card off every pile and gives each node back its own code.
	 */
	public void resetScene() {
		for (CardPile pile : piles.values()) {
			while (pile.size() > 0) {
				pile.remove(pile.getCard(0));
			}
		}
		for (Map.Entry<String, CardNode> entry : cards.entrySet()) {
			CardNode node = entry.getValue();
			node.code = entry.getKey();
			node.faceDown = true;
			node.enabled = false;
			node.visible = true;
		}
	}

	/**
	 * Rebuilds the table from the game's full state: the state, the trick, then the cards that
	 * restoreCards reads, then the score.
	 */
	public void restore(String fullState) {
		StringTokenizer st = new StringTokenizer(fullState, ",");
		String state = st.nextToken();
		ClientModel model = getStateSource();
		model.restore(state);
		model.refreshStatus();
		localSeat = model.getStoredIndex(state);
		resetScene();
		int trickSize = Integer.parseInt(st.nextToken());
		if (trickSize > 0) {
			for (String code : st.nextToken().split(":")) {
				CardNode node = cards.get(code);
				node.faceDown = false;
				moveCard(node, getDeckNode(), getTableNode());
			}
		}
		restoreCards(st);
		model.score().parseResult(TextUtil.rest(st));
		for (int i = 0; i < model.playerCount; i++) {
			if (i == localSeat) {
				arrangeLocalHand();
			} else {
				arrangeHand(getHand(i), i);
			}
		}
	}

	/**
	 * Reads the hand sizes and the local hand; the other hands take any free nodes.
	 */
	protected void restoreCards(StringTokenizer st) {
		ClientModel model = getStateSource();
		for (int i = 0; i < model.playerCount; i++) {
			int count = Integer.parseInt(st.nextToken());
			for (int j = 0; j < count && i != localSeat; j++) {
				moveCard(getDeckNode().getCard(0), getDeckNode(), getHand(i));
			}
		}
		int own = Integer.parseInt(st.nextToken());
		if (own > 0) {
			for (String code : st.nextToken().split(":")) {
				CardNode node = cards.get(code);
				CardPile from = pileOf(node);
				moveCard(node, from, getLocalHand());
				node.faceDown = false;
				// A pile that held one of the local cards keeps its size with a free node.
				if (from != getDeckNode()) {
					moveCard(getDeckNode().getCard(0), getDeckNode(), from);
				}
			}
		}
	}

	private CardPile pileOf(CardNode node) {
		for (CardPile pile : piles.values()) {
			if (pile.contains(node)) {
				return pile;
			}
		}
		return null;
	}

	/**
	 * The node of the local hand at the given point of a w by h surface, or null.
	 */
	public CardNode cardAt(float x, float y, int w, int h) {
		return localSeat < 0 ? null : renderer.cardAt(getLocalHand(), x, y, w, h);
	}
}
