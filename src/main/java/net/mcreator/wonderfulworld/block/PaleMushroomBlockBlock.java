/*
 * Registers the plain wood-material block pale_mushroom_block and its block item in the
 * building-blocks creative tab. Unlike the numbered variants, it has no state properties, so each
 * placed block has the same state. It breaks easily at hardness 0.2, emits no light, and blocks
 * all light.
 */
package net.mcreator.wonderfulworld.block;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersBuildingBlocksItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class PaleMushroomBlockBlock extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:pale_mushroom_block")
	public static final Block block = null;

	public PaleMushroomBlockBlock(WonderfulWorldModElements instance) {

		super(instance, 123);

	}

	@Override

	public void initElements() {

		elements.blocks.add(() -> new CustomBlock());

		// The supplier reads block, so it depends on the holder being filled after block
		// registration.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersBuildingBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));

	}

	public static class CustomBlock extends Block {

		public CustomBlock() {

			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.2f, 0.2f)

					.func_235838_a_(s -> 0));

			setRegistryName("pale_mushroom_block");

		}


		@Override

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {

			// Full opacity at 15 means no light passes through this block at any position.
			return 15;

		}

	}

}
