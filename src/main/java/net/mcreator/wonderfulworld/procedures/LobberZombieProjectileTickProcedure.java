package net.mcreator.wonderfulworld.procedures;

import java.util.Map;

import net.mcreator.wonderfulworld.WonderfulWorldMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

/**
 * Run when the lobber zombie projectile has been thrown: the thrower swings its main arm, the
 * lobbing motion. Called with a map holding "entity", the thrower.
 */
public class LobberZombieProjectileTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a null value both end the call; only the missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency entity for procedure LobberZombieProjectileTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity that is not living cannot swing, so it is skipped without a log line.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_184609_a(Hand.MAIN_HAND);
		}
	}
}
