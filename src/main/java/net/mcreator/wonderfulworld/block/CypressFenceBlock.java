/*
 * Defines a cypress fence block and its item, placed in the decorative item group. The element
 * only queues block and item suppliers. The item supplier reads block, so the fence must first be
 * registered as wonderful_world:cypress_fence. The block changes which neighbours it connects to
 * and adds a drop fallback.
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
public class CypressFenceBlock extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:cypress_fence")
	public static final Block block = null;

	public CypressFenceBlock(WonderfulWorldModElements instance) {
		super(instance, 340);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			// Same property chain as the cypress button and fence gate; the lambda returns 0 for
			// every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0F, 3.0F)
					.func_235838_a_(s -> 0));
			setRegistryName("cypress_fence");
		}

		// Connects to solid sides, fences of the same material and fence gates facing this way
		@Override
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// True only for another fence whose material is the same object as this block's
			// field_149764_J, so a fence of a different material never counts through this term.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			// True for a fence gate only when FenceGateBlock.func_220253_a accepts it for this
			// face.
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Parsed as (!func_220073_a(...) && checkattach) || flag || flag1. For a fence of
			// another material with checkattach false, every term is false, so there is no
			// connection. With checkattach true, it connects only if func_220073_a returns false
			// for that block.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}

		// Falls back to dropping the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the loot table's list when it is non-empty, otherwise a one-element list
			// with a single fence item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
