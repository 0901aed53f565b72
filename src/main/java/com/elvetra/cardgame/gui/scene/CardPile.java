package com.elvetra.cardgame.gui.scene;

import android.opengl.Matrix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A named pile of card nodes on the table (a hand, the trick, a won pile, the deck) and where it
 * lies.
 */
public class CardPile {
	public final String name;
	public float[] matrix = new float[16];
	private final List<CardNode> nodes = new ArrayList<CardNode>();

	public CardPile(String name) {
		this.name = name;
		Matrix.setIdentityM(matrix, 0);
	}

	public int size() {
		return nodes.size();
	}

	public CardNode getCard(int index) {
		return nodes.get(index);
	}

	public void add(CardNode node) {
		nodes.add(node);
	}

	public void insert(CardNode node, int index) {
		nodes.add(index, node);
	}

	public void remove(CardNode node) {
		nodes.remove(node);
	}

	public boolean contains(CardNode node) {
		return nodes.contains(node);
	}

	/**
	 * The node with the given code, or null when the pile has none.
	 */
	public CardNode findCard(String code) {
		for (CardNode node : nodes) {
			if (node.code.equals(code)) {
				return node;
			}
		}
		return null;
	}

	/**
	 * The codes of the nodes, in pile order.
	 */
	public List<String> getCards() {
		List<String> codes = new ArrayList<String>();
		for (CardNode node : nodes) {
			codes.add(node.code);
		}
		return codes;
	}

	/**
	 * Puts the nodes in the given order.
	 */
	public void sort(Comparator<CardNode> order) {
		Collections.sort(nodes, order);
	}
}
