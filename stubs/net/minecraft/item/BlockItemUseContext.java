// Stand-in for Minecraft's BlockItemUseContext: a player's click with a block item on a block's face,
// and the position the new block would take: the clicked block if it may be replaced, else the block
// beside the clicked face.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class BlockItemUseContext {
	private final World world;
	private final PlayerEntity player;
	private final Hand hand;
	private final ItemStack stack;
	private final BlockRayTraceResult hit;
	private final boolean replaceClicked;

	public BlockItemUseContext(PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
		this(player.field_70170_p, player, hand, stack, hit);
	}

	public BlockItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
		this.world = world;
		this.player = player;
		this.hand = hand;
		this.stack = stack;
		this.hit = hit;
		this.replaceClicked = world.func_180495_p(hit.func_216350_a()).func_196953_a(this);
	}

	public BlockPos func_195995_a() {
		return replaceClicked ? hit.func_216350_a() : hit.func_216350_a().func_177972_a(hit.func_216354_b());
	}

	public World func_195991_k() {
		return world;
	}

	public PlayerEntity func_195999_j() {
		return player;
	}

	public ItemStack func_195996_i() {
		return stack;
	}

	public Direction func_196000_l() {
		return hit.func_216354_b();
	}

	public Vector3d getHitVec() {
		return hit.func_216347_e();
	}

	/** The way the placer faces; the stand-in's entities have no facing, so north. */
	public Direction func_195992_f() {
		return Direction.NORTH;
	}
}
