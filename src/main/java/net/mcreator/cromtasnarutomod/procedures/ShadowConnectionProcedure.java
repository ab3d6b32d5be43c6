/*
 * Draws a trail of shadow particles from the caster to the nearest entity within 20 blocks that
 * carries the shadow-controlled effect, but only when both stand on the ground. The caster's
 * current X and Z motion is first copied into its capability. The target search sorts nearby
 * entities nearest first and keeps only the first match. Both positions go into the caster's
 * persistent data, and a direction step is derived from them. One short-lived tick listener per
 * 0.2-block step then moves the shared sx/sy/sz point toward the target and spawns particles
 * there, so those keys are state that every listener shares.
 */
package net.mcreator.cromtasnarutomod.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.cromtasnarutomod.CromtasNarutoModMod;
import net.mcreator.cromtasnarutomod.CromtasNarutoModModVariables;
import net.mcreator.cromtasnarutomod.particle.ShadowParticle;
import net.mcreator.cromtasnarutomod.potion.ShadowControlledPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ShadowConnectionProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency world for procedure ShadowConnection!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CromtasNarutoModMod.LOGGER.warn("Failed to load dependency entity for procedure ShadowConnection!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		boolean target = false;
		double delay = 0;
		double t_y = 0;
		double t_x = 0;
		double t_z = 0;
		{
			// Horizontal motion is stored as vX and vZ. Each write does its own capability lookup
			// and sync.
			final double _setval = entity.func_213322_ci().func_82615_a();
			entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.vX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = entity.func_213322_ci().func_82616_c();
			entity.getCapability(CromtasNarutoModModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.vZ = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The box is a cube reaching 20 blocks each way from the caster. Sorting by squared
		// distance puts the nearest entity first.
		for (Entity entityiterator : world
				.func_175647_a(Entity.class,
						new AxisAlignedBB(entity.func_226277_ct_() - (20), entity.func_226278_cu_() - (20), entity.func_226281_cx_() - (20), entity.func_226277_ct_() + (20),
								entity.func_226278_cu_() + (20), entity.func_226281_cx_() + (20)), null)
				.stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).collect(Collectors.toList())) {
			// The !target test stops matching after the first hit, so with nearest-first order the
			// chosen target is the closest qualifying entity. The caster, item drops and
			// experience orbs are skipped, and both caster and candidate must be on the ground.
			if (!(entityiterator == entity) && (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrbEntity)) && !target
					&& entityiterator.func_233570_aj_() && entity.func_233570_aj_() && new Object() {
						// Returns true only for a living entity whose active effects include the
						// shadow-controlled effect. Non-living entities always fail.
						boolean check(Entity _ent) {
							if (_ent instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == ShadowControlledPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entityiterator)) {
				target = true;
				t_x = entityiterator.func_226277_ct_();
				t_y = entityiterator.func_226278_cu_();
				t_z = entityiterator.func_226281_cx_();
			}
		}
		// With no match, nothing is written to persistent data and no particles spawn.
		if (target) {
			entity.getPersistentData().func_74780_a("range", 0);
			entity.getPersistentData().func_74780_a("sx", entity.func_226277_ct_());
			entity.getPersistentData().func_74780_a("sy", entity.func_226278_cu_());
			entity.getPersistentData().func_74780_a("sz", entity.func_226281_cx_());
			entity.getPersistentData().func_74780_a("tx", t_x);
			entity.getPersistentData().func_74780_a("ty", t_y);
			entity.getPersistentData().func_74780_a("tz", t_z);
			// Straight-line distance from caster to target. For example, start (0,64,0) and target
			// (6,64,8) give range 10.
			entity.getPersistentData().func_74780_a("range", (Math.sqrt(Math.pow((entity.getPersistentData().func_74769_h("sx") - entity.getPersistentData().func_74769_h("tx")), 2) + Math.pow((entity.getPersistentData().func_74769_h("sy") - entity.getPersistentData().func_74769_h("ty")), 2)
					+ Math.pow((entity.getPersistentData().func_74769_h("sz") - entity.getPersistentData().func_74769_h("tz")), 2))));
			// x+, y+ and z+ form the unit vector pointing from the target back to the caster. In
			// the example x+ = -0.6 and z+ = -0.8, so the later -0.2 factor moves the point 0.12
			// and 0.16 toward the target on each step.
			entity.getPersistentData().func_74780_a("x+", ((entity.getPersistentData().func_74769_h("sx") - entity.getPersistentData().func_74769_h("tx")) / (entity.getPersistentData().func_74769_h("range"))));
			entity.getPersistentData().func_74780_a("y+", ((entity.getPersistentData().func_74769_h("sy") - entity.getPersistentData().func_74769_h("ty")) / (entity.getPersistentData().func_74769_h("range"))));
			entity.getPersistentData().func_74780_a("z+", ((entity.getPersistentData().func_74769_h("sz") - entity.getPersistentData().func_74769_h("tz")) / (entity.getPersistentData().func_74769_h("range"))));
			// size starts at 0 and each step adds 0.05. The loop makes range*5 steps, truncated to
			// an int, so 0.2-block steps cover about the whole distance. Range 10 gives 50 steps;
			// a range under 0.2 gives none.
			entity.getPersistentData().func_74780_a("size", 0);
			// trail of shadow particles stepping from the caster towards the target
			for (int index0 = 0; index0 < (int) ((entity.getPersistentData().func_74769_h("range")) * 5); index0++) {
				// Each iteration builds one listener that registers itself on the Forge event bus,
				// counts END-phase server ticks, runs one step once waitTicks is reached, and then
				// unregisters. delay stays 0, so ticks reaches 1 and every step fires at the first
				// server tick end after registration.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase counts each server tick once rather than
						// once per phase.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// A step reads and advances the shared sx/sy/sz rather than using the loop
					// index. After n steps have run, the point sits n*0.2 blocks from the caster
					// toward the target.
					private void run() {
						{
							entity.getPersistentData().func_74780_a("size", (entity.getPersistentData().func_74769_h("size") + 0.05));
							entity.getPersistentData().func_74780_a("sx", (entity.getPersistentData().func_74769_h("sx") + entity.getPersistentData().func_74769_h("x+") * -0.2));
						} {
							entity.getPersistentData().func_74780_a("sy", (entity.getPersistentData().func_74769_h("sy") + entity.getPersistentData().func_74769_h("y+") * -0.2));
							entity.getPersistentData().func_74780_a("sz", (entity.getPersistentData().func_74769_h("sz") + entity.getPersistentData().func_74769_h("z+") * -0.2));
						}
						// Particles are sent only from a server world: 4 of them, with 0.02 spread
						// on each axis and zero speed, at the current point.
						if (this.world instanceof ServerWorld)
							((ServerWorld) this.world).func_195598_a(ShadowParticle.particle, (entity.getPersistentData().func_74769_h("sx")),
									(entity.getPersistentData().func_74769_h("sy")), (entity.getPersistentData().func_74769_h("sz")), 4, 0.02, 0.02, 0.02, 0);
						// Unregistering after the single run stops the listener from firing on
						// later ticks.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) delay);
			}
		}
	}
}
