// Stand-in for Minecraft's LivingEntity: a living thing with its type's attributes and health; it
// eats, holds items, uses and lets go of them, swings its arm, takes damage and dies with its drops.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	public boolean field_82175_bq;
	public Hand field_184622_au;
	private final AttributeModifierMap attributes;
	private float health;
	private int arrowCount;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private Hand activeHand = Hand.MAIN_HAND;
	private int activeItemUseCount;

	/** A type with no attributes fails, as in the game; a player (no type here) has 20 health. */
	public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.attributes = type == null ? null : GlobalEntityTypeAttributes.getAttributesForEntity(type);
		if (type != null && attributes == null)
			throw new IllegalStateException("No attributes for the entity type " + type.getRegistryName());
		this.health = func_110138_aP();
	}

	public double getAttributeValue(Attribute attribute) {
		return attributes.getAttributeValue(attribute);
	}

	public float func_110138_aP() {
		return (float) (attributes == null ? Attributes.field_233818_a_.func_111110_b() : getAttributeValue(Attributes.field_233818_a_));
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_70636_d();
	}

	/** The living part of a tick; no movement or AI runs here. */
	public void func_70636_d() {
	}

	/** Takes the damage, on the server; at no health the entity dies. */
	public boolean func_70097_a(DamageSource source, float amount) {
		// Armor and the game's short invulnerable time after a hit are not applied here, so each
		// hit takes its full amount.
		if (field_70170_p.field_72995_K || health <= 0)
			return false;
		health = Math.max(0, health - amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	/** A fall: damage beyond three blocks, as the game counts it. */
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		// Jump Boost does not shorten the fall here, as it does in the game.
		int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
		if (damage <= 0)
			return false;
		func_70097_a(DamageSource.field_76379_h, damage);
		return true;
	}

	public void func_70645_a(DamageSource source) {
		if (!field_70170_p.field_72995_K)
			func_213333_a(source, 0, false);
	}

	/** The drops of a death beyond the loot table; a plain living thing has none. */
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return SoundEvents.ENTITY_GENERIC_HURT;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.ENTITY_GENERIC_DEATH;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	/** What the entity wears or holds in the slot: a plain living thing holds nothing. */
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return ItemStack.field_190927_a;
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	/** Starts using the stack in the hand, for as long as its item's use lasts. */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || !activeItemStack.func_190926_b())
			return;
		activeItemStack = stack;
		activeHand = hand;
		activeItemUseCount = stack.func_77973_b().func_77626_a(stack);
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	/** Lets go of the stack in use: its item hears of it with the use time left. */
	public void stopActiveHand() {
		// The use count never falls here, as no tick counts it down, so the item hears the full
		// use time.
		ItemStack stack = activeItemStack;
		activeItemStack = ItemStack.field_190927_a;
		if (!stack.func_190926_b())
			stack.func_77973_b().func_77615_a(stack, field_70170_p, this, activeItemUseCount);
	}

	/** Swings the arm: the held stack's item hears of it first, as Forge does, and may cancel it. */
	public void func_184609_a(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && stack.func_77973_b().onEntitySwing(stack, this))
			return;
		field_82175_bq = true;
		field_184622_au = hand;
	}

	/** The client's breaking-item effect: nothing is drawn here. */
	public void func_213334_d(Hand hand) {
	}

	/** Eats one of the stack and hands the stack back. */
	public ItemStack func_213357_a(World world, ItemStack stack) {
		stack.func_190918_g(1);
		return stack;
	}
}
