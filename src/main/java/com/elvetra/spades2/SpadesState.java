/*
 * Table state for one game: phase, whose turn, dealer, trump suit and whether spades are broken,
 * plus a compact text form.
 */
package com.elvetra.spades2;

import com.elvetra.cardgame.model.TableSlot;

public class SpadesState extends TableSlot {

  public boolean spadesBroken;
  public GamePhase phase = GamePhase.NOT_STARTED;
  public String trumpSuit;
  public int currentSeat;
  public int dealer;

  public SpadesState() {
    maxPlayers = 4;
    trumpSuit = "S";
  }

  @Override
  public boolean isActive() {
    return SpadesRules.isPlaying(phase);
  }

  /**
   * Writes phase, current seat, spadesBroken and trump suit in that order, joined by sep.
   */
  public String serialize(String sep) {
    // With sep ":" a fresh state gives "NOT_STARTED:0:false:S".
    StringBuilder sb = new StringBuilder();
    sb.append(phase.name()).append(sep);
    sb.append(currentSeat).append(sep);
    sb.append(spadesBroken).append(sep);
    sb.append(trumpSuit);
    return sb.toString();
  }
}
