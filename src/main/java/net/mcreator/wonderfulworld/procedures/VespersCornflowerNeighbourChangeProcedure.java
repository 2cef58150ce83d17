/*
 * Looks up the world and a position in the dependency map and stops at the first absent or null
 * entry. Only when VespersCornflower02Block is still at that position is it swapped for the
 * vanilla cornflower, so calls on other blocks leave the world unchanged.
 */
package net.mcreator.wonderfulworld.procedures;

import java.util.Map;

import net.mcreator.wonderfulworld.WonderfulWorldMod;
import net.mcreator.wonderfulworld.block.VespersCornflower02Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Runs when a neighbour of the Vespers cornflower changes or a player clicks it: the Vespers cornflower turns into the vanilla
 * cornflower it stands for. A position that no longer holds the Vespers cornflower is left alone.
 */
public class VespersCornflowerNeighbourChangeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency world for procedure VespersCornflowerNeighbourChange!");
			return;
		}
		// A coordinate stored under its key as null ends the call silently. Only a key that is
		// missing entirely is logged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency x for procedure VespersCornflowerNeighbourChange!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency y for procedure VespersCornflowerNeighbourChange!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency z for procedure VespersCornflowerNeighbourChange!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The coordinates may arrive as Integer or Double, and either ends up floored here: x =
		// 3.7 gives 3 and x = -0.2 gives -1.
		BlockPos pos = new BlockPos(x, y, z);
		// Only VespersCornflower02Block is matched, so any other Vespers cornflower block at this
		// position is left as it is.
		if (world.func_180495_p(pos).func_177230_c() == VespersCornflower02Block.block)
			world.func_180501_a(pos, Blocks.field_222387_by.func_176223_P(), 3);
	}
}
