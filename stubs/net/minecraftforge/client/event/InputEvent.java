// Stand-in of Forge's input events: a key pressed on a client.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's KeyInputEvent also carries modifier keys; this one does not.
 */
public class InputEvent extends Event {
	public static class KeyInputEvent extends InputEvent {
		private final int key;
		private final int scanCode;
		private final int action;

		public KeyInputEvent(int key, int scanCode, int action) {
			this.key = key;
			this.scanCode = scanCode;
			this.action = action;
		}

		public int getKey() {
			return key;
		}

		public int getScanCode() {
			return scanCode;
		}

		public int getAction() {
			return action;
		}
	}
}
