/*
 * Registers palm_planks, a plain wood-material block with no state properties, and its block item
 * in the building-blocks creative tab. The block is fully opaque, gives off no light, and drops
 * one of itself whenever its loot table returns nothing.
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
public class PalmPlanksBlock extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:palm_planks")
	public static final Block block = null;

	public PalmPlanksBlock(WonderfulWorldModElements instance) {

		super(instance, 7);

	}

	@Override

	public void initElements() {

		elements.blocks.add(() -> new CustomBlock());

		// The supplier uses the injected block, so it must run only after block registration has
		// set the holder.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersBuildingBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));

	}

	public static class CustomBlock extends Block {

		public CustomBlock() {

			// The block uses wood material and sound, hardness 2, blast resistance 3, and a light
			// level of 0 in every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f)

					.func_235838_a_(s -> 0));

			setRegistryName("palm_planks");

		}


		@Override

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {

			// Returning 15 makes the planks block all light at any position.
			return 15;

		}

		@Override

		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {

			// Loot-table drops take priority. The one-plank fallback below applies only when this
			// list is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())

				return dropsOriginal;

			return Collections.singletonList(new ItemStack(this, (int) (1)));

		}

	}

}
