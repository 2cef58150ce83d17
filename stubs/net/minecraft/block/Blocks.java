// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, as plain blocks registered under
// their minecraft: names, each but air and water with its block item.
package net.minecraft.block;

import java.util.function.Function;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	/**
	 * Every entry is a plain Block except vine and cocoa, whereas the game gives flowers, logs,
	 * leaves, sand and the rest their own classes, so no log axis or tall-flower half exists here.
	 */
	public static final Block field_150350_a = register("air", Material.field_151579_a, false);
	public static final Block field_150355_j = register("water", Material.field_151586_h, false);
	public static final Block field_196658_i = register("grass_block", Material.field_151577_b, true);
	public static final Block field_150346_d = register("dirt", Material.field_151578_c, true);
	public static final Block field_196660_k = register("coarse_dirt", Material.field_151578_c, true);
	public static final Block field_196661_l = register("podzol", Material.field_151578_c, true);
	public static final Block field_150391_bh = register("mycelium", Material.field_151577_b, true);
	public static final Block field_150354_m = register("sand", Material.field_151595_p, true);
	public static final Block field_196611_F = register("red_sand", Material.field_151595_p, true);
	public static final Block field_196606_bd = register("poppy", Material.field_151585_k, true);
	public static final Block field_196607_be = register("blue_orchid", Material.field_151585_k, true);
	public static final Block field_196609_bf = register("allium", Material.field_151585_k, true);
	public static final Block field_222387_by = register("cornflower", Material.field_151585_k, true);
	public static final Block field_196801_ge = register("lilac", Material.field_151585_k, true);
	public static final Block field_196802_gf = register("rose_bush", Material.field_151585_k, true);
	public static final Block field_196803_gg = register("peony", Material.field_151585_k, true);
	public static final Block field_150348_b = register("stone", Material.field_151576_e, true);
	public static final Block field_150351_n = register("gravel", Material.field_151595_p, true);
	/**
	 * Ice and packed ice get stone's material here, where the game gives each its own.
	 */
	public static final Block field_150432_aD = register("ice", Material.field_151576_e, true);
	public static final Block field_150403_cj = register("packed_ice", Material.field_151576_e, true);
	public static final Block field_150434_aF = register("cactus", Material.field_151585_k, true);
	public static final Block field_150338_P = register("brown_mushroom", Material.field_151585_k, true);
	public static final Block field_150337_Q = register("red_mushroom", Material.field_151585_k, true);
	public static final Block field_150395_bd = register("vine", Material.field_151585_k, true, VineBlock::new);
	public static final Block field_150375_by = register("cocoa", Material.field_151585_k, false, CocoaBlock::new);
	public static final Block field_196617_K = register("oak_log", Material.field_151575_d, true);
	public static final Block field_196619_M = register("birch_log", Material.field_151575_d, true);
	public static final Block field_196620_N = register("jungle_log", Material.field_151575_d, true);
	public static final Block field_196642_W = register("oak_leaves", Material.field_151584_j, true);
	public static final Block field_196647_Y = register("birch_leaves", Material.field_151584_j, true);
	public static final Block field_196648_Z = register("jungle_leaves", Material.field_151584_j, true);
	// Clay and the snow block are solid ground, all the stand-in's heightmaps read of them.
	public static final Block field_150435_aG = register("clay", Material.field_151578_c, true);
	public static final Block field_196604_cC = register("snow_block", Material.field_151578_c, true);

	private static Block register(String name, Material material, boolean withItem) {
		return register(name, material, withItem, Block::new);
	}

	private static Block register(String name, Material material, boolean withItem, Function<AbstractBlock.Properties, Block> factory) {
		// Only the material is set, so hardness, resistance and sound stay at the builder's
		// defaults, unlike the game's values such as stone's 1.5 hardness.
		AbstractBlock.Properties properties = AbstractBlock.Properties.func_200945_a(material);
		if (!material.func_76230_c())
			properties.func_200942_a();
		Block block = factory.apply(properties);
		block.setRegistryName(new ResourceLocation(name));
		ForgeRegistries.BLOCKS.register(block);
		if (withItem) {
			Item item = new BlockItem(block, new Item.Properties());
			item.setRegistryName(new ResourceLocation(name));
			ForgeRegistries.ITEMS.register(item);
		}
		return block;
	}
}
