/*
 * Grows an old oak by pasting one stored structure template from the wonderful_world namespace
 * into the world. The one entry point reads the world and coordinates from a dependency map and
 * stops early if any is missing. It then makes a single growth roll and, when that passes, walks a
 * chain of further independent rolls to pick one of ten templates, five small and five large. Only
 * a server world can receive a template; on any other world, or when the chosen template cannot be
 * found, the call changes nothing even though the roll succeeded.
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

public class OldOakSaplingGrowProcedure {
	/**
	 * Expects the keys world, x, y and z; it returns nothing, and its only effect is the possible
	 * placement.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently, while a key absent from the map is logged first;
		// either way nothing grows.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency world for procedure OldOakSaplingGrow!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency x for procedure OldOakSaplingGrow!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency y for procedure OldOakSaplingGrow!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency z for procedure OldOakSaplingGrow!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double; any other value is unboxed as a Double, so
		// a Long or Float here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Roughly 9.15% of calls grow a tree; the rest return with the world unchanged.
		if ((Math.random() < 0.0915)) {
			// Each else-if draws a fresh number, so every later branch only gets a share of what
			// earlier ones missed: old_oak_01 takes 15% of growths, old_oak_02 0.85 × 0.15 =
			// 12.75%, old_oak_03 about 10.84%, old_oak_04 about 9.21% and old_oak_05 0.85^4 × 0.2
			// ≈ 10.44%.
			if ((Math.random() < 0.15)) {
				{
					// If the world is not a server world the chosen branch does nothing, and no
					// other template is tried.
					if (world instanceof ServerWorld) {
						// The template is looked up by name on every call; a null result means it
						// is unavailable and this branch places nothing.
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "old_oak_01"));
						if (template != null) {
							// The template's origin goes 4 blocks back on x and z from the given
							// position, with y unchanged, and BlockPos floors the doubles; no
							// rotation or mirroring is applied, so a given template always faces
							// the same way.
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if ((Math.random() < 0.15)) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "old_oak_02"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if ((Math.random() < 0.15)) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "old_oak_03"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if ((Math.random() < 0.15)) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "old_oak_04"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if ((Math.random() < 0.2)) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "old_oak_05"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if ((Math.random() < 0.05)) {
				{
					// The large templates are reached only when all five small rolls miss, about
					// 0.522 × 0.8 ≈ 41.8% of growths, and each takes 5% of what is left:
					// large_old_oak_01 about 2.09%, _02 about 1.98%, _03 about 1.88% and _04 about
					// 1.79%.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "large_old_oak_01"));
						if (template != null) {
							// Large templates use an offset of 6 instead of 4 on x and z.
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if ((Math.random() < 0.05)) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "large_old_oak_02"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if ((Math.random() < 0.05)) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "large_old_oak_03"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if ((Math.random() < 0.05)) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "large_old_oak_04"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else {
				{
					// This final branch takes everything all nine rolls missed, about 34.0% of
					// growths, making large_old_oak_05 the single most likely outcome.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "large_old_oak_05"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			}
		}
	}
}
