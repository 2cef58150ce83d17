// Stand-in for Minecraft's WoodButtonBlock: a button on the floor, a ceiling or the side of a solid
// block, depending on the clicked face; it falls when that block goes.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class WoodButtonBlock extends HorizontalBlock {
	public static final EnumProperty<AttachFace> FACE = EnumProperty.func_177709_a("face", AttachFace.class);
	public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");

	public WoodButtonBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACE, AttachFace.WALL).func_206870_a(POWERED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_185512_D, FACE, POWERED);
	}

	/** The side of the button that rests on its support. */
	protected static Direction support(BlockState state) {
		switch (state.func_177229_b(FACE)) {
			case FLOOR :
				return Direction.DOWN;
			case CEILING :
				return Direction.UP;
			default :
				return state.func_177229_b(field_185512_D).func_176734_d();
		}
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// The game tries each looking direction of the placer and keeps the first valid one, else
		// null; this stub uses only the clicked face and checks nothing.
		Direction face = context.func_196000_l();
		if (face.func_176740_k() == Direction.Axis.Y)
			return func_176223_P().func_206870_a(FACE, face == Direction.UP ? AttachFace.FLOOR : AttachFace.CEILING).func_206870_a(field_185512_D, context.func_195992_f());
		return func_176223_P().func_206870_a(FACE, AttachFace.WALL).func_206870_a(field_185512_D, face);
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		return world.func_180495_p(pos.func_177972_a(support(state))).func_185904_a().func_76220_a();
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		return facing == support(state) && !state.func_196955_c(world, currentPos) ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		// The game's shape follows face, facing and power; this one is fixed.
		return func_208617_a(5, 6, 5, 11, 10, 11);
	}
}
