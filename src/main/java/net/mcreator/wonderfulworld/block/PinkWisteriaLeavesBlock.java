/*
 * Registers a leaves-type decorative block and its item in the decorative creative tab. The
 * block's properties fix its sound, its strength of 0.2 for both values, and a light function that
 * returns 0. Its overrides force a fluid overlay, a fixed value of 1 from func_200011_d, and a
 * fixed map colour.
 */
package net.mcreator.wonderfulworld.block;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersDecorativeBlocksItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class PinkWisteriaLeavesBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Injected after the block is registered and null before that. The item supplier relies on it.
	 */
	@ObjectHolder("wonderful_world:pink_wisteria_leaves")
	public static final Block block = null;
	public PinkWisteriaLeavesBlock(WonderfulWorldModElements instance) {
		super(instance, 178);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200949_a(Material.field_151584_j, MaterialColor.field_151671_v).func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 0.2f)
					.func_235838_a_(s -> 0).func_226896_b_());
			// Must match the @ObjectHolder path for injection to happen.
			setRegistryName("pink_wisteria_leaves");
		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			// Returns true for every fluid state and position.
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 1 for every state and position.
			return 1;
		}

		@Override
		public MaterialColor func_235697_s_() {
			// Same MaterialColor constant that the constructor passes, so both always agree.
			return MaterialColor.field_151671_v;
		}
	}
}
