// Stand-in for Minecraft's CocoaTreeDecorator: cocoa beside the lowest trunk blocks, by a probability.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.Feature;

public class CocoaTreeDecorator extends TreeDecorator {
	private final float probability;

	public CocoaTreeDecorator(float probability) {
		this.probability = probability;
	}

	@Override
	protected TreeDecoratorType<?> func_230380_a_() {
		// Null here, where Minecraft gives its registered cocoa decorator type.
		return null;
	}

	@Override
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> decorations,
			MutableBoundingBox bounds) {
		if (random.nextFloat() >= probability)
			return;
		int bottom = logs.get(0).func_177956_o();
		for (BlockPos log : logs)
			if (log.func_177956_o() - bottom <= 2)
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					BlockPos side = log.func_177982_a(direction.func_82601_c(), 0, direction.func_82599_e());
					// Cocoa keeps its default age here, where Minecraft draws a random one.
					if (random.nextFloat() <= 0.25F && Feature.func_236297_b_(world, side))
						func_227423_a_(world, side, Blocks.field_150375_by.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, direction.func_176734_d()), decorations, bounds);
				}
	}
}
