/*
 * Registers a wooden fence block and its item in the decorative group. The block overrides its
 * connection test and, like the other elements, falls back to dropping itself when loot is empty.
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
public class WhiteSpruceFenceBlock extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:white_spruce_fence")
	public static final Block block = null;
	public WhiteSpruceFenceBlock(WonderfulWorldModElements instance) {
		super(instance, 354);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction, and the item one needs the block to be registered already.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			// Wood material and sound, two strength values, and a lambda that returns 0 for every
			// state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0));
			setRegistryName("white_spruce_fence");
		}

		// connects to fences of the same material and to fence gates facing this side
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// Compares materials by reference with this fence's own field_149764_J, so a fence of
			// any other material does not count here.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Because && binds tighter than ||, this reads (not excluded by func_220073_a and
			// checkattach) or flag or flag1; for example, a neighbouring fence of the same
			// material connects even when checkattach is false.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot table drops are returned when present; otherwise one fence item is dropped.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

	}
}
