// Stand-in for Minecraft's FenceGateBlock: a gate facing the way its placer faced, closed.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class FenceGateBlock extends HorizontalBlock {
	public static final BooleanProperty OPEN = BooleanProperty.func_177716_a("open");
	public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");

	public FenceGateBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(OPEN, false).func_206870_a(POWERED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_185512_D, OPEN, POWERED);
	}

	/** Whether a gate in this state lies across the given side, so a fence there can join it. */
	public static boolean func_220253_a(BlockState state, Direction direction) {
		return state.func_177229_b(field_185512_D).func_176740_k() == direction.func_176746_e().func_176740_k();
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// A gate stays closed here even on a powered spot, where the game places it open and
		// powered.
		return func_176223_P().func_206870_a(field_185512_D, context.func_195992_f());
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return state.func_177229_b(field_185512_D).func_176740_k() == Direction.Axis.X ? func_208617_a(6, 0, 0, 10, 16, 16) : func_208617_a(0, 0, 6, 16, 16, 10);
	}
}
