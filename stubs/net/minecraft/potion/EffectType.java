// Stand-in of Minecraft's effect type.
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL, HARMFUL, NEUTRAL
}
