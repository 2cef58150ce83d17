// Stand-in for Minecraft's LeavesBlock: leaves, persistent when a player places them; nothing decays.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

public class LeavesBlock extends Block {
	public static final BooleanProperty PERSISTENT = BooleanProperty.func_177716_a("persistent");

	public LeavesBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(PERSISTENT, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Unlike the game, no distance property is registered, so leaves never decay.
		builder.func_206894_a(PERSISTENT);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P().func_206870_a(PERSISTENT, true);
	}
}
