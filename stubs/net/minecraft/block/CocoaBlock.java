// Stand-in for Minecraft's CocoaBlock: a cocoa pod, facing the log it hangs on.
package net.minecraft.block;

import net.minecraft.state.StateContainer;

public class CocoaBlock extends HorizontalBlock {
	public CocoaBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// There is no age property here, unlike the game's cocoa.
		builder.func_206894_a(field_185512_D);
	}
}
