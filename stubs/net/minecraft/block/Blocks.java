// Stand-in for Minecraft's Blocks: the vanilla blocks this code names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150350_a = vanilla("air", Material.field_151579_a);
	public static final Block field_196658_i = vanilla("grass_block", Material.field_151577_b);

	private static Block vanilla(String name, Material material) {
		Block block = new Block(AbstractBlock.Properties.func_200945_a(material));
		block.setRegistryName(new ResourceLocation(name));
		return block;
	}
}
