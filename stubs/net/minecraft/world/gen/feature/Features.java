// Stand-in for Minecraft's Features: the shared configured features and placements the mod names.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class Features {
	public static class Placements {
		/** The spread and heightmap placements the plant features add; with no terrain they keep the position. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244000_k = new Placement<NoPlacementConfig>("spread").func_227446_a_(new NoPlacementConfig());
		public static final ConfiguredPlacement<NoPlacementConfig> field_244001_l = new Placement<NoPlacementConfig>("heightmap").func_227446_a_(new NoPlacementConfig());
	}
}
