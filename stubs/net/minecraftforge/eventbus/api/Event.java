// Stand-in of Forge's event bus API: only what the mod and the console use.
package net.minecraftforge.eventbus.api;

public class Event {
}
