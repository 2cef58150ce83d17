/*
 * Defines a plain sand-material block element. initElements queues suppliers for CustomBlock and a
 * BlockItem in the building blocks tab, and the item supplier dereferences the injected block
 * field. CustomBlock returns 15 from func_200011_d everywhere and drops one of itself when its
 * loot result is empty.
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

/**
 * Registers the third wet sand, a desert surface block, in the building blocks tab.
 */
@WonderfulWorldModElements.ModElement.Tag
public class WetSand3Block extends WonderfulWorldModElements.ModElement {
	/**
	 * Null until Forge injects the registered wonderful_world:wet_sand_3, so block registration
	 * must precede the item supplier.
	 */
	@ObjectHolder("wonderful_world:wet_sand_3")
	public static final Block block = null;

	public WetSand3Block(WonderfulWorldModElements instance) {
		// Sortid 9 orders it after WetSand2Block (5) and before WillowPressurePlateBlock (394).
		super(instance, 9);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersBuildingBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(0.5f, 0.5f).func_235838_a_(s -> 0));
			setRegistryName("wet_sand_3");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Fixed 15, independent of state and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot result is used whenever it is non-empty; only an empty list yields one
			// wet_sand_3 item instead.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
