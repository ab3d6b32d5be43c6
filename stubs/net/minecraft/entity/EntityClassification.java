// Stand-in of Minecraft's entity classification.
package net.minecraft.entity;

public enum EntityClassification {
	CREATURE, MISC
}
