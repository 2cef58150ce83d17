// Stand-in for Minecraft's SSpawnObjectPacket: tells a client an entity was added; nothing is sent.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class SSpawnObjectPacket implements IPacket<Object> {
	private final Entity entity;

	public SSpawnObjectPacket(Entity entity) {
		this.entity = entity;
	}
}
