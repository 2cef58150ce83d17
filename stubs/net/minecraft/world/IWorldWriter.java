// Stand-in for Minecraft's IWorldWriter: sets blocks and adds entities.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorldWriter {
	/** Sets the state; flag 1 tells the neighbours, flag 16 skips updating their shapes. */
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	boolean func_217377_a(BlockPos pos, boolean isMoving);

	boolean func_217376_c(Entity entity);
}
