/*
 * Registers a wood-material block named pale_mushroom_block_07, together with a block item that
 * has no creative tab, through the mod element's supplier lists. The block holds one horizontal
 * FACING value. It defaults to north, is set opposite the player's facing on placement, and is
 * remapped when the block is rotated or mirrored. Only this property lives in the state container,
 * so every state differs only in direction.
 */
package net.mcreator.wonderfulworld.block;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class PaleMushroomBlock07Block extends WonderfulWorldModElements.ModElement {
	/**
	 * This stays null until Forge injects the registered block with this name.
	 */
	@ObjectHolder("wonderful_world:pale_mushroom_block_07")
	public static final Block block = null;

	public PaleMushroomBlock07Block(WonderfulWorldModElements instance) {

		super(instance, 1377);

	}

	@Override

	public void initElements() {

		elements.blocks.add(() -> new CustomBlock());

		// The item's registry name is copied from block, so the holder must already be filled when
		// this supplier runs. With a null group the item is shown in no creative tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));

	}

	public static class CustomBlock extends Block {

		public CustomBlock() {

			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.2f, 0.2f)

					.func_235838_a_(s -> 0));

			func_180632_j(this.field_176227_L.func_177621_b()

					.func_206870_a(FACING, Direction.NORTH));

			setRegistryName("pale_mushroom_block_07");

		}


		@Override

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {

			// An opacity of 15 stops all light from passing through the block, while the
			// light-level lambda in the constructor makes it emit none.
			return 15;

		}

		@Override

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {

			builder.func_206894_a(FACING);

		}

		@Override

		public BlockState func_196258_a(BlockItemUseContext context) {

			// This takes the player's horizontal facing and stores its opposite.
			return this.func_176223_P()

					.func_206870_a(FACING,

							context.func_195992_f()

									.func_176734_d());

		}

		@Override

		public BlockState func_185499_a(BlockState state, Rotation rot) {

			// The rotation maps the stored facing to a new direction. For example, CLOCKWISE_90
			// turns north into east.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));

		}

		@Override

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {

			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));

		}

		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

	}

}
