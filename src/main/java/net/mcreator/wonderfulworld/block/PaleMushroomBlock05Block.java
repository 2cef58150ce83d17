/*
 * Registers a wooden decorative block, pale_mushroom_block_05, and its item, with a horizontal
 * facing that tracks placement, rotation and mirroring. initElements queues suppliers for the
 * block and the item, and the item supplier reads the ObjectHolder field, so the block has to be
 * registered before the item is created.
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
public class PaleMushroomBlock05Block extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge injects this after registration; it is null before then.
	 */
	@ObjectHolder("wonderful_world:pale_mushroom_block_05")
	public static final Block block = null;
	public PaleMushroomBlock05Block(WonderfulWorldModElements instance) {
		super(instance, 1375);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item gets a null group, so it appears in no creative tab.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	/**
	 * Stores FACING in its state; light level is 0 for every state, and hardness and resistance
	 * are both 0.2.
	 */
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(0.2f, 0.2f)
					.func_235838_a_(s -> 0));
			// The default state faces NORTH, which relies on func_206840_a adding FACING to the
			// state container.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("pale_mushroom_block_05");
		}

		/**
		 * Returns 15 whatever the state or position.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		/**
		 * The placed state stores func_176734_d of the context's horizontal facing, so orientation
		 * depends on where the player is looking.
		 */
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		/**
		 * Rotation affects only FACING, passing its current value through the given Rotation.
		 */
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		/**
		 * Mirroring turns the current facing into a rotation and applies it to the whole state, so
		 * FACING is the only property it changes.
		 */
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
	}
}
