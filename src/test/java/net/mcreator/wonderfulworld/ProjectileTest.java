/*
 * Checks the throwing item. On the server, using the item and then releasing the hand throws one
 * projectile, damages the item by one and runs the swing and sound procedures; the projectile is
 * removed once it lands. On the client the same steps throw nothing. Each test uses its own world,
 * whose entities and sounds lists record what happened.
 */
package net.mcreator.wonderfulworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.wonderfulworld.item.LobberZombieProjectileItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;

class ProjectileTest {
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	@Test
	void releasingTheItemThrowsTheProjectileWearsTheItemAndTheProjectileGoesWhenItLands() {
		ServerWorld world = new ServerWorld();
		world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_196658_i.func_176223_P());
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(0.5, 64, 0.5);
		// Pitch 90 aims straight down, so the projectile falls onto the grass at 0, 63, 0 within
		// two ticks.
		player.field_70125_A = 90;
		ItemStack stack = new ItemStack(LobberZombieProjectileItem.block);
		player.field_71071_by.field_70462_a.set(0, stack);
		stack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		// Using the item only starts the hand; the throw happens on release.
		player.stopActiveHand();

		assertEquals(1, world.entities.size());
		Entity projectile = world.entities.get(0);
		assertSame(LobberZombieProjectileItem.arrow, projectile.func_200600_R());
		// Damage rises by one, and the stack keeps its single item.
		assertEquals(1, stack.func_77952_i());
		assertEquals(1, stack.func_190916_E());
		// The procedures: the thrower swings its arm, and the swing of the rotten flesh groans.
		assertTrue(player.field_82175_bq);
		assertTrue(world.sounds.contains(SoundEvents.ENTITY_SNOWBALL_THROW));
		assertTrue(world.sounds.contains(SoundEvents.ENTITY_ZOMBIE_AMBIENT));

		// The first tick leaves the projectile alive; the second, after it hits the grass, removes
		// it.
		projectile.func_70071_h_();
		assertFalse(projectile.field_70128_L);
		projectile.func_70071_h_();
		assertTrue(projectile.field_70128_L);
	}

	@Test
	void onTheClientReleasingTheItemThrowsNothing() {
		ServerWorld world = new ServerWorld();
		// Marking the world as remote makes it act as the client.
		world.field_72995_K = true;
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		ItemStack stack = new ItemStack(LobberZombieProjectileItem.block);
		player.field_71071_by.field_70462_a.set(0, stack);
		stack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		player.stopActiveHand();
		assertTrue(world.entities.isEmpty());
		assertEquals(0, stack.func_77952_i());
	}
}
