// Stand-in for Minecraft's LivingEntity: a living thing, which can eat.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	/** Eats one of the stack and hands the stack back. */
	public ItemStack func_213357_a(World world, ItemStack stack) {
		stack.func_190918_g(1);
		return stack;
	}
}
