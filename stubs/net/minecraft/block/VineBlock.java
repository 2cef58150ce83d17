// Stand-in for Minecraft's VineBlock: a vine, with a side property for each horizontal face it holds on
// to (the same properties as a four-way block's sides); placed, it holds on to none until one is set.
package net.minecraft.block;

import net.minecraft.state.StateContainer;

public class VineBlock extends Block {
	public VineBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(FourWayBlock.NORTH, false).func_206870_a(FourWayBlock.EAST, false)
				.func_206870_a(FourWayBlock.SOUTH, false).func_206870_a(FourWayBlock.WEST, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// No up property, unlike Minecraft's vine.
		builder.func_206894_a(FourWayBlock.NORTH, FourWayBlock.EAST, FourWayBlock.SOUTH, FourWayBlock.WEST);
	}
}
