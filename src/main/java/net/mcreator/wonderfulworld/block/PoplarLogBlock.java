/*
 * Declares a log-like block with an AXIS state property. The constructor sets Y as the default
 * axis, placement copies the axis from the context's direction, and rotation swaps X and Z on
 * quarter turns. Like the other poplar blocks, it queues a block and an item supplier through
 * initElements. It drops one of itself when the loot table yields nothing.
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
public class PoplarLogBlock extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:poplar_log")
	public static final Block block = null;

	public PoplarLogBlock(WonderfulWorldModElements instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersBuildingBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 2f).func_235838_a_(s -> 0));
			// The default state uses AXIS Y, so any state built without a placement context stands
			// on the Y axis.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("poplar_log");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registering AXIS here is what lets the constructor, placement and rotation write it,
			// because the property must exist in the state definition before any of those writes.
			builder.func_206894_a(AXIS);
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The axis follows the direction the context reports; for example, a Direction on the
			// east-west line gives AXIS X.
			return this.func_176223_P().func_206870_a(AXIS, context.func_196000_l().func_176740_k());
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only the two quarter turns change anything: X becomes Z and Z becomes X. Y, and any
			// other rotation such as CLOCKWISE_180, leave the state as it is; for example, an X
			// log turned CLOCKWISE_90 comes back as Z.
			switch (rot) {
				case COUNTERCLOCKWISE_90:
				case CLOCKWISE_90:
					switch (state.func_177229_b(AXIS)) {
						case X:
							return state.func_206870_a(AXIS, Direction.Axis.Z);
						case Z:
							return state.func_206870_a(AXIS, Direction.Axis.X);
						default:
							return state;
					}
				default:
					return state;
			}
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
