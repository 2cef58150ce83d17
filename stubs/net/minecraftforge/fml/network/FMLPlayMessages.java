// Stand-in for Forge's FMLPlayMessages: SpawnEntity, the message that tells a client to make a modded
// entity. Forge wraps it in a vanilla packet; here it is its own packet, and nothing is sent.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;
		private final double posX, posY, posZ;

		/**
		 * Only type and position are kept, while Forge's message also carries the entity id, UUID,
		 * rotation and motion.
		 */
		SpawnEntity(Entity entity) {
			this.type = entity.func_200600_R();
			this.posX = entity.func_226277_ct_();
			this.posY = entity.func_226278_cu_();
			this.posZ = entity.func_226281_cx_();
		}
	}
}
