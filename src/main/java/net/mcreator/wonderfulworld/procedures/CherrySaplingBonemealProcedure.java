/*
 * Reads world, x, y, z and an entity from the dependency map. When the entity's func_184614_ca()
 * stack holds Items.field_196106_bc, it may place one of ten Templates near the position. A 0.0915
 * roll and a ServerWorld check gate the placement. A chain of further rolls then picks the
 * template: five cherry3 ones anchored 4 blocks back on x and z, and five cherry2 ones anchored 6
 * back. A separate check at the end removes one matching item from a player's inventory unless an
 * anonymous helper reports creative mode.
 */
package net.mcreator.wonderfulworld.procedures;

import java.util.Map;

import net.mcreator.wonderfulworld.WonderfulWorldMod;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class CherrySaplingBonemealProcedure {
	/**
	 * Requires "world", "x", "y", "z" and "entity". A null or absent value ends the call before
	 * anything happens, and a warning is logged only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency world for procedure CherrySaplingBonemeal!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency x for procedure CherrySaplingBonemeal!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency y for procedure CherrySaplingBonemeal!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency z for procedure CherrySaplingBonemeal!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency entity for procedure CherrySaplingBonemeal!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Any LivingEntity passes this test when its func_184614_ca() stack holds the item, not
		// only a player. The removal at the end also requires a PlayerEntity, so other living
		// entities can trigger placement without losing anything.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_196106_bc) {
			// This roll is used up even when the world is not a ServerWorld, in which case nothing
			// is placed.
			if (Math.random() < 0.0915) {
				if (world instanceof ServerWorld) {
					// Each else-if draws a new Math.random(), so the chances compound. cherry3_01
					// gets 0.15, cherry3_02 gets 0.85 × 0.15 ≈ 0.128, and so on down to cherry3_05
					// at ≈ 0.078. Once all five miss (0.85^5 ≈ 0.444), the cherry2 rolls at 0.05
					// each take about 0.022 down to 0.019. The final else takes cherry2_05 with ≈
					// 0.444 × 0.95^4 ≈ 0.361, the most likely single outcome.
					if (Math.random() < 0.15) {
						// Templates are looked up by ResourceLocation through func_184163_y(). A
						// null result skips placement for this call, and no other template is
						// tried.
						Template template = (((ServerWorld) world).func_184163_y())
								.func_200220_a(new ResourceLocation("wonderful_world:cherry3_01"));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									world.func_201674_k());
					} else if (Math.random() < 0.15) {
						Template template = (((ServerWorld) world).func_184163_y())
								.func_200220_a(new ResourceLocation("wonderful_world:cherry3_02"));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									world.func_201674_k());
					} else if (Math.random() < 0.15) {
						Template template = (((ServerWorld) world).func_184163_y())
								.func_200220_a(new ResourceLocation("wonderful_world:cherry3_03"));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									world.func_201674_k());
					} else if (Math.random() < 0.15) {
						Template template = (((ServerWorld) world).func_184163_y())
								.func_200220_a(new ResourceLocation("wonderful_world:cherry3_04"));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									world.func_201674_k());
					} else if (Math.random() < 0.15) {
						Template template = (((ServerWorld) world).func_184163_y())
								.func_200220_a(new ResourceLocation("wonderful_world:cherry3_05"));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 4), y, (z - 4)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									world.func_201674_k());
					} else if (Math.random() < 0.05) {
						// The cherry2 templates anchor at (x - 6, y, z - 6) instead of (x - 4, y,
						// z - 4). The PlacementSettings chain and the remaining arguments match
						// the cherry3 branches.
						Template template = (((ServerWorld) world).func_184163_y())
								.func_200220_a(new ResourceLocation("wonderful_world:cherry2_01"));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									world.func_201674_k());
					} else if (Math.random() < 0.05) {
						Template template = (((ServerWorld) world).func_184163_y())
								.func_200220_a(new ResourceLocation("wonderful_world:cherry2_02"));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									world.func_201674_k());
					} else if (Math.random() < 0.05) {
						Template template = (((ServerWorld) world).func_184163_y())
								.func_200220_a(new ResourceLocation("wonderful_world:cherry2_03"));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									world.func_201674_k());
					} else if (Math.random() < 0.05) {
						Template template = (((ServerWorld) world).func_184163_y())
								.func_200220_a(new ResourceLocation("wonderful_world:cherry2_04"));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									world.func_201674_k());
					} else {
						// Reached only when all nine earlier rolls miss, so cherry2_05 has no roll
						// of its own.
						Template template = (((ServerWorld) world).func_184163_y())
								.func_200220_a(new ResourceLocation("wonderful_world:cherry2_05"));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos((x - 6), y, (z - 6)),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									world.func_201674_k());
					}
				}
			}
		}
		// The creative check runs regardless of whether growth happened. One matching item is
		// taken from non-creative players holding bone meal even when the chance roll failed.
		if (!new Object() {
			// A ServerPlayerEntity is judged by field_71134_c.func_73081_b(). A PlayerEntity whose
			// world reports func_201670_d() true is instead looked up by id through
			// Minecraft.func_71410_x().func_147114_u(). In that case a null entry counts as not
			// creative, and the lookup is repeated rather than stored.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity)
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d())
					return Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((PlayerEntity) _ent).func_146103_bH().getId()) != null && Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((PlayerEntity) _ent).func_146103_bH().getId()).func_178848_b() == GameType.CREATIVE;
				// Non-player entities, and players that match neither branch, count as not
				// creative. The PlayerEntity test that follows still keeps non-players out of the
				// removal.
				return false;
			}
		}.checkGamemode(entity) && entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).func_184614_ca().func_77973_b() == Items.field_196106_bc) {
			// This stack only supplies the item for the predicate. func_234564_a_ receives that
			// predicate, a count of 1 and field_71069_bz.func_234641_j_().
			ItemStack _stktoremove = new ItemStack(Items.field_196106_bc);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
	}
}
