// Stand-in for Minecraft's LeaveVineTreeDecorator: vines on the free sides of leaves, one in four.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.block.FourWayBlock;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.feature.Feature;

public class LeaveVineTreeDecorator extends TreeDecorator {
	@Override
	protected TreeDecoratorType<?> func_230380_a_() {
		// Null here, where Minecraft gives the registered type.
		return null;
	}

	@Override
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> decorations,
			MutableBoundingBox bounds) {
		for (BlockPos leaf : leaves)
			for (Direction direction : Direction.Plane.HORIZONTAL) {
				BlockPos side = leaf.func_177982_a(direction.func_82601_c(), 0, direction.func_82599_e());
				if (random.nextInt(4) == 0 && Feature.func_236297_b_(world, side))
					func_227424_a_(world, side, FourWayBlock.side(direction.func_176734_d()), decorations, bounds);
			}
	}

	/**
	 * Places one vine here, where Minecraft's also hangs it down through up to four air blocks.
	 */
	protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty side, Set<BlockPos> decorations, MutableBoundingBox bounds) {
		func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(side, true), decorations, bounds);
	}
}
