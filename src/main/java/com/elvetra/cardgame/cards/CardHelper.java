package com.elvetra.cardgame.cards;

/**
 * The app's card helper; this game asks nothing of it.
 */
public class CardHelper {
}
