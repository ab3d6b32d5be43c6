// Stand-in of Minecraft's effects: the two the mod gives.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76424_c = new Effect(EffectType.BENEFICIAL, 0x7cafc6).setRegistryName("minecraft:speed");
	public static final Effect field_76441_p = new Effect(EffectType.BENEFICIAL, 0x7f8392).setRegistryName("minecraft:invisibility");
}
