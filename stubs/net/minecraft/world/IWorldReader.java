// Stand-in for Minecraft's IWorldReader: reads blocks, the surface heights and the side.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockDisplayReader {
	boolean func_201670_d();

	/** The light at the position, less the amount given, never below 0. */
	int func_226659_b_(BlockPos pos, int amount);

	/** The y above the highest block of the column that the heightmap counts. */
	int func_201676_a(Heightmap.Type type, int x, int z);

	default boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_196958_f();
	}
}
