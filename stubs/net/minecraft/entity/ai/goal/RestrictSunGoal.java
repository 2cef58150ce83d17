// Stand-in for Minecraft's RestrictSunGoal: a creature keeps out of the sun.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RestrictSunGoal extends Goal {
	private final CreatureEntity entity;

	public RestrictSunGoal(CreatureEntity entity) {
		this.entity = entity;
	}
}
