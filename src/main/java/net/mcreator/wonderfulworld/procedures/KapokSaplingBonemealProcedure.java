/*
 * Handles using an item on a kapok sapling. When the acting entity holds Items.field_196106_bc and
 * a 0.0915 roll succeeds, one of nine kapok structure templates is picked by chained random rolls
 * and placed with its corner 5 blocks toward negative x and z from the given position. Afterwards,
 * whether or not a tree grew, a player not in creative mode who holds that item loses one of it.
 * Inputs come through a dependency map of world, x, y, z and entity, and placement happens only on
 * a ServerWorld with a template that resolves.
 */
package net.mcreator.wonderfulworld.procedures;

import java.util.Map;

import net.mcreator.wonderfulworld.WonderfulWorldMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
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
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class KapokSaplingBonemealProcedure {
	/**
	 * Returns nothing; a missing input is reported only through the log and ends the call before
	 * any item is taken.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The five checks run in order world, x, y, z, entity; an absent key logs a warning and
		// returns, while a key mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency world for procedure KapokSaplingBonemeal!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency x for procedure KapokSaplingBonemeal!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency y for procedure KapokSaplingBonemeal!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency z for procedure KapokSaplingBonemeal!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency entity for procedure KapokSaplingBonemeal!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened; any other value is cast to Double and throws
		// ClassCastException if it is not one.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity may be any Entity; only the held-item and player checks below depend on its
		// subtype.
		Entity entity = (Entity) dependencies.get("entity");
		// For an entity that is not a LivingEntity, a fixed ItemStack constant stands in for the
		// held stack. The item test runs before Math.random() because && short-circuits, so no
		// roll is drawn when the item does not match.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == Items.field_196106_bc && Math.random() < 0.0915) {
			// Each else-if draws a fresh roll, giving shares of kapok_canopy_01 0.125, _02 0.109,
			// _03 0.096, _04 0.084 and _05 0.073; kapok_01 and kapok_02 get about 0.032 and 0.030
			// (0.0625 of what remains), kapok_03 about 0.056, and the final else about 0.394.
			if (Math.random() < 0.125) {
				{
					// Outside a ServerWorld nothing is placed, but the item step below still runs.
					if (world instanceof ServerWorld) {
						// An unresolved template name gives null, and the branch places nothing.
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "kapok_canopy_01"));
						if (template != null) {
							// Every kapok template uses the same anchor: a call at (20, 70, 20)
							// puts the corner at (15, 70, 15), with y unchanged, no rotation and
							// no mirroring.
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 5, y, z - 5), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.125) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "kapok_canopy_02"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 5, y, z - 5), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.125) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "kapok_canopy_03"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 5, y, z - 5), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.125) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "kapok_canopy_04"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 5, y, z - 5), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.125) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "kapok_canopy_05"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 5, y, z - 5), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.0625) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "kapok_01"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 5, y, z - 5), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.0625) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "kapok_02"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 5, y, z - 5), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else if (Math.random() < 0.125) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "kapok_03"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 5, y, z - 5), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			} else {
				{
					// The final else has no roll and catches all growths that failed the eight
					// thresholds: 0.875^5 * 0.9375^2 * 0.875 ≈ 0.394, making kapok_04 the single
					// most likely pick.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("wonderful_world", "kapok_04"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x - 5, y, z - 5), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			}
		}
		// Take one bone meal from players who are not in creative mode
		if (!(new Object() {
			// Reports whether the entity counts as being in creative mode; the anonymous object is
			// built on each call and used once.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					// A server-side player is judged by its own game-type state.
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
					// Player info is looked up by the player's profile id.
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
					// Missing info (null) counts as not creative, so such a player can still lose
					// the item.
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				// Non-player entities, and players that fail the world check, count as not
				// creative; the PlayerEntity test that follows still keeps non-players out of the
				// removal.
				return false;
			}
		}.checkGamemode(entity)) && entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).func_184614_ca().func_77973_b() == Items.field_196106_bc) {
			{
				// The removal predicate compares only the item, so any stack of that item matches
				// regardless of its other data, and the count passed is 1. This step runs on every
				// qualifying call, not only when a tree was placed.
				ItemStack _stktoremove = new ItemStack(Items.field_196106_bc);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
