// Stand-in of brigadier's reader of a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	private String read(String allowed) {
		int start = cursor;
		// Any Unicode letter or digit passes here, whereas brigadier allows only ASCII ones.
		while (canRead() && (Character.isLetterOrDigit(peek()) || allowed.indexOf(peek()) >= 0))
			cursor++;
		return string.substring(start, cursor);
	}

	public String readUnquotedString() {
		return read("_-.+");
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String number = read("-.");
		try {
			return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Expected double at position " + start + ": " + string.substring(start));
		}
	}
}
