/*
 * Registers palm_fence as a fence block, with its block item in the decorative creative tab. The
 * connection check is overridden so that the fence joins any fence of the same material, fence
 * gates that line up with it, and solid faces. Drops fall back to one fence item when the loot
 * table yields nothing.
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
public class PalmFenceBlock extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:palm_fence")
	public static final Block block = null;

	public PalmFenceBlock(WonderfulWorldModElements instance) {

		super(instance, 331);

	}

	@Override

	public void initElements() {

		elements.blocks.add(() -> new CustomBlock());

		// The item reads block for its registry name, so it depends on the holder being filled
		// first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));

	}

	public static class CustomBlock extends FenceBlock {

		public CustomBlock() {

			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f)

					.func_235838_a_(s -> 0));

			setRegistryName("palm_fence");

		}

		@Override

		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {

			// The neighbour matches any FenceBlock whose material equals this fence's, not just
			// this palm fence.
			boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;

			// A gate counts only when it lies parallel to the face being checked, so its open side
			// lines up with the fence.
			boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);

			// This is parsed as (!cannotAttach && checkattach) || flag || flag1. For example, a
			// same-material fence connects even when checkattach is false, while a sturdy block
			// connects only if checkattach is true and the block is not excluded from attaching.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;

		}

		@Override

		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {

			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())

				return dropsOriginal;

			// An empty loot result is replaced by one fence item. A non-empty result is returned
			// unchanged.
			return Collections.singletonList(new ItemStack(this, (int) (1)));

		}

	}

}
