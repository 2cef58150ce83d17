// Stand-in for Minecraft's PaneBlock: joins panes and solid sides.
package net.minecraft.block;

import net.minecraft.util.Direction;

public class PaneBlock extends FourWayBlock {
	public PaneBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	protected boolean joins(BlockState neighbour, boolean solidSide, Direction side) {
		return !FenceBlock.func_220073_a(neighbour.func_177230_c()) && solidSide || neighbour.func_177230_c() instanceof PaneBlock;
	}
}
