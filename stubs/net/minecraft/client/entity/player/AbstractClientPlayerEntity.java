// Stand-in for Minecraft's AbstractClientPlayerEntity: a player as the client's world holds it.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class AbstractClientPlayerEntity extends PlayerEntity {
	public AbstractClientPlayerEntity(World world) {
		super(world);
	}
}
