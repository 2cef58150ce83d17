// Stand-in for Minecraft's FenceBlock: joins fences of its material, gates that face the right way,
// and solid sides.
package net.minecraft.block;

import net.minecraft.util.Direction;

public class FenceBlock extends FourWayBlock {
	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	public boolean func_220111_a(BlockState state, boolean isSideSolid, Direction direction) {
		Block block = state.func_177230_c();
		// Fences are matched by material here, not by the game's fence tags.
		boolean fence = block instanceof FenceBlock && state.func_185904_a() == field_149764_J;
		boolean gate = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, direction);
		return !func_220073_a(block) && isSideSolid || fence || gate;
	}

	/** Blocks nothing attaches to: of the blocks the stand-in has, the leaves. */
	public static boolean func_220073_a(Block block) {
		return block instanceof LeavesBlock;
	}

	@Override
	protected boolean joins(BlockState neighbour, boolean solidSide, Direction side) {
		return func_220111_a(neighbour, solidSide, side);
	}
}
