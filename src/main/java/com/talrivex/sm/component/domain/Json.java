/*
 * Quotes a string as a JSON literal, escaping quotes, backslashes and control characters; null
 * gives an unquoted null.
 */
package com.talrivex.sm.component.domain;

/**
 * JSON串的字符串值
 */
class Json {
	static String quote(String text) {
		if (text == null) {
			return "null";
		}
		StringBuffer out = new StringBuffer("\"");
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '"' || c == '\\') {
				out.append('\\').append(c);
			} else if (c < 0x20) {
				out.append(String.format("\\u%04x", Integer.valueOf(c)));
			} else {
				out.append(c);
			}
		}
		return out.append('"').toString();
	}
}
