// Stand-in of Minecraft's living entity: body and head yaw, the arm swing and active effects
// (start hook when added, performEffect each tick while isReady, end hook when removed or run out).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class LivingEntity extends Entity {
	public float field_70761_aq;
	public float field_70760_ar;
	public float field_70759_as;
	public float field_70758_at;
	public boolean field_82175_bq;
	private final AttributeModifierManager attributes = new AttributeModifierManager();
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();

	public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	@Override
	public void func_181013_g(float yaw) {
		field_70761_aq = yaw;
	}

	/**
	 * Only the swing flag is set; Minecraft also resets the swing progress and, on a server, sends
	 * the swing to watching players.
	 */
	public void func_226292_a_(Hand hand, boolean updateSelf) {
		field_82175_bq = true;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	public boolean func_195064_c(EffectInstance instance) {
		Effect effect = instance.func_188419_a();
		EffectInstance active = effects.get(effect);
		if (active != null)
			return active.func_199308_a(instance);
		effects.put(effect, instance);
		effect.func_111185_a(this, attributes, instance.func_76458_c());
		return true;
	}

	public boolean func_195063_d(Effect effect) {
		EffectInstance removed = effects.remove(effect);
		if (removed != null)
			effect.func_111187_a(this, attributes, removed.func_76458_c());
		return removed != null;
	}

	@Override
	public void func_70071_h_() {
		for (EffectInstance instance : new ArrayList<>(effects.values())) {
			Effect effect = instance.func_188419_a();
			if (effects.get(effect) == instance && effect.func_76397_a(instance.func_76459_b(), instance.func_76458_c()))
				effect.func_76394_a(this, instance.func_76458_c());
			if (effects.get(effect) == instance && instance.countDown() <= 0)
				func_195063_d(effect);
		}
	}

	@Override
	public CompoundNBT serializeNBT() {
		CompoundNBT nbt = super.serializeNBT();
		CompoundNBT active = new CompoundNBT();
		for (EffectInstance instance : effects.values()) {
			CompoundNBT effect = new CompoundNBT();
			effect.func_74768_a("Duration", instance.func_76459_b());
			effect.func_74768_a("Amplifier", instance.func_76458_c());
			active.func_218657_a(instance.func_188419_a().getRegistryName().toString(), effect);
		}
		nbt.func_218657_a("ActiveEffects", active);
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundNBT nbt) {
		super.deserializeNBT(nbt);
		CompoundNBT active = nbt.func_74775_l("ActiveEffects");
		for (String name : active.func_150296_c()) {
			Effect effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation(name));
			CompoundNBT saved = active.func_74775_l(name);
			if (effect != null)
				effects.put(effect, new EffectInstance(effect, saved.func_74762_e("Duration"), saved.func_74762_e("Amplifier"), false, false));
		}
	}
}
