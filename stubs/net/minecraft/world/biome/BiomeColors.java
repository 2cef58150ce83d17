// Stand-in for Minecraft's BiomeColors: the biome tints at a position. The stand-in's world keeps no
// biome map, so every position has the default (plains) climate.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockDisplayReader;

public class BiomeColors {
	public static int func_228358_a_(IBlockDisplayReader world, BlockPos pos) {
		return GrassColors.func_77480_a(0.8D, 0.4D);
	}
}
