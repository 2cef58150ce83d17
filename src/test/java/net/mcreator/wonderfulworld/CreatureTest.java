/*
 * Checks the four creatures of the mod end to end: registry entries, spawn eggs, goals and the
 * health values in the table, and the biomes that receive their spawns. It also covers the ground
 * and light rules for natural spawning, the deer's drops and breeding, and the client renderers
 * with their texture paths. Each test builds fresh ServerWorld instances, so no world state
 * carries between tests.
 */
package net.mcreator.wonderfulworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.wonderfulworld.entity.ButterflyEntity;
import net.mcreator.wonderfulworld.entity.DeerEntity;
import net.mcreator.wonderfulworld.entity.FireflyEntity;
import net.mcreator.wonderfulworld.entity.SnailEntity;
import net.mcreator.wonderfulworld.item.RawVenisonItem;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

class CreatureTest {
	/**
	 * Spawn checks stand on this spot, with grass placed one block below it when requested.
	 */
	private static final BlockPos POS = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() {
		// This runs once, before any registry lookup below.
		Launcher.load();
	}

	@Test
	void eachCreaturesTypeAttributesEggAndGoalsAreSet() {
		// Each row holds the registry path, the entity type and the value func_110138_aP must
		// return on a new mob.
		Object[][] creatures = {{"deer", DeerEntity.entity, 10f}, {"butterfly", ButterflyEntity.entity, 1f}, {"firefly", FireflyEntity.entity, 1f},
				{"snail", SnailEntity.entity, 5f}};
		for (Object[] creature : creatures) {
			EntityType<?> type = (EntityType<?>) creature[1];
			assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("wonderful_world", (String) creature[0])));
			// The egg is found by appending _spawn_egg to the path. The cast fails the test if
			// that item is not a spawn egg.
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("wonderful_world", creature[0] + "_spawn_egg"));
			assertSame(type, egg.getType(null));
			MobEntity mob = (MobEntity) type.func_200721_a(new ServerWorld());
			assertEquals((float) creature[2], mob.func_110138_aP(), creature[0].toString());
			assertFalse(mob.getGoalSelector().getGoals().isEmpty(), creature[0].toString());
		}
		MobEntity deer = (MobEntity) DeerEntity.entity.func_200721_a(new ServerWorld());
		// The goal at index 6 must be a BreedGoal. Reordering the deer's goals breaks this.
		assertInstanceOf(BreedGoal.class, deer.getGoalSelector().getGoals().get(6).getGoal());
	}

	@Test
	void spawnsAreAddedOnlyToTheBiomesEachCreatureLists() {
		// The result is sorted by registry name, which is why deer comes before snail.
		assertEquals(List.of(DeerEntity.entity, SnailEntity.entity), spawns("wonderful_world:wetland", EntityClassification.CREATURE));
		assertEquals(List.of(FireflyEntity.entity), spawns("wonderful_world:bayou", EntityClassification.AMBIENT));
		assertEquals(List.of(ButterflyEntity.entity), spawns("wonderful_world:flower_field", EntityClassification.AMBIENT));
		assertEquals(List.of(), spawns("wonderful_world:glacier", EntityClassification.CREATURE));
	}

	private static List<EntityType<?>> spawns(String biome, EntityClassification classification) {
		// Starts from empty builders, posts the loading event so the mod's listeners can add
		// spawners, then returns only the requested classification, sorted by registry name for a
		// stable order.
		MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder(new MobSpawnInfo.Builder().func_242577_b());
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(biome), new BiomeGenerationSettingsBuilder(new BiomeGenerationSettings()), spawns));
		return spawns.getSpawner(classification).stream().map(spawner -> spawner.type).sorted((a, b) -> a.getRegistryName().compareTo(b.getRegistryName()))
				.collect(Collectors.toList());
	}

	@Test
	void theDeerSpawnsOnGrassInLightAbove8() {
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.getPlacementType(DeerEntity.entity));
		// The light bound is strict: 9 passes, 8 fails, and without grass even light 15 fails.
		assertTrue(canSpawn(DeerEntity.entity, true, 9));
		assertFalse(canSpawn(DeerEntity.entity, true, 8));
		assertFalse(canSpawn(DeerEntity.entity, false, 15));
	}

	@Test
	void theFireflySpawnsInTheDarkAndTheButterflyInTheLightThroughTheirProcedures() {
		// The firefly takes the opposite light rule to the butterfly: 8 passes and 9 fails. The
		// butterfly still needs grass.
		assertTrue(canSpawn(FireflyEntity.entity, true, 8));
		assertFalse(canSpawn(FireflyEntity.entity, true, 9));
		assertTrue(canSpawn(ButterflyEntity.entity, true, 9));
		assertFalse(canSpawn(ButterflyEntity.entity, true, 8));
		assertFalse(canSpawn(ButterflyEntity.entity, false, 15));
	}

	private static boolean canSpawn(EntityType<?> type, boolean grass, int light) {
		// A fresh world each call keeps earlier grass or light from leaking into the next check.
		ServerWorld world = new ServerWorld();
		if (grass)
			world.func_175656_a(POS.func_177977_b(), Blocks.field_196658_i.func_176223_P());
		world.setLight(POS, light);
		return EntitySpawnPlacementRegistry.canSpawnEntity(type, world, SpawnReason.NATURAL, POS, new Random());
	}

	@Test
	void aDeerDropsRawVenisonAndBreedsWithSweetBerries() {
		ServerWorld world = new ServerWorld();
		AnimalEntity deer = (AnimalEntity) DeerEntity.entity.func_200721_a(world);
		// 10 damage equals the deer's value in the table above, enough for the drop that is read
		// next as the first world entity.
		deer.func_70097_a(new DamageSource("player"), 10);
		ItemStack drop = ((ItemEntity) world.entities.get(0)).func_92059_d();
		assertSame(RawVenisonItem.block, drop.func_77973_b());
		assertEquals(1, drop.func_190916_E());
		// The deer must accept the first stack for breeding and refuse the second.
		assertTrue(deer.func_70877_b(new ItemStack(Items.field_222112_pR)));
		assertFalse(deer.func_70877_b(new ItemStack(Items.field_151015_O)));
		// A deer bred with itself yields a deer.
		assertSame(DeerEntity.entity, deer.func_241840_a(world, deer).func_200600_R());
	}

	@Test
	void theClientMakesEachRegisteredRenderer() {
		EntityRendererManager manager = Minecraft.func_71410_x().func_175598_ae();
		// The renderer count must equal the number of the mod's entities, one renderer for each.
		assertEquals(ForgeRegistries.ENTITIES.getKeys().stream().filter(name -> name.func_110624_b().equals("wonderful_world")).count(),
				manager.getRenderers().size());
		ServerWorld world = new ServerWorld();
		for (String name : new String[] {"deer", "butterfly_02", "firefly", "snail"}) {
			// The _02 suffix is stripped only for the type lookup. For "butterfly_02" the type is
			// butterfly, while the texture path ends in butterfly_02.png.
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("wonderful_world", name.replace("_02", "")));
			MobEntity mob = (MobEntity) type.func_200721_a(world);
			assertInstanceOf(MobRenderer.class, manager.func_78713_a(mob));
			assertEquals(new ResourceLocation("wonderful_world:textures/entities/" + name + ".png"), manager.func_78713_a(mob).func_110775_a(mob));
		}
	}
}
