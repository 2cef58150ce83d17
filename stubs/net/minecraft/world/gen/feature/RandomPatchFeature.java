// Stand-in for Minecraft's RandomPatchFeature: a patch of plants; each try places the state where the
// space is air, the plant may stand and the ground below is allowed.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;

public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
	public RandomPatchFeature(Codec<BlockClusterFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		BlockState state = config.stateProvider.getBlockState(random, pos);
		BlockPos origin = config.project ? new BlockPos(pos.func_177958_n(), world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p()) : pos;
		int placed = 0;
		for (int i = 0; i < config.tryCount; i++) {
			BlockPos at = origin.func_177982_a(random.nextInt(config.xSpread + 1) - random.nextInt(config.xSpread + 1),
					random.nextInt(config.ySpread + 1) - random.nextInt(config.ySpread + 1), random.nextInt(config.zSpread + 1) - random.nextInt(config.zSpread + 1));
			BlockState ground = world.func_180495_p(at.func_177977_b());
			// Only air is taken here; the game's patch can also take a replaceable block when its
			// config allows it, and can require water beside the ground below.
			if (world.func_175623_d(at) && state.func_196955_c(world, at) && (config.whitelist.isEmpty() || config.whitelist.contains(ground.func_177230_c()))
					&& !config.blacklist.contains(ground)) {
				config.blockPlacer.place(world, at, state, random);
				placed++;
			}
		}
		return placed > 0;
	}
}
