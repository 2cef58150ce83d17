// Stand-in for Minecraft's Heightmap: which blocks count for a column's surface height.
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;

public class Heightmap {
	public enum Type {
		/**
		 * A liquid here means a liquid material; the game's motion-blocking types count any state
		 * holding a fluid, so waterlogged blocks can differ.
		 */
		WORLD_SURFACE_WG(state -> !state.func_196958_f()), WORLD_SURFACE(state -> !state.func_196958_f()), OCEAN_FLOOR_WG(state -> state.func_185904_a().func_76230_c()), OCEAN_FLOOR(
				state -> state.func_185904_a().func_76230_c()), MOTION_BLOCKING(state -> state.func_185904_a().func_76230_c() || state.func_185904_a().func_76224_d()), MOTION_BLOCKING_NO_LEAVES(
						state -> (state.func_185904_a().func_76230_c() || state.func_185904_a().func_76224_d()) && !(state.func_177230_c() instanceof LeavesBlock));

		private final Predicate<BlockState> counts;

		Type(Predicate<BlockState> counts) {
			this.counts = counts;
		}

		public boolean counts(BlockState state) {
			return counts.test(state);
		}
	}
}
