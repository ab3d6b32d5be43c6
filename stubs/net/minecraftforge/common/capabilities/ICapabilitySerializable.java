// Stand-in of Forge's serializable capability provider.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;

public interface ICapabilitySerializable<T extends INBT> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
