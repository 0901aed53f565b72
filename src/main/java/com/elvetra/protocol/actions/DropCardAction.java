package com.elvetra.protocol.actions;

import java.util.StringTokenizer;

/**
 * The wire form is the header, a ',' and the card text.
 */
public class DropCardAction extends BaseAction {
	
	/**
	 * Creates an action that drops a card to the table.
	 */
	public DropCardAction() {
		name = "DropCard";
	}
	
	public String card;

	@Override
	public String encode() {
		StringBuilder sb = new StringBuilder();
		// The header already ends in ',', so this adds a second separator before the card.
		sb.append(encodeHeader()).append(',');
		sb.append(card);
		return sb.toString();
	}
	
	@Override
	public void decode(String data) {
		data = decodeHeader(data);
		// skip the first character.
		StringTokenizer tok = new StringTokenizer(data.substring(1), ",");
		card = tok.nextToken();
	}
}
