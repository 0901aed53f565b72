package com.elvetra.cardgame.model;

/**
 * What a game or a client model exposes as its state: the server's whole game, or the client's
 * score model.
 */
public interface GameState {
}
