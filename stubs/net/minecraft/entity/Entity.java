// Stand-in of Minecraft's entity: position, motion, rotation, the flags the console sets,
// Forge's persistent data and the capabilities attached when it is made. No physics.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	private static int nextId = 1;
	private final int id = nextId++;
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	private double x, y, z;
	private Vector3d motion = new Vector3d(0, 0, 0);
	protected float eyeHeight = 0.85f;
	public boolean sneaking, sprinting, inWater, onGround;
	private CompoundNBT persistentData = new CompoundNBT();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(EntityType<?> type, World world) {
		field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	public int func_145782_y() {
		return id;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public double func_226280_cw_() {
		return y + eyeHeight;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70126_B = yaw;
		field_70125_A = pitch;
	}

	public double func_70092_e(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vector3d(x, y, z);
	}

	public void func_181013_g(float yaw) {
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	/** The unit vector the entity looks along. */
	public Vector3d func_70040_Z() {
		double yaw = Math.toRadians(-field_70177_z) - Math.PI;
		double pitch = Math.toRadians(-field_70125_A);
		return new Vector3d(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
	}

	public boolean func_233570_aj_() {
		return onGround;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public boolean func_70090_H() {
		return inWater;
	}

	/** The stand-in plays no sounds, so there is nothing to silence. */
	public void func_174810_b(boolean silent) {
	}

	/**
	 * Minecraft only marks the entity removed and lets the world drop it later; here it leaves the
	 * entity list at once.
	 */
	public void func_70106_y() {
		field_70170_p.getEntities().remove(this);
	}

	/**
	 * Minecraft's base tick handles fire, air, water and portals; here it does nothing.
	 */
	public void func_70071_h_() {
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	private static CompoundNBT vector(double x, double y, double z) {
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_74780_a("x", x);
		nbt.func_74780_a("y", y);
		nbt.func_74780_a("z", z);
		return nbt;
	}

	/**
	 * Minecraft writes Pos and Motion as lists of doubles and the angles as one Rotation list of
	 * floats; here they are x, y, z compounds and separate Yaw and Pitch floats.
	 */
	public CompoundNBT serializeNBT() {
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_218657_a("Pos", vector(x, y, z));
		nbt.func_218657_a("Motion", vector(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c));
		nbt.func_74776_a("Yaw", field_70177_z);
		nbt.func_74776_a("Pitch", field_70125_A);
		nbt.func_218657_a("ForgeData", persistentData);
		CompoundNBT caps = new CompoundNBT();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable)
				caps.func_218657_a(key.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT());
		});
		nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	@SuppressWarnings("unchecked")
	public void deserializeNBT(CompoundNBT nbt) {
		CompoundNBT pos = nbt.func_74775_l("Pos");
		func_70107_b(pos.func_74769_h("x"), pos.func_74769_h("y"), pos.func_74769_h("z"));
		CompoundNBT motion = nbt.func_74775_l("Motion");
		func_213293_j(motion.func_74769_h("x"), motion.func_74769_h("y"), motion.func_74769_h("z"));
		field_70177_z = nbt.func_74760_g("Yaw");
		field_70125_A = nbt.func_74760_g("Pitch");
		persistentData = nbt.func_74775_l("ForgeData");
		CompoundNBT caps = nbt.func_74775_l("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable && caps.func_150296_c().contains(key.toString()))
				((ICapabilitySerializable<INBT>) provider).deserializeNBT(caps.func_74775_l(key.toString()));
		});
	}
}
