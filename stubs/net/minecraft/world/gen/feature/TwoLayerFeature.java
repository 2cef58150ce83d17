// Stand-in for Minecraft's TwoLayerFeature: the minimum free space a tree needs around it.
package net.minecraft.world.gen.feature;

public class TwoLayerFeature {
	private final int limit;
	private final int lowerSize;
	private final int upperSize;

	public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
		this.limit = limit;
		this.lowerSize = lowerSize;
		this.upperSize = upperSize;
	}
}
