// Stand-in for Minecraft's NoFeatureConfig: the settings of a feature that takes none.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

public class NoFeatureConfig implements IFeatureConfig {
	public static final Codec<NoFeatureConfig> field_236558_a_ = Codec.of();
}
