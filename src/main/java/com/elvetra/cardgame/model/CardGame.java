package com.elvetra.cardgame.model;

/**
 * The server side of a card game: the seats with their hands, the full card set, the deck being
 * dealt and the trick on the table.
 */
public abstract class CardGame implements GameState {
	public static final int PLAYER_COUNT = 4;
	public static final int MIN_SEAT = 0;
	public static int seatCount;

	public int playerCount;
	public Player[] seats;
	/** Every card of the game, filled once; start() copies it into the deck. */
	public Deck allCards = new Deck();
	public Deck deck = new Deck();
	public CardPile currentTrick = new CardPile();

	public abstract TableSlot slot();

	public abstract GameScore gameScore();

	/**
	 * The full state as the given seat may see it; a negative seat sees no hand.
	 */
	public abstract String serialize(int player);

	/**
	 * The short state sent after each move.
	 */
	public abstract String serializeState();
}
