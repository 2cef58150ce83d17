/*
 * Reads a world and three coordinates from a dependency map and tests two things: the material of
 * the block one below, then the light at the position. Because of && the light is never read when
 * the ground test fails. Any missing or null input gives false.
 */
package net.mcreator.wonderfulworld.procedures;

import java.util.Map;

import net.mcreator.wonderfulworld.WonderfulWorldMod;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * The snail's natural spawning condition, also the butterfly's: grass ground under the position and
 * a light above 8 there, the rule the snail's and the deer's placements use. Called with a map of
 * "world", "x", "y" and "z" values.
 */
public class SnailNaturalEntitySpawningConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns false without a warning. Only a key
		// absent from the map is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency world for procedure SnailNaturalEntitySpawningCondition!");
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency x for procedure SnailNaturalEntitySpawningCondition!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency y for procedure SnailNaturalEntitySpawningCondition!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency z for procedure SnailNaturalEntitySpawningCondition!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double. Any other type is cast to Double, so a Long or Float
		// here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The (int) casts truncate toward zero, so x = -0.5 gives block 0, not -1. The light test
		// is strict: 9 passes and 8 fails, as CreatureTest checks.
		return world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)).func_185904_a() == Material.field_151577_b
				&& world.func_226659_b_(new BlockPos((int) x, (int) y, (int) z), 0) > 8;
	}
}
