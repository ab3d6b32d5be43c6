// Stand-in of Minecraft's entity argument.
package net.minecraft.command.arguments;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	public static EntityArgument func_197093_b() {
		return new EntityArgument();
	}

	/** The selected entities; none is an error. */
	public static Collection<? extends Entity> func_197087_c(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		List<Entity> selected = context.getArgument(name, EntitySelector.class).select(context.getSource());
		if (selected.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return selected;
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (reader.canRead() && reader.peek() == '@')
			reader.skip();
		String selector = reader.getCursor() > start ? "@" + reader.readUnquotedString() : reader.readUnquotedString();
		// Only names, @s and @a are accepted here; Minecraft also takes @p, @r, @e, bracketed
		// options and UUIDs.
		if (selector.isEmpty() || selector.equals("@") || selector.startsWith("@") && !selector.matches("@[sa]"))
			throw new CommandSyntaxException("Invalid name or selector at position " + start);
		return new EntitySelector(selector);
	}
}
