// Stand-in for Minecraft's Material: what a block is made of; only the materials this code names.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151577_b = new Material();
}
