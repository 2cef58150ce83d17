/*
 * Registers a leaves block and its item in the decorative-blocks tab. The block keeps LeavesBlock
 * behaviour, but returns a constant 1 from func_200011_d, gives a fixed map colour and asks for
 * the fluid overlay next to every instance.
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
public class WhiteWisteriaLeavesBlock extends WonderfulWorldModElements.ModElement {
/**
 * Injected by Forge after registration; the item supplier reads it lazily, so the item must be
 * built after the block is registered.
 */
@ObjectHolder("wonderful_world:white_wisteria_leaves")
public static final Block block = null;
	public WhiteWisteriaLeavesBlock(WonderfulWorldModElements instance) {
		super(instance, 180);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block,
				new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends LeavesBlock {
		public CustomBlock() {
			// The MaterialColor given here is the same constant that func_235697_s_ returns, so
			// change both together or the two will differ.
			super(AbstractBlock.Properties.func_200949_a(Material.field_151584_j, MaterialColor.field_151659_e)
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0.2f, 0.2f).func_235838_a_(s -> 0).func_226896_b_());
			setRegistryName("white_wisteria_leaves");
		}

		@Override
		public boolean shouldDisplayFluidOverlay(BlockState state, IBlockDisplayReader world, BlockPos pos, FluidState fluidstate) {
			// Returns true for any state and fluid, so the overlay is requested next to every
			// instance of this block.
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 1 for every state and position.
			return 1;
		}

		@Override
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151659_e;
		}
	}
}
