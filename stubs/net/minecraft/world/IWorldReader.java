// Stand-in for Minecraft's IWorldReader: block states and the light at a position.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader {
	/** The light at the position, less the amount given, never below 0. */
	int func_226659_b_(BlockPos pos, int amount);
}
