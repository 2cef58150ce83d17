/*
 * Reacts to a bramble intersection being added at a position by scheduling a one-shot task two
 * server ticks later that may grow bramble blocks into the six face-adjacent cells. The static
 * entry point validates and unpacks a dependency map, then builds an anonymous listener that
 * registers itself on the Forge event bus. The listener counts server tick ends, and on reaching
 * the wait runs the growth pass once and unregisters. It captures the unpacked world and
 * coordinates, so each call gets its own independent timer and growth pass.
 */
package net.mcreator.wonderfulworld.procedures;

import java.util.Map;

import net.mcreator.wonderfulworld.WonderfulWorldMod;
import net.mcreator.wonderfulworld.block.WorldPlacedBrambleBlock;
import net.mcreator.wonderfulworld.block.WorldPlacedBrambleIntersectionBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no state; all work happens inside executeProcedure and the listener it creates.
 */
public class WorldPlacedBrambleIntersectionAddedProcedure {

	/**
	 * Expects keys "world" (an IWorld) and "x", "y", "z" (Integer or Double), and returns without
	 * doing anything if any of them is null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present with a null value returns silently;
		// checks run in order, so only the first problem is reported.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency world for procedure WorldPlacedBrambleIntersectionAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency x for procedure WorldPlacedBrambleIntersectionAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency y for procedure WorldPlacedBrambleIntersectionAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency z for procedure WorldPlacedBrambleIntersectionAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed then widened to double; any other type is cast straight to double,
		// so a Float or Long here throws ClassCastException. BlockPos later floors these doubles,
		// e.g. x = -0.5 gives block x = -1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		{
			// Waits the given number of server ticks, then spreads brambles into neighbouring air blocks
			new Object() {
				// Counts END-phase server ticks since registration and is compared against
				// waitTicks, which holds the int passed to start.
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				// Registering makes tick receive every ServerTickEvent until run unregisters this
				// instance.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Each server tick fires two phases, so counting only END gives one increment
					// per tick; with waitTicks = 2, run fires on the second tick end.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Tries the six face neighbours in a fixed order: up, down, west (x-1), east
				// (x+1), south (z+1), north (z-1). Each is an independent roll, so any number from
				// zero to six may grow.
				private void run() {
					// For one neighbour there is a 45% chance to try, and only if the cell is air;
					// then 95% plain bramble, 5% intersection. Per air neighbour that is 0.45 ×
					// 0.95 = 42.75% bramble and 0.45 × 0.05 = 2.25% intersection, about 2.7
					// placements expected when all six are air.
					if (Math.random() < 0.45) {
						if ((world.func_180495_p(new BlockPos(x, (y + 1), z))).func_177230_c() == Blocks.field_150350_a) {
							if (Math.random() < 0.95) {
								world.func_180501_a(new BlockPos(x, (y + 1), z),
										WorldPlacedBrambleBlock.block.func_176223_P(), 3);
								// Re-reads the just-placed state so the orientation is applied to
								// whatever block actually sits there.
								try {
									BlockState _bs = (world.func_180495_p(new BlockPos(x, (y + 1), z)));
									// If the block has no "facing" property, or it is not a
									// DirectionProperty, the next steps fall through to the axis
									// branch or throw; the empty catch then leaves the default
									// bramble state in place.
									DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
											.func_185920_a("facing");
									// A facing block is turned to point away from the intersection
									// position, here UP.
									if (_property != null) {
										world.func_180501_a(new BlockPos(x, (y + 1), z),
												_bs.func_206870_a(_property, Direction.UP), 3);
									} else {
										// Without "facing", the "axis" property is set to the
										// direction's axis (Y for UP); if that property is also
										// absent the call throws and is swallowed below.
										world.func_180501_a(new BlockPos(x, (y + 1), z),
												_bs.func_206870_a(
														(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
																.func_185920_a("axis"),
														Direction.UP.func_176740_k()),
												3);
									}
								} catch (Exception e) {
								}
							} else {
								// Intersection blocks are placed in their default state with no
								// orientation step.
								world.func_180501_a(new BlockPos(x, (y + 1), z),
										WorldPlacedBrambleIntersectionBlock.block.func_176223_P(), 3);
							}
						}
					}
					// Same steps as above for the cell below, facing DOWN, axis Y.
					if (Math.random() < 0.45) {
						if ((world.func_180495_p(new BlockPos(x, (y - 1), z))).func_177230_c() == Blocks.field_150350_a) {
							if (Math.random() < 0.95) {
								world.func_180501_a(new BlockPos(x, (y - 1), z),
										WorldPlacedBrambleBlock.block.func_176223_P(), 3);
								try {
									BlockState _bs = (world.func_180495_p(new BlockPos(x, (y - 1), z)));
									DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
											.func_185920_a("facing");
									if (_property != null) {
										world.func_180501_a(new BlockPos(x, (y - 1), z),
												_bs.func_206870_a(_property, Direction.DOWN), 3);
									} else {
										world.func_180501_a(new BlockPos(x, (y - 1), z),
												_bs.func_206870_a(
														(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
																.func_185920_a("axis"),
														Direction.DOWN.func_176740_k()),
												3);
									}
								} catch (Exception e) {
								}
							} else {
								world.func_180501_a(new BlockPos(x, (y - 1), z),
										WorldPlacedBrambleIntersectionBlock.block.func_176223_P(), 3);
							}
						}
					}
					// West neighbour: facing WEST, axis X.
					if (Math.random() < 0.45) {
						if ((world.func_180495_p(new BlockPos((x - 1), y, z))).func_177230_c() == Blocks.field_150350_a) {
							if (Math.random() < 0.95) {
								world.func_180501_a(new BlockPos((x - 1), y, z),
										WorldPlacedBrambleBlock.block.func_176223_P(), 3);
								try {
									BlockState _bs = (world.func_180495_p(new BlockPos((x - 1), y, z)));
									DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
											.func_185920_a("facing");
									if (_property != null) {
										world.func_180501_a(new BlockPos((x - 1), y, z),
												_bs.func_206870_a(_property, Direction.WEST), 3);
									} else {
										world.func_180501_a(new BlockPos((x - 1), y, z),
												_bs.func_206870_a(
														(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
																.func_185920_a("axis"),
														Direction.WEST.func_176740_k()),
												3);
									}
								} catch (Exception e) {
								}
							} else {
								world.func_180501_a(new BlockPos((x - 1), y, z),
										WorldPlacedBrambleIntersectionBlock.block.func_176223_P(), 3);
							}
						}
					}
					// East neighbour: facing EAST, axis X.
					if (Math.random() < 0.45) {
						if ((world.func_180495_p(new BlockPos((x + 1), y, z))).func_177230_c() == Blocks.field_150350_a) {
							if (Math.random() < 0.95) {
								world.func_180501_a(new BlockPos((x + 1), y, z),
										WorldPlacedBrambleBlock.block.func_176223_P(), 3);
								try {
									BlockState _bs = (world.func_180495_p(new BlockPos((x + 1), y, z)));
									DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
											.func_185920_a("facing");
									if (_property != null) {
										world.func_180501_a(new BlockPos((x + 1), y, z),
												_bs.func_206870_a(_property, Direction.EAST), 3);
									} else {
										world.func_180501_a(new BlockPos((x + 1), y, z),
												_bs.func_206870_a(
														(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
																.func_185920_a("axis"),
														Direction.EAST.func_176740_k()),
												3);
									}
								} catch (Exception e) {
								}
							} else {
								world.func_180501_a(new BlockPos((x + 1), y, z),
										WorldPlacedBrambleIntersectionBlock.block.func_176223_P(), 3);
							}
						}
					}
					// South neighbour (z+1): facing SOUTH, axis Z.
					if (Math.random() < 0.45) {
						if ((world.func_180495_p(new BlockPos(x, y, (z + 1)))).func_177230_c() == Blocks.field_150350_a) {
							if (Math.random() < 0.95) {
								world.func_180501_a(new BlockPos(x, y, (z + 1)),
										WorldPlacedBrambleBlock.block.func_176223_P(), 3);
								try {
									BlockState _bs = (world.func_180495_p(new BlockPos(x, y, (z + 1))));
									DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
											.func_185920_a("facing");
									if (_property != null) {
										world.func_180501_a(new BlockPos(x, y, (z + 1)),
												_bs.func_206870_a(_property, Direction.SOUTH), 3);
									} else {
										world.func_180501_a(new BlockPos(x, y, (z + 1)),
												_bs.func_206870_a(
														(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
																.func_185920_a("axis"),
														Direction.SOUTH.func_176740_k()),
												3);
									}
								} catch (Exception e) {
								}
							} else {
								world.func_180501_a(new BlockPos(x, y, (z + 1)),
										WorldPlacedBrambleIntersectionBlock.block.func_176223_P(), 3);
							}
						}
					}
					// North neighbour (z-1): facing NORTH, axis Z.
					if (Math.random() < 0.45) {
						if ((world.func_180495_p(new BlockPos(x, y, (z - 1)))).func_177230_c() == Blocks.field_150350_a) {
							if (Math.random() < 0.95) {
								world.func_180501_a(new BlockPos(x, y, (z - 1)),
										WorldPlacedBrambleBlock.block.func_176223_P(), 3);
								try {
									BlockState _bs = (world.func_180495_p(new BlockPos(x, y, (z - 1))));
									DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
											.func_185920_a("facing");
									if (_property != null) {
										world.func_180501_a(new BlockPos(x, y, (z - 1)),
												_bs.func_206870_a(_property, Direction.NORTH), 3);
									} else {
										world.func_180501_a(new BlockPos(x, y, (z - 1)),
												_bs.func_206870_a(
														(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O()
																.func_185920_a("axis"),
														Direction.NORTH.func_176740_k()),
												3);
									}
								} catch (Exception e) {
								}
							} else {
								world.func_180501_a(new BlockPos(x, y, (z - 1)),
										WorldPlacedBrambleIntersectionBlock.block.func_176223_P(), 3);
							}
						}
					}
					// Unregistering after the six rolls makes this a one-shot task; without it the
					// counter stays past the wait and run would repeat on every later tick.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 2);
		}
	}
}
