// Stand-in for Minecraft's World: keeps the entities added to it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class World {
	public boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();

	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		return true;
	}
}
