/*
 * Extends an action's wire header with a seat number, so subclasses encode as base header, comma,
 * seat, comma, then their own fields.
 */
package com.elvetra.protocol.actions;

import com.elvetra.cardgame.protocol.actions.AbstractAction;
import com.elvetra.cardgame.util.TextUtil;

import java.util.StringTokenizer;

/**
 * The Class BaseAction adds a seat to the action header.
 */
public abstract class BaseAction extends AbstractAction {
  public int seat = -1;

  public String encodeHeader() {
    StringBuilder builder = new StringBuilder();
    builder.append(encodeBase()).append(',');
    builder.append(seat).append(',');
    return builder.toString();
  }

  public String decodeHeader(String data) {
    String rest = decodeBase(data);
    StringTokenizer tok = new StringTokenizer(rest, ",");
    // Reads only the first token after the base header as the seat and hands back the rest.
    seat = Integer.parseInt(tok.nextToken());
    return TextUtil.rest(tok);
  }
}
