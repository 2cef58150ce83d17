/*
 * Defines a wood-material block registered as pale_mushroom_block_06, plus a block item that is
 * put in no creative tab. Both are added to the mod element's block and item supplier lists. The
 * block has a single horizontal FACING property. The state container declares it, the constructor
 * sets its default to north, and placement sets it from the player's facing. Rotate and mirror
 * keep it matched to the block's new orientation when a structure is transformed.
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
public class PaleMushroomBlock06Block extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge fills this holder once a block with this registry name is registered, and it reads
	 * null until then.
	 */
	@ObjectHolder("wonderful_world:pale_mushroom_block_06")
	public static final Block block = null;

	public PaleMushroomBlock06Block(WonderfulWorldModElements instance) {

		super(instance, 1376);

	}

	@Override

	public void initElements() {

		elements.blocks.add(() -> new CustomBlock());

		// The supplier reads block, so it must run only after block registration has filled the
		// holder. The null group keeps the item out of every creative tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));

	}

	public static class CustomBlock extends Block {

		public CustomBlock() {

			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.2f, 0.2f)

					.func_235838_a_(s -> 0));

			// FACING is added in the state container, so the base state already has the property
			// and can be set to north here.
			func_180632_j(this.field_176227_L.func_177621_b()

					.func_206870_a(FACING, Direction.NORTH));

			setRegistryName("pale_mushroom_block_06");

		}


		@Override

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {

			return 15;

		}

		@Override

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {

			builder.func_206894_a(FACING);

		}

		@Override

		public BlockState func_196258_a(BlockItemUseContext context) {

			// The block is turned back toward the placer. For example, a player looking north
			// places a block facing south.
			return this.func_176223_P()

					.func_206870_a(FACING,

							context.func_195992_f()

									.func_176734_d());

		}

		@Override

		public BlockState func_185499_a(BlockState state, Rotation rot) {

			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));

		}

		@Override

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {

			// The mirror is turned into the rotation that maps the current facing, and that
			// rotation is applied to the whole state.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));

		}

		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

	}

}
