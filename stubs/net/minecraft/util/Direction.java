// Stand-in of Minecraft's directions: the four horizontal ones, in the order yaw turns through.
package net.minecraft.util;

public enum Direction {
	SOUTH(0, 1), WEST(-1, 0), NORTH(0, -1), EAST(1, 0);

	private final int x;
	private final int z;

	Direction(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public int func_82601_c() {
		return x;
	}

	public int func_82599_e() {
		return z;
	}

	public static Direction func_176733_a(double yaw) {
		return values()[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
	}
}
