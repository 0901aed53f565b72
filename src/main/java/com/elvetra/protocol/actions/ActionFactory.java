/*
 * Maps action names to concrete action objects and builds bid and drop-card actions with their
 * fields already set; one shared factory lives in the inherited instance field.
 */
package com.elvetra.protocol.actions;

import com.elvetra.cardgame.protocol.actions.AbstractAction;
import com.elvetra.cardgame.protocol.actions.BaseActionFactory;

/**
 * An action factory instantiate any action given the action name.
 *
 */
public class ActionFactory extends BaseActionFactory {

  /**
   * Creates an ActionFactory.
   */
  ActionFactory() {
  }

  /**
   * Creates the action for the given name.
   */
  @Override
  protected AbstractAction create(String prefix) {
	// Unknown names fall through to the base factory.
	if ("DropCard".equals(prefix)) {
		return new DropCardAction();
	} else if ("Bid".equals(prefix)) {
		return new BidAction();
	} else {
		return super.create(prefix);
	}
  }
	
  static {
	  // Sets the shared instance at class load unless one already exists.
	  getInstance();
  }
  
  public static BaseActionFactory getInstance() {
	  if (instance == null) {
		  instance = new ActionFactory();
	  } 
	  return instance;
  }
  
  /**
   * Fills player and bid only; seat keeps its default of -1.
   */
  public static BidAction createBid(int player, int bid) {
	  BidAction a = new BidAction();
	  a.player = player;
	  a.bid = bid;
	  return a;
  }
  
  public static DropCardAction createDropCard(String card, int player) {
	  DropCardAction a = new DropCardAction();
	  a.card = card;
	  a.player = player;
	  return a;
  }
  
}
