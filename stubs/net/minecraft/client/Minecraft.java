// Stand-in of Minecraft's client: one a joined player. func_71410_x() answers the client that is
// being served (a key it presses, a packet it receives).
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class Minecraft {
	public static Minecraft current;
	public ClientPlayerEntity field_71439_g;
	public ServerPlayerEntity serverPlayer;

	public static Minecraft func_71410_x() {
		return current;
	}
}
