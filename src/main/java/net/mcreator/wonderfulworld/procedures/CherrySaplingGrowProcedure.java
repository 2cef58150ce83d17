/*
 * Grows a cherry sapling into a tree structure by chance. The caller passes world, x, y and z in a
 * dependency map. On a 0.0915 roll, one of ten structure templates from the wonderful_world
 * namespace is chosen by a chain of independent random rolls and placed near the given position.
 * The cherry3 templates are anchored 4 blocks toward negative x and z, the cherry2 templates 6
 * blocks, both with no rotation or mirroring. Placement happens only in a ServerWorld and only
 * when the template name resolves; otherwise the call changes nothing, and no state is kept
 * between calls.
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

public class CherrySaplingGrowProcedure {
	/**
	 * Takes its inputs only from the map and returns nothing; a missing input ends the call early
	 * without an exception, so the caller sees at most a log line.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null returns silently; only an absent key is logged.
		// The four checks run in order world, x, y, z, so the first failure stops the rest.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency world for procedure CherrySaplingGrow!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency x for procedure CherrySaplingGrow!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency y for procedure CherrySaplingGrow!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency z for procedure CherrySaplingGrow!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double: an Integer is unboxed and widened, and
		// anything else is cast to Double, so another boxed type such as Long would throw
		// ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Overall growth chance per call is 0.0915, about one in eleven; when this roll fails
		// nothing in the world changes.
		if (Math.random() < 0.0915) {
			// Each else-if draws a fresh Math.random(), so a branch's share is its threshold times
			// the chance that every earlier roll failed: cherry3_01 gets 0.15, cherry3_02
			// 0.85*0.15=0.1275, cherry3_03 about 0.108, cherry3_04 about 0.092, cherry3_05
			// 0.2*0.85^4 ≈ 0.104, and cherry2_01 to cherry2_04 roughly 0.018 to 0.021 each.
			if (Math.random() < 0.15) {
				{
					// On a world that is not a ServerWorld the branch is skipped, so even a
					// winning roll places nothing.
					if (world instanceof ServerWorld) {
						// The template is looked up by name through the server world; a null
						// result is skipped rather than placed.
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "cherry3_01"));
						if (template != null) {
							// The anchor shifts 4 blocks toward negative x and z with y unchanged,
							// e.g. a call at (10, 64, 10) puts the template's corner at (6, 64,
							// 6).
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 4, y, z - 4), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.15) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "cherry3_02"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 4, y, z - 4), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.15) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "cherry3_03"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 4, y, z - 4), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.15) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "cherry3_04"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 4, y, z - 4), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.2) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "cherry3_05"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 4, y, z - 4), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.05) {
				{
					// From here on the cherry2 templates are used, each anchored 6 blocks back
					// instead of 4: a call at (10, 64, 10) puts the corner at (4, 64, 4).
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "cherry2_01"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 6, y, z - 6), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.05) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "cherry2_02"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 6, y, z - 6), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.05) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "cherry2_03"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 6, y, z - 6), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.05) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "cherry2_04"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 6, y, z - 6), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else {
				{
					// The final else has no roll of its own, so it catches every growth that got
					// past the nine thresholds above, about 34% of them (0.85^4 * 0.8 * 0.95^4 ≈
					// 0.340), the single most likely outcome.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "cherry2_05"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 6, y, z - 6), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			}
		}
	}
}
