/*
 * Holds table options for a game; reset restores defaults such as variant "Spades", suit code "S"
 * and blind nil off.
 */
package com.elvetra.spades2;

public class GameSettings {
  public String variant; // type of game variant
  public boolean enabled;
  public boolean started;
  public boolean spadesBreakable;
  public String suitCode;
  public boolean blindNil;
  public void reset() {
    variant = "Spades";
    enabled = true;
    spadesBreakable = true;
    suitCode = "S";
    blindNil = false;
    started = false;
  }
}
