// Stand-in of brigadier's dispatcher: walks the registered trees word by word and runs the
// command of the node the input ends on.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> parsed = new HashMap<>();
		List<ArgumentBuilder<S, ?>> candidates = roots;
		Command<S> command = null;
		while (reader.canRead()) {
			ArgumentBuilder<S, ?> match = null;
			CommandSyntaxException error = new CommandSyntaxException("Incorrect argument for command at position " + reader.getCursor());
			int start = reader.getCursor();
			// Takes the first child that parses, in registration order, whereas brigadier picks a
			// literal child by its exact word before trying any argument.
			for (ArgumentBuilder<S, ?> candidate : candidates) {
				try {
					candidate.parse(reader, parsed);
					if (reader.canRead() && reader.peek() != ' ')
						throw new CommandSyntaxException("Expected whitespace at position " + reader.getCursor());
					match = candidate;
					break;
				} catch (CommandSyntaxException e) {
					reader.setCursor(start);
					error = e;
				}
			}
			if (match == null)
				throw error;
			if (reader.canRead())
				reader.skip();
			candidates = match.getArguments();
			command = match.getCommand();
		}
		if (command == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return command.run(new CommandContext<>(source, parsed));
	}
}
