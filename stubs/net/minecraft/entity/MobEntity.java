// Stand-in for Minecraft's MobEntity: a living thing with a goal selector, a movement controller and
// a path navigator; its goals are set when it is made on the server.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	protected final GoalSelector field_70714_bg = new GoalSelector();
	protected MovementController field_70765_h;
	protected PathNavigator field_70699_by;
	protected int field_70728_aV;
	private boolean noAI;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		this.field_70765_h = new MovementController(this);
		this.field_70699_by = new GroundPathNavigator(this, world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	/** The base attributes of a mob. */
	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		AttributeModifierMap.MutableAttribute map = new AttributeModifierMap.MutableAttribute();
		for (Attribute attribute : new Attribute[] {Attributes.field_233818_a_, Attributes.field_233821_d_, Attributes.field_233826_i_})
			map.func_233815_a_(attribute, attribute.func_111110_b());
		// The game also gives every mob knockback resistance, armor toughness and attack
		// knockback, which are left out here.
		return map.func_233815_a_(Attributes.field_233819_b_, 16);
	}

	/** Adds the mob's goals; a plain mob has none. */
	protected void func_184651_r() {
	}

	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	/** The first spawn: hands the group's spawn data back. */
	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData,
			CompoundNBT nbt) {
		return spawnData;
	}

	/** The goals, in the order of their priorities: the stand-in's view for a run. */
	public GoalSelector getGoalSelector() {
		return field_70714_bg;
	}
}
