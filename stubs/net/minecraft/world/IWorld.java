// Stand-in of Minecraft's world interface.
package net.minecraft.world;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Just two of Minecraft's many world methods.
 */
public interface IWorld {
	<T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter);

	boolean func_217376_c(Entity entity);
}
