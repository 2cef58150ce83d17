/*
 * Registers bald cypress planks, a plain wooden block, with its item in the building-blocks group.
 * Beyond its properties, it overrides only one state-independent int method and adds the drop
 * fallback.
 */
package net.mcreator.wonderfulworld.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersBuildingBlocksItemGroup;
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
public class BaldCypressPlanksBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge fills this after the block registers; the item supplier reads it through
	 * block.getRegistryName().
	 */
	@ObjectHolder("wonderful_world:bald_cypress_planks")
	public static final Block block = null;

	public BaldCypressPlanksBlock(WonderfulWorldModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a((VespersBuildingBlocksItemGroup.tab)))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 3f).func_235838_a_(s -> 0));
			setRegistryName("bald_cypress_planks");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Fixed at 15 for every state and position, the same value the log returns.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result wins, and an empty one becomes a single planks item, so this
			// method never returns an empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
