// Stand-in of brigadier's command tree: a builder is its own node here.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	private Command<S> command;

	@SuppressWarnings("unchecked")
	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.add(argument);
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T executes(Command<S> command) {
		this.command = command;
		return (T) this;
	}

	public List<ArgumentBuilder<S, ?>> getArguments() {
		return arguments;
	}

	public Command<S> getCommand() {
		return command;
	}

	/** Reads this node's word, keeping a parsed argument under its name. */
	public abstract void parse(StringReader reader, Map<String, Object> parsed) throws CommandSyntaxException;
}
