/*
 * Lifecycle stages; SpadesRules treats all but NOT_STARTED and FINISHED as playing.
 */
package com.elvetra.spades2;

public enum GamePhase {
  NOT_STARTED, FINISHED, WAIT_DEALING, WAIT_FOR_BID, WAIT_FOR_MOVE, WAIT_FOR_FINISH
}
