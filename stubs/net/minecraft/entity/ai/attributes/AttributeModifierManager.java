// Stand-in of Minecraft's attribute manager: the stand-in keeps no attributes.
package net.minecraft.entity.ai.attributes;

public class AttributeModifierManager {
}
