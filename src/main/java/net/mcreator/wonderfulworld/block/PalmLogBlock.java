/*
 * Defines palm_log, a wood block with an AXIS property, and its block item in the building-blocks
 * creative tab. The constructor defaults the axis to Y. Placement sets the axis from the clicked
 * face, and rotation swaps the X and Z axes for quarter turns. The block is opaque, and it drops
 * itself when the loot table yields nothing.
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
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class PalmLogBlock extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:palm_log")
	public static final Block block = null;

	public PalmLogBlock(WonderfulWorldModElements instance) {

		super(instance, 35);

	}

	@Override

	public void initElements() {

		elements.blocks.add(() -> new CustomBlock());

		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersBuildingBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));

	}

	public static class CustomBlock extends Block {

		public CustomBlock() {

			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0f, 2.0f)

					.func_235838_a_(s -> 0));

			// AXIS is declared in the state container, so the base state can default it to
			// vertical here.
			func_180632_j(this.field_176227_L.func_177621_b()

					.func_206870_a(AXIS, Direction.Axis.Y));

			setRegistryName("palm_log");

		}


		@Override

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {

			return 15;

		}

		@Override

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {

			builder.func_206894_a(AXIS);

		}

		@Override

		public BlockState func_196258_a(BlockItemUseContext context) {

			// The axis comes from the face that was clicked. For example, clicking the top or
			// bottom face gives Y, and clicking an east or west face gives X.
			return this.func_176223_P()

					.func_206870_a(AXIS, context.func_196000_l().func_176740_k());

		}

		@Override

		public BlockState func_185499_a(BlockState state, Rotation rot) {

			// Only quarter turns change a horizontal log. A 180-degree turn leaves the X and Z
			// axes where they were.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {

				if (state.func_177229_b(AXIS) == Direction.Axis.X)

					return state.func_206870_a(AXIS, Direction.Axis.Z);

				if (state.func_177229_b(AXIS) == Direction.Axis.Z)

					return state.func_206870_a(AXIS, Direction.Axis.X);

			}

			// This is reached for Y-axis logs under any rotation, and for every log under NONE or
			// CLOCKWISE_180.
			return state;

		}

		@Override

		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {

			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())

				return dropsOriginal;

			// With no loot result, the log still drops one of itself.
			return Collections.singletonList(new ItemStack(this, (int) (1)));

		}

		/**
		 * This is the shared vanilla axis property, with the values X, Y and Z.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;

	}

}
