// Stand-in for Minecraft's BlockItem: the item of a block, and the game's side of placing it.
package net.minecraft.item;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private static final Map<Block, Item> BLOCK_TO_ITEM = new ConcurrentHashMap<>();
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	/** A block's item: its block item, or air when it has none. */
	public static Item itemOf(Block block) {
		return BLOCK_TO_ITEM.getOrDefault(block, Items.field_190931_a);
	}

	/** Places the block where the context says, if its state for that place is valid there; uses one item. */
	public ActionResultType func_195942_a(BlockItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		if (!world.func_180495_p(pos).func_196953_a(context))
			return ActionResultType.FAIL;
		BlockState state = block.func_196258_a(context);
		// The game also plays a place sound and applies the stack's tags; this stub does neither.
		if (state == null || !state.func_196955_c(world, pos) || !placeBlock(context, state))
			return ActionResultType.FAIL;
		ItemStack stack = context.func_195996_i();
		PlayerEntity player = context.func_195999_j();
		block.func_180633_a(world, pos, world.func_180495_p(pos), player, stack);
		if (player == null || !player.func_184812_l_())
			stack.func_190918_g(1);
		return ActionResultType.SUCCESS;
	}

	protected boolean placeBlock(BlockItemUseContext context, BlockState state) {
		return context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
	}
}
