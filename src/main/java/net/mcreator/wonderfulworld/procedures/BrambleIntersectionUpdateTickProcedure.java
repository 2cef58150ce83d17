/*
 * Reads a world and an x, y, z position from the dependency map, then may fill each of the six
 * blocks that share a face with that position, but only where the block found is
 * Blocks.field_150350_a. Each neighbour gets its own 0.0915 roll. On success a second roll chooses
 * one of two blocks. BrambleBlock.block's default state is placed and then given a direction-based
 * "facing" or "axis" value. BrambleIntersectionBlock.block's default state is placed without that
 * step. The neighbours are visited in the order y + 1, y - 1, x - 1, x + 1, z + 1, z - 1. The six
 * targets are distinct positions, so no step changes what another step reads.
 */
package net.mcreator.wonderfulworld.procedures;

import java.util.Map;

import net.mcreator.wonderfulworld.WonderfulWorldMod;
import net.mcreator.wonderfulworld.block.BrambleBlock;
import net.mcreator.wonderfulworld.block.BrambleIntersectionBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class BrambleIntersectionUpdateTickProcedure {
	/**
	 * Expects "world" (an IWorld) and "x", "y", "z" (Integer or Double). The four checks run in
	 * that order, and the first one that fails ends the call before the world is touched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null ends the call silently. Only a key that is absent from the map is
		// logged before returning, so a null world is never cast or used.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency world for procedure BrambleIntersectionUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency x for procedure BrambleIntersectionUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency y for procedure BrambleIntersectionUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency z for procedure BrambleIntersectionUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double. Any other type goes through a Double cast,
		// so a Long or Float here throws ClassCastException rather than being converted. The same
		// rule applies to y and z.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Math.random() is evaluated first, so the block at y + 1 is only read when the 0.0915
		// roll passes. Per call this neighbour gets BrambleBlock with chance 0.0915 × 0.95 ≈
		// 0.0869 and BrambleIntersectionBlock with chance 0.0915 × 0.05 ≈ 0.0046, provided the
		// block there matches.
		if (Math.random() < 0.0915 && (world.func_180495_p(new BlockPos(x, (y + (1)), z))).func_177230_c() == Blocks.field_150350_a) {
			if (Math.random() < 0.95) {
				// The default state is written first so that the read that follows returns the
				// newly placed block, whose state container supplies the property to change.
				world.func_180501_a(new BlockPos(x, (y + (1)), z), BrambleBlock.block.func_176223_P(), 3);
				try {
					// _mbs is only used to find the property. The new value is applied to a
					// second, fresh read of the same position.
					BlockState _mbs = (world.func_180495_p(new BlockPos(x, (y + (1)), z)));
					// A block with a "facing" property gets Direction.UP. Otherwise the "axis"
					// property receives UP's func_176740_k() value. Any exception in this try
					// block, such as a failing cast, is swallowed, and the default state written
					// above stays in place.
					if (_mbs.func_177230_c().func_176194_O().func_185920_a("facing") != null)
						world.func_180501_a(new BlockPos(x, (y + (1)), z), world.func_180495_p(new BlockPos(x, (y + (1)), z))
								.func_206870_a((DirectionProperty) _mbs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.UP), 3);
					else
						world.func_180501_a(new BlockPos(x, (y + (1)), z),
								world.func_180495_p(new BlockPos(x, (y + (1)), z)).func_206870_a((EnumProperty<Direction.Axis>) _mbs.func_177230_c().func_176194_O().func_185920_a("axis"),
										Direction.UP.func_176740_k()),
								3);
				} catch (Exception _x) {
				}
			} else {
				// With the remaining 0.05 share, the intersection block's default state goes in
				// and no orientation step follows.
				world.func_180501_a(new BlockPos(x, (y + (1)), z), BrambleIntersectionBlock.block.func_176223_P(), 3);
			}
		}
		// The same pattern is used for y - 1, with Direction.DOWN and fresh rolls that are
		// independent of the upward step.
		if (Math.random() < 0.0915 && (world.func_180495_p(new BlockPos(x, (y - (1)), z))).func_177230_c() == Blocks.field_150350_a) {
			if (Math.random() < 0.95) {
				world.func_180501_a(new BlockPos(x, (y - (1)), z), BrambleBlock.block.func_176223_P(), 3);
				try {
					BlockState _mbs = (world.func_180495_p(new BlockPos(x, (y - (1)), z)));
					if (_mbs.func_177230_c().func_176194_O().func_185920_a("facing") != null)
						world.func_180501_a(new BlockPos(x, (y - (1)), z), world.func_180495_p(new BlockPos(x, (y - (1)), z))
								.func_206870_a((DirectionProperty) _mbs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.DOWN), 3);
					else
						world.func_180501_a(new BlockPos(x, (y - (1)), z),
								world.func_180495_p(new BlockPos(x, (y - (1)), z)).func_206870_a((EnumProperty<Direction.Axis>) _mbs.func_177230_c().func_176194_O().func_185920_a("axis"),
										Direction.DOWN.func_176740_k()),
								3);
				} catch (Exception _x) {
				}
			} else {
				world.func_180501_a(new BlockPos(x, (y - (1)), z), BrambleIntersectionBlock.block.func_176223_P(), 3);
			}
		}
		// x - 1 uses Direction.WEST for the orientation step.
		if (Math.random() < 0.0915 && (world.func_180495_p(new BlockPos((x - (1)), y, z))).func_177230_c() == Blocks.field_150350_a) {
			if (Math.random() < 0.95) {
				world.func_180501_a(new BlockPos((x - (1)), y, z), BrambleBlock.block.func_176223_P(), 3);
				try {
					BlockState _mbs = (world.func_180495_p(new BlockPos((x - (1)), y, z)));
					if (_mbs.func_177230_c().func_176194_O().func_185920_a("facing") != null)
						world.func_180501_a(new BlockPos((x - (1)), y, z), world.func_180495_p(new BlockPos((x - (1)), y, z))
								.func_206870_a((DirectionProperty) _mbs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.WEST), 3);
					else
						world.func_180501_a(new BlockPos((x - (1)), y, z),
								world.func_180495_p(new BlockPos((x - (1)), y, z)).func_206870_a((EnumProperty<Direction.Axis>) _mbs.func_177230_c().func_176194_O().func_185920_a("axis"),
										Direction.WEST.func_176740_k()),
								3);
				} catch (Exception _x) {
				}
			} else {
				world.func_180501_a(new BlockPos((x - (1)), y, z), BrambleIntersectionBlock.block.func_176223_P(), 3);
			}
		}
		// x + 1 uses Direction.EAST for the orientation step.
		if (Math.random() < 0.0915 && (world.func_180495_p(new BlockPos((x + (1)), y, z))).func_177230_c() == Blocks.field_150350_a) {
			if (Math.random() < 0.95) {
				world.func_180501_a(new BlockPos((x + (1)), y, z), BrambleBlock.block.func_176223_P(), 3);
				try {
					BlockState _mbs = (world.func_180495_p(new BlockPos((x + (1)), y, z)));
					if (_mbs.func_177230_c().func_176194_O().func_185920_a("facing") != null)
						world.func_180501_a(new BlockPos((x + (1)), y, z), world.func_180495_p(new BlockPos((x + (1)), y, z))
								.func_206870_a((DirectionProperty) _mbs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.EAST), 3);
					else
						world.func_180501_a(new BlockPos((x + (1)), y, z),
								world.func_180495_p(new BlockPos((x + (1)), y, z)).func_206870_a((EnumProperty<Direction.Axis>) _mbs.func_177230_c().func_176194_O().func_185920_a("axis"),
										Direction.EAST.func_176740_k()),
								3);
				} catch (Exception _x) {
				}
			} else {
				world.func_180501_a(new BlockPos((x + (1)), y, z), BrambleIntersectionBlock.block.func_176223_P(), 3);
			}
		}
		// z + 1 uses Direction.SOUTH for the orientation step.
		if (Math.random() < 0.0915 && (world.func_180495_p(new BlockPos(x, y, (z + (1))))).func_177230_c() == Blocks.field_150350_a) {
			if (Math.random() < 0.95) {
				world.func_180501_a(new BlockPos(x, y, (z + (1))), BrambleBlock.block.func_176223_P(), 3);
				try {
					BlockState _mbs = (world.func_180495_p(new BlockPos(x, y, (z + (1)))));
					if (_mbs.func_177230_c().func_176194_O().func_185920_a("facing") != null)
						world.func_180501_a(new BlockPos(x, y, (z + (1))), world.func_180495_p(new BlockPos(x, y, (z + (1))))
								.func_206870_a((DirectionProperty) _mbs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.SOUTH), 3);
					else
						world.func_180501_a(new BlockPos(x, y, (z + (1))),
								world.func_180495_p(new BlockPos(x, y, (z + (1)))).func_206870_a((EnumProperty<Direction.Axis>) _mbs.func_177230_c().func_176194_O().func_185920_a("axis"),
										Direction.SOUTH.func_176740_k()),
								3);
				} catch (Exception _x) {
				}
			} else {
				world.func_180501_a(new BlockPos(x, y, (z + (1))), BrambleIntersectionBlock.block.func_176223_P(), 3);
			}
		}
		// z - 1 uses Direction.NORTH and is the last neighbour checked before the method returns.
		if (Math.random() < 0.0915 && (world.func_180495_p(new BlockPos(x, y, (z - (1))))).func_177230_c() == Blocks.field_150350_a) {
			if (Math.random() < 0.95) {
				world.func_180501_a(new BlockPos(x, y, (z - (1))), BrambleBlock.block.func_176223_P(), 3);
				try {
					BlockState _mbs = (world.func_180495_p(new BlockPos(x, y, (z - (1)))));
					if (_mbs.func_177230_c().func_176194_O().func_185920_a("facing") != null)
						world.func_180501_a(new BlockPos(x, y, (z - (1))), world.func_180495_p(new BlockPos(x, y, (z - (1))))
								.func_206870_a((DirectionProperty) _mbs.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.NORTH), 3);
					else
						world.func_180501_a(new BlockPos(x, y, (z - (1))),
								world.func_180495_p(new BlockPos(x, y, (z - (1)))).func_206870_a((EnumProperty<Direction.Axis>) _mbs.func_177230_c().func_176194_O().func_185920_a("axis"),
										Direction.NORTH.func_176740_k()),
								3);
				} catch (Exception _x) {
				}
			} else {
				world.func_180501_a(new BlockPos(x, y, (z - (1))), BrambleIntersectionBlock.block.func_176223_P(), 3);
			}
		}
	}
}
