// Stand-in for Minecraft's WolfEntity: here only named, as a kind that other animals avoid.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class WolfEntity extends AnimalEntity {
	protected WolfEntity(EntityType<? extends WolfEntity> type, World world) {
		super(type, world);
	}
}
