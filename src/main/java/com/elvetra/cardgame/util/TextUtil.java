package com.elvetra.cardgame.util;

import java.util.List;
import java.util.StringTokenizer;

public class TextUtil {

	/**
	 * The text the tokenizer has not handed out yet, from the delimiter after the last token on;
	 * empty when nothing is left.
	 */
	public static String rest(StringTokenizer tok) {
		return tok.hasMoreTokens() ? tok.nextToken("") : "";
	}

	public static long nextNumber(StringTokenizer tok, String delimiters) {
		return Long.parseLong(tok.nextToken(delimiters).trim());
	}

	public static int toInt(String text, int otherwise) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	public static String join(List<?> items, String separator) {
		StringBuilder sb = new StringBuilder();
		for (Object item : items) {
			if (sb.length() > 0) {
				sb.append(separator);
			}
			sb.append(item);
		}
		return sb.toString();
	}
}
