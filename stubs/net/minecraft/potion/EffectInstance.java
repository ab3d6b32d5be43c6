// Stand-in of Minecraft's effect instance: an effect with its remaining ticks and amplifier.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect effect;
	private int duration;
	private int amplifier;

	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Effect func_188419_a() {
		return effect;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	/** Takes the other's values when it is stronger, or as strong and longer. */
	public boolean func_199308_a(EffectInstance other) {
		if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
			amplifier = other.amplifier;
			duration = other.duration;
			return true;
		}
		return false;
	}

	public int countDown() {
		return --duration;
	}
}
