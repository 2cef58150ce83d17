// Stand-in for Minecraft's SlabBlock: a bottom or top half-block, doubled by placing a second slab on it.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class SlabBlock extends Block {
	public static final EnumProperty<SlabType> field_196505_a = EnumProperty.func_177709_a("type", SlabType.class);

	public SlabBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_196505_a, SlabType.BOTTOM));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196505_a);
	}

	/** A slab placed into this slab makes a double slab; else the upper half of a side or the underside gives a top slab. */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockPos pos = context.func_195995_a();
		BlockState there = context.func_195991_k().func_180495_p(pos);
		if (there.func_203425_a(this))
			return there.func_206870_a(field_196505_a, SlabType.DOUBLE);
		Direction face = context.func_196000_l();
		boolean top = face == Direction.DOWN || face != Direction.UP && context.getHitVec().field_72448_b - pos.func_177956_o() > 0.5D;
		return func_176223_P().func_206870_a(field_196505_a, top ? SlabType.TOP : SlabType.BOTTOM);
	}

	/** A single slab takes a second of its own kind on its open face. */
	@Override
	public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
		SlabType type = state.func_177229_b(field_196505_a);
		if (type == SlabType.DOUBLE || context.func_195996_i().func_77973_b() != func_199767_j())
			return false;
		// Only the open face takes it, unlike Minecraft, which also takes a slab aimed at the
		// empty half from a side.
		return context.func_196000_l() == (type == SlabType.BOTTOM ? Direction.UP : Direction.DOWN);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		switch (state.func_177229_b(field_196505_a)) {
			case TOP :
				return func_208617_a(0, 8, 0, 16, 16, 16);
			case BOTTOM :
				return func_208617_a(0, 0, 0, 16, 8, 16);
			default :
				return VoxelShapes.func_197868_b();
		}
	}
}
