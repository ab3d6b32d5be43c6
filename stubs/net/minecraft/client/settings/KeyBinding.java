// Stand-in of Minecraft's key binding.
package net.minecraft.client.settings;

public class KeyBinding {
	private final String description;
	private final int keyCode;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
	}

	public String func_151464_g() {
		return description;
	}

	public int getKeyCode() {
		return keyCode;
	}

	/**
	 * Ignores the scancode, which Minecraft can also match on.
	 */
	public boolean func_197976_a(int keysym, int scancode) {
		return keysym == keyCode;
	}
}
