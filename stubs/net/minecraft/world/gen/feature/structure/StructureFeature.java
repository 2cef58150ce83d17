// Stand-in for Minecraft's configured StructureFeature: a vanilla structure a biome can start.
package net.minecraft.world.gen.feature.structure;

public class StructureFeature<FC, F> {
	private final String name;

	public StructureFeature(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
