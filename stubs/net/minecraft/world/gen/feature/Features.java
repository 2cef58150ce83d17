// Stand-in for Minecraft's Features: the shared configured features and placements the mod names.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class Features {
	/** The game's shared patch settings the biomes name, here patches of the game's flowers. */
	public static class Configs {
		public static final BlockClusterFeatureConfig field_243977_a = patch(Blocks.field_196606_bd);
		public static final BlockClusterFeatureConfig field_243980_d = patch(Blocks.field_196607_be);
		public static final BlockClusterFeatureConfig field_243984_h = patch(Blocks.field_196609_bf);

		private static BlockClusterFeatureConfig patch(Block block) {
			return new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(64)
					.func_227322_d_();
		}
	}

	public static class Placements {
		/** The spread and heightmap placements the plant features add; with no terrain they keep the position. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244000_k = new Placement<NoPlacementConfig>("spread").func_227446_a_(new NoPlacementConfig());
		public static final ConfiguredPlacement<NoPlacementConfig> field_244001_l = new Placement<NoPlacementConfig>("heightmap").func_227446_a_(new NoPlacementConfig());
		public static final ConfiguredPlacement<NoPlacementConfig> field_244002_m = new Placement<NoPlacementConfig>("spread_32_above").func_227446_a_(new NoPlacementConfig());
		public static final ConfiguredPlacement<NoPlacementConfig> field_244003_n = new Placement<NoPlacementConfig>("top_solid_heightmap").func_227446_a_(new NoPlacementConfig());
	}
}
