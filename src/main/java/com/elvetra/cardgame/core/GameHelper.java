package com.elvetra.cardgame.core;

/**
 * The app's game helper; this game asks nothing of it.
 */
public class GameHelper {
}
