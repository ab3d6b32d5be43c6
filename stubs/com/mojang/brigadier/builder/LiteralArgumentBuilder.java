// Stand-in of brigadier's literal node.
package com.mojang.brigadier.builder;

import java.util.Map;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	private LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	@Override
	public void parse(StringReader reader, Map<String, Object> parsed) throws CommandSyntaxException {
		// A literal holding characters outside a word can never match here, unlike in brigadier.
		String word = reader.readUnquotedString();
		if (!word.equals(literal))
			throw new CommandSyntaxException("Unknown command: " + word);
	}
}
