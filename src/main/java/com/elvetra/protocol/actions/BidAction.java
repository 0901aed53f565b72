/*
 * Sends a bid as the seat header plus the bid number, so seat 2 bidding 5 ends in "2,,5";
 * StringTokenizer skips the empty token on decode.
 */
package com.elvetra.protocol.actions;

import java.util.StringTokenizer;

public class BidAction extends BaseAction {
  public int bid;

  public BidAction() {
    this.name = "Bid";
  }

  @Override
  public void decode(String data) {
    data = decodeHeader(data);
    StringTokenizer tok = new StringTokenizer(data, ",");
    bid = Integer.parseInt(tok.nextToken());
  }

  @Override
  public String encode() {
    StringBuilder sb = new StringBuilder();
    sb.append(encodeHeader()).append(',');
    sb.append(bid);
    return sb.toString();
  }
}
