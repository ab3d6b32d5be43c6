// Stand-in of Minecraft's entity selector: a player's name, @s or @a.
package net.minecraft.command.arguments;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntitySelector {
	private final String selector;

	EntitySelector(String selector) {
		this.selector = selector;
	}

	public List<Entity> select(CommandSource source) {
		List<Entity> selected = new ArrayList<>();
		if (selector.equals("@s") && source.func_197022_f() != null)
			selected.add(source.func_197022_f());
		// Names and @a search only the source's world here; Minecraft searches every world.
		for (Entity entity : source.func_197023_e().getEntities()) {
			if (entity instanceof ServerPlayerEntity && (selector.equals("@a") || selector.equals(((ServerPlayerEntity) entity).name)))
				selected.add(entity);
		}
		return selected;
	}
}
