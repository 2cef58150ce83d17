/*
 * Registers one block and its block item with the mod's element lists. The item is built from the
 * static block field, which Forge's ObjectHolder fills in after registration. The block returns a
 * fixed 15 from its state-and-position override, and when its loot table yields nothing it drops
 * one of itself.
 */
package net.mcreator.wonderfulworld.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class PineVineGeneratorBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered under this id, so it must only be read
	 * after block registration.
	 */
	@ObjectHolder("wonderful_world:pine_vine_generator")
	public static final Block block = null;

	public PineVineGeneratorBlock(WonderfulWorldModElements instance) {
		super(instance, 1692);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier delays reading block until items register, after blocks, so the holder is
		// already filled; the item reuses the block's registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			// The lambda passed here returns 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_200944_c());
			// Must match the path in the ObjectHolder id, or the static block field stays null.
			setRegistryName("pine_vine_generator");
		}

		// Fully opaque to light.
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot table drops win whenever any exist; only an empty list falls through to the
			// single-item self drop.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
