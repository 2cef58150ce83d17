// Stand-in for Minecraft's PlayerEntity: inventory, food, creative mode.
package net.minecraft.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SSpawnObjectPacket;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	protected FoodStats field_71100_bB = new FoodStats();
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	private final GameProfile gameProfile = new GameProfile(UUID.randomUUID(), "Player");

	public PlayerEntity(World world) {
		super(null, world);
		eyeHeight = 1.62F;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return new SSpawnObjectPacket(this);
	}

	/** The main hand holds the selected stack of the inventory. */
	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		// Other slots stay empty, unlike the game's offhand and armour.
		return slot == EquipmentSlotType.MAINHAND ? field_71071_by.func_70448_g() : super.func_184582_a(slot);
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	@Override
	public ItemStack func_213357_a(World world, ItemStack stack) {
		field_71100_bB.func_221410_a(stack.func_77973_b(), stack);
		if (func_184812_l_())
			return stack;
		return super.func_213357_a(world, stack);
	}

	/** Drops the stack at the player's feet. */
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		// Ignores traceItem and drops empty stacks too; the game returns null for those and drops
		// from near eye height.
		ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}
}
