/*
 * Registers a stair block named enchanted_stairs and a block item for it in the building-blocks
 * item group. The public static block field is filled in by Forge's ObjectHolder injection once
 * the block is registered, and the item supplier reads it from there.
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
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class HauntedOakStairsBlock extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:enchanted_stairs")
	public static final Block block = null;

	public HauntedOakStairsBlock(WonderfulWorldModElements instance) {
		super(instance, 95);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block field is read only when this supplier runs. It must therefore run after the
		// block supplier above has been registered, or the item would wrap null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersBuildingBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// StairsBlock takes its base state as a supplier, so a separate, unregistered Block
			// with the same property chain is built just to supply its func_176223_P state.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 3f).func_235838_a_(s -> 0)).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f)
							.func_235838_a_(s -> 0));
			setRegistryName("enchanted_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops from super are kept when there are any; an empty list from super becomes a
			// single stack of this block with count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
