// Stand-in of Minecraft's world: its entity list, on the server or on a client.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;

public class World implements IWorld {
	private final boolean remote;
	private final List<Entity> entities = new ArrayList<>();

	protected World(boolean remote) {
		this.remote = remote;
	}

	public boolean func_201670_d() {
		return remote;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	/** Entities whose position is in the box; a null filter takes them all. */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (type.isInstance(entity) && box.contains(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())
					&& (filter == null || filter.test((T) entity)))
				found.add((T) entity);
		}
		return found;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		return entities.add(entity);
	}
}
