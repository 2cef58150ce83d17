/*
 * Grows a palm from a sapling when the acting entity holds one specific item, then takes one of
 * that item from a player who is not in creative mode. The dependency map supplies the world,
 * coordinates and entity. The held-item check gates the same 9.15% growth roll and five-way
 * template choice used by the plain palm grow procedure. The removal step runs afterwards on its
 * own, using an inline helper that reads the player's game mode on either the server or the
 * client.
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

public class PalmSaplingBonemealProcedure {
	/**
	 * Expects world, x, y, z and entity; any of them null or absent ends the call before both
	 * growth and item removal.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency world for procedure PalmSaplingBonemeal!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency x for procedure PalmSaplingBonemeal!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency y for procedure PalmSaplingBonemeal!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency z for procedure PalmSaplingBonemeal!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency entity for procedure PalmSaplingBonemeal!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity is treated as holding an empty stack, so it never passes this check.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_196106_bc)) {
			// Even with the matching item, only about 9.15% of uses grow a palm.
			if ((Math.random() < 0.0915)) {
				// Each else-if rolls anew, giving palm_01 25% of growths, palm_02 0.75 × 0.25 =
				// 18.75%, palm_03 about 14.06% and palm_tree_04 about 10.55%.
				if ((Math.random() < 0.25)) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("wonderful_world", "palm_01"));
							if (template != null) {
								// Every palm template is placed with its origin 4 blocks back on x
								// and z, unrotated and unmirrored, and only on a server world with
								// a template that is found.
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
						// The last branch takes what all four rolls missed, 0.75^4 ≈ 31.64% of
						// growths, the largest share of the five.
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
		// This removal runs outside the growth check. A non-creative player holding bone meal
		// loses one matching item whether or not a palm grew.
		if ((!new Object() {
			// Reports whether the entity is in creative mode. A server player's game type is read
			// directly, while a player in a client-side world is looked up in the client's player
			// list by profile id, with a missing entry counted as not creative. Every other entity
			// counts as not creative.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) && (entity instanceof PlayerEntity)
				&& (((PlayerEntity) entity).func_184614_ca().func_77973_b() == Items.field_196106_bc)) {
			// The new stack serves only as the item to compare against; the inventory call removes
			// at most 1 item whose type matches, with a container inventory of the player passed
			// in as well.
			ItemStack _stktoremove = new ItemStack(Items.field_196106_bc);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
	}
}
