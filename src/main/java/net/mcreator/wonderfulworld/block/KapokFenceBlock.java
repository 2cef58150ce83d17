/*
 * Registers a kapok fence block and its item in the decorative tab: initElements queues a block
 * supplier and an item supplier that reads the static holder Forge fills after registration.
 * CustomBlock overrides the neighbour test and the drop list.
 */
package net.mcreator.wonderfulworld.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersDecorativeBlocksItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class KapokFenceBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Null until the block named wonderful_world:kapok_fence is injected; setRegistryName below
	 * must use the same path.
	 */
	@ObjectHolder("wonderful_world:kapok_fence")
	public static final Block block = null;

	public KapokFenceBlock(WonderfulWorldModElements instance) {
		super(instance, 330);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0));
			setRegistryName("kapok_fence");
		}

		@Override
		public boolean func_220111_a(BlockState blockstate, boolean checkattach, Direction direction) {
			// True for any FenceBlock neighbour whose func_185904_a() equals this block's
			// field_149764_J, whatever its registry name.
			boolean flag = blockstate.func_177230_c() instanceof FenceBlock && blockstate.func_185904_a() == this.field_149764_J;
			boolean flag1 = blockstate.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(blockstate, direction);

			// Parsed as (not func_220073_a and checkattach) or flag or flag1, so either flag alone
			// connects; with both flags false, checkattach must be true and func_220073_a false.
			return !func_220073_a(blockstate.func_177230_c()) && checkattach || flag || flag1;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty inherited list is replaced by one fence item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
