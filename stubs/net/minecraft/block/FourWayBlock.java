// Stand-in for Minecraft's FourWayBlock: a post that joins its four horizontal neighbours (fences,
// panes); each side's joint is worked out on placement and when that neighbour changes.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public abstract class FourWayBlock extends Block {
	public static final BooleanProperty NORTH = BooleanProperty.func_177716_a("north");
	public static final BooleanProperty EAST = BooleanProperty.func_177716_a("east");
	public static final BooleanProperty SOUTH = BooleanProperty.func_177716_a("south");
	public static final BooleanProperty WEST = BooleanProperty.func_177716_a("west");

	protected FourWayBlock(AbstractBlock.Properties properties) {
		super(properties);
		// Unlike the game's four-way blocks, which also carry a waterlogged property, this stub
		// registers only the four sides.
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(NORTH, false).func_206870_a(EAST, false).func_206870_a(SOUTH, false).func_206870_a(WEST, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(NORTH, EAST, SOUTH, WEST);
	}

	public static BooleanProperty side(Direction direction) {
		switch (direction) {
			case NORTH :
				return NORTH;
			case EAST :
				return EAST;
			case SOUTH :
				return SOUTH;
			case WEST :
				return WEST;
			default :
				throw new IllegalArgumentException(direction + " is not horizontal");
		}
	}

	/** Whether this joins the neighbour on that side, given whether the neighbour's facing side is solid. */
	protected abstract boolean joins(BlockState neighbour, boolean solidSide, Direction side);

	/** A side is solid when the neighbour's material is and its outline fills the block. */
	protected static boolean solidSide(BlockState state, IBlockReader world, BlockPos pos) {
		return state.func_185904_a().func_76220_a() && state.func_177230_c().func_220053_a(state, world, pos, null) == VoxelShapes.func_197868_b();
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockState state = func_176223_P();
		for (Direction direction : new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) {
			BlockPos pos = context.func_195995_a().func_177972_a(direction);
			BlockState neighbour = context.func_195991_k().func_180495_p(pos);
			state = state.func_206870_a(side(direction), joins(neighbour, solidSide(neighbour, context.func_195991_k(), pos), direction.func_176734_d()));
		}
		return state;
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		if (facing.func_176740_k() == Direction.Axis.Y)
			return state;
		return state.func_206870_a(side(facing), joins(facingState, solidSide(facingState, world, facingPos), facing.func_176734_d()));
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		// The game gives a shape that grows an arm toward each joined side; this stub gives the
		// bare post for every state.
		return func_208617_a(6, 0, 6, 10, 16, 10);
	}
}
