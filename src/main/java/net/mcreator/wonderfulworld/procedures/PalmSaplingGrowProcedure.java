/*
 * Randomly grows a palm at a given position by pasting one of five structure templates from the
 * wonderful_world namespace, with no item or entity involved. The entry point reads the world and
 * coordinates from a dependency map and stops early if any is missing. It then makes one 9.15%
 * growth roll, followed by a chain of independent 25% rolls to choose the template. Placement
 * happens only on a server world and only when the template is found.
 */
package net.mcreator.wonderfulworld.procedures;

import java.util.Map;

import net.mcreator.wonderfulworld.WonderfulWorldMod;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class PalmSaplingGrowProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Null values return silently; only keys absent from the map are logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency world for procedure PalmSaplingGrow!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency x for procedure PalmSaplingGrow!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency y for procedure PalmSaplingGrow!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency z for procedure PalmSaplingGrow!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integers are widened; anything else must be a Double or the cast throws.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// About 9.15% of calls grow a palm; the rest change nothing.
		if ((Math.random() < 0.0915)) {
			// Fresh rolls per branch give palm_01 25%, palm_02 18.75%, palm_03 about 14.06% and
			// palm_tree_04 about 10.55% of growths.
			if ((Math.random() < 0.25)) {
				{
					// A non-server world gets nothing, though the growth roll was already spent.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "palm_01"));
						if (template != null) {
							// The template origin sits 4 blocks back on x and z from the given
							// position with y unchanged, floored to whole blocks, with no rotation
							// or mirroring.
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if ((Math.random() < 0.25)) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "palm_02"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if ((Math.random() < 0.25)) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "palm_03"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if ((Math.random() < 0.25)) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "palm_tree_04"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else {
				{
					// This fallback covers the roughly 31.64% of growths where all four rolls
					// missed, so palm_tree_05 is the most likely template.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "palm_tree_05"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			}
		}
	}
}
