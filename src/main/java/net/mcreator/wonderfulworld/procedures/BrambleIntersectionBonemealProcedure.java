/*
 * Reads world, coordinates and entity from a dependency map, and only when the entity's held stack
 * is Items.field_196106_bc does it try to grow. Each face neighbour that holds
 * Blocks.field_150350_a gets a 9.15% roll. A hit places BrambleBlock turned away from the centre
 * 95% of the time, otherwise a BrambleIntersectionBlock in its default state. Neighbours are tried
 * in the fixed order up, down, west, east, south, north, and the item is consumed last, through a
 * separate gamemode check.
 */
package net.mcreator.wonderfulworld.procedures;

import java.util.Map;

import net.mcreator.wonderfulworld.WonderfulWorldMod;
import net.mcreator.wonderfulworld.block.BrambleBlock;
import net.mcreator.wonderfulworld.block.BrambleIntersectionBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;

/**
 * Grows bramble into the six neighbouring cells of x,y,z. Each neighbour gets its own roll.
 * Afterwards one matching item is taken from a player who holds it and is not in creative mode.
 */
public class BrambleIntersectionBonemealProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard returns early on a null value, but the warning is logged only when the key is
		// absent; a key mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency world for procedure BrambleIntersectionBonemeal!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency x for procedure BrambleIntersectionBonemeal!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency y for procedure BrambleIntersectionBonemeal!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency z for procedure BrambleIntersectionBonemeal!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency entity for procedure BrambleIntersectionBonemeal!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are widened to double, so an Integer 12 becomes 12.0, while a Double
		// such as 12.5 is used as is.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities are tested with ItemStack.field_190927_a in place of a held stack;
		// all six growth blocks depend on this one check, and the consumption step repeats its
		// own.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == Items.field_196106_bc) {
			{
				// The random roll is evaluated first, so the world is queried only on calls that
				// pass it; BlockPos floors double coordinates, so x = 3.7 selects column 3.
				if ((Math.random() < 0.0915)
						&& (world.func_180495_p(new BlockPos((x), (y + 1), (z))).func_177230_c() == Blocks.field_150350_a)) {
					// The second draw splits a hit 95/5, so an empty neighbour becomes
					// BrambleBlock with about 0.0915 × 0.95 ≈ 8.69% chance and
					// BrambleIntersectionBlock with about 0.46%; across six empty neighbours
					// roughly 6 × 0.0915 ≈ 0.55 cells grow per call.
					if ((Math.random() < 0.95)) {
						// The default state is placed first so the orientation step below can read
						// it back and find its properties.
						world.func_180501_a(new BlockPos((x), (y + 1), (z)),
								BrambleBlock.block.func_176223_P(), 3);
						// Any exception from the lookups or casts in this block is swallowed,
						// leaving the default BrambleBlock state already placed.
						try {
							// Reading back the placed state means the orientation is applied to
							// whatever block the world now holds at that cell.
							BlockState _bs = world.func_180495_p(new BlockPos((x), (y + 1), (z)));
							// The property is looked up by the name facing; when found it is set
							// to UP, the direction from the centre to this cell.
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos((x), (y + 1), (z)), _bs
										.func_206870_a(_property, Direction.UP), 3);
							} else {
								// Without a facing property, the axis property receives UP's axis
								// instead.
								world.func_180501_a(new BlockPos((x), (y + 1), (z)),
										_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
												.func_185920_a("axis"), Direction.UP.func_176740_k()), 3);
							}
						} catch (Exception _e) {
						}
					} else {
						// The remaining 5% of hits place the intersection block without any
						// orientation step.
						world.func_180501_a(new BlockPos((x), (y + 1), (z)),
								BrambleIntersectionBlock.block.func_176223_P(), 3);
					}
				}
			}
			{
				// Same steps as the cell above, mirrored to y - 1 with DOWN; each neighbour rolls
				// independently, so any subset of the six may grow in one call.
				if ((Math.random() < 0.0915)
						&& (world.func_180495_p(new BlockPos((x), (y - 1), (z))).func_177230_c() == Blocks.field_150350_a)) {
					if ((Math.random() < 0.95)) {
						world.func_180501_a(new BlockPos((x), (y - 1), (z)),
								BrambleBlock.block.func_176223_P(), 3);
						try {
							BlockState _bs = world.func_180495_p(new BlockPos((x), (y - 1), (z)));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos((x), (y - 1), (z)), _bs
										.func_206870_a(_property, Direction.DOWN), 3);
							} else {
								// DOWN shares the Y axis with UP, so an axis-based block ends up
								// identical for both vertical neighbours.
								world.func_180501_a(new BlockPos((x), (y - 1), (z)),
										_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
												.func_185920_a("axis"), Direction.DOWN.func_176740_k()), 3);
							}
						} catch (Exception _e) {
						}
					} else {
						world.func_180501_a(new BlockPos((x), (y - 1), (z)),
								BrambleIntersectionBlock.block.func_176223_P(), 3);
					}
				}
			}
			{
				// West neighbour at x - 1, oriented WEST; the X axis it falls back to is shared
				// with the east neighbour below.
				if ((Math.random() < 0.0915)
						&& (world.func_180495_p(new BlockPos((x - 1), (y), (z))).func_177230_c() == Blocks.field_150350_a)) {
					if ((Math.random() < 0.95)) {
						world.func_180501_a(new BlockPos((x - 1), (y), (z)),
								BrambleBlock.block.func_176223_P(), 3);
						try {
							BlockState _bs = world.func_180495_p(new BlockPos((x - 1), (y), (z)));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos((x - 1), (y), (z)), _bs
										.func_206870_a(_property, Direction.WEST), 3);
							} else {
								world.func_180501_a(new BlockPos((x - 1), (y), (z)),
										_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
												.func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
							}
						} catch (Exception _e) {
						}
					} else {
						world.func_180501_a(new BlockPos((x - 1), (y), (z)),
								BrambleIntersectionBlock.block.func_176223_P(), 3);
					}
				}
			}
			{
				// East neighbour at x + 1, oriented EAST.
				if ((Math.random() < 0.0915)
						&& (world.func_180495_p(new BlockPos((x + 1), (y), (z))).func_177230_c() == Blocks.field_150350_a)) {
					if ((Math.random() < 0.95)) {
						world.func_180501_a(new BlockPos((x + 1), (y), (z)),
								BrambleBlock.block.func_176223_P(), 3);
						try {
							BlockState _bs = world.func_180495_p(new BlockPos((x + 1), (y), (z)));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos((x + 1), (y), (z)), _bs
										.func_206870_a(_property, Direction.EAST), 3);
							} else {
								world.func_180501_a(new BlockPos((x + 1), (y), (z)),
										_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
												.func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
							}
						} catch (Exception _e) {
						}
					} else {
						world.func_180501_a(new BlockPos((x + 1), (y), (z)),
								BrambleIntersectionBlock.block.func_176223_P(), 3);
					}
				}
			}
			{
				// South is +z, so this cell at z + 1 is oriented SOUTH, while north below uses z -
				// 1.
				if ((Math.random() < 0.0915)
						&& (world.func_180495_p(new BlockPos((x), (y), (z + 1))).func_177230_c() == Blocks.field_150350_a)) {
					if ((Math.random() < 0.95)) {
						world.func_180501_a(new BlockPos((x), (y), (z + 1)),
								BrambleBlock.block.func_176223_P(), 3);
						try {
							BlockState _bs = world.func_180495_p(new BlockPos((x), (y), (z + 1)));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos((x), (y), (z + 1)), _bs
										.func_206870_a(_property, Direction.SOUTH), 3);
							} else {
								world.func_180501_a(new BlockPos((x), (y), (z + 1)),
										_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
												.func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
							}
						} catch (Exception _e) {
						}
					} else {
						world.func_180501_a(new BlockPos((x), (y), (z + 1)),
								BrambleIntersectionBlock.block.func_176223_P(), 3);
					}
				}
			}
			{
				// Last neighbour tried; the order only fixes the sequence of random draws, since
				// the six cells never overlap.
				if ((Math.random() < 0.0915)
						&& (world.func_180495_p(new BlockPos((x), (y), (z - 1))).func_177230_c() == Blocks.field_150350_a)) {
					if ((Math.random() < 0.95)) {
						world.func_180501_a(new BlockPos((x), (y), (z - 1)),
								BrambleBlock.block.func_176223_P(), 3);
						try {
							BlockState _bs = world.func_180495_p(new BlockPos((x), (y), (z - 1)));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos((x), (y), (z - 1)), _bs
										.func_206870_a(_property, Direction.NORTH), 3);
							} else {
								world.func_180501_a(new BlockPos((x), (y), (z - 1)),
										_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
												.func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
							}
						} catch (Exception _e) {
						}
					} else {
						world.func_180501_a(new BlockPos((x), (y), (z - 1)),
								BrambleIntersectionBlock.block.func_176223_P(), 3);
					}
				}
			}
		}
		// A non-creative player holding bone meal loses one on every call, even when no neighbour
		// grew.
		if (!new Object() {
			// Reports creative mode: a server player is checked through its own game type, a
			// client-side player through the connection's player info found by profile id, and any
			// other entity counts as not creative.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
					// Missing player info counts as not creative, so on the client an unknown
					// player still has an item removed.
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity) && entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).func_184614_ca().func_77973_b() == Items.field_196106_bc) {
			// The predicate compares items alone, so the count of this template stack plays no
			// part, and the limit of 1 caps removal at a single item.
			ItemStack _stktoremove = new ItemStack(Items.field_196106_bc);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(_p -> _stktoremove.func_77973_b() == _p.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
	}
}
