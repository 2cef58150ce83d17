/*
 * Checks that every biome in the wonderful_world namespace is registered and placed exactly once
 * in the biome manager with dictionary types. It also checks that built biomes carry the expected
 * surface blocks, spawners and features, with the dying thicket and flower field as samples.
 * Launcher.load must run first.
 */
package net.mcreator.wonderfulworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.wonderfulworld.block.StoneGrassBlock;
import net.mcreator.wonderfulworld.entity.ButterflyEntity;
import net.mcreator.wonderfulworld.world.biome.DyingThicketBiome;
import net.mcreator.wonderfulworld.world.biome.FlowerFieldBiome;
import net.mcreator.wonderfulworld.world.biome.OvergrownPlateauBiome;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

class BiomeTest {
	@BeforeAll
	static void load() {
		// Runs once before any test, so that the registries and biome lists read below are filled.
		Launcher.load();
	}

	private static RegistryKey<Biome> key(String name) {
		// The == comparisons below rely on the same name always yielding the same key object from
		// this call.
		return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("wonderful_world", name));
	}

	@Test
	void everyBiomeIsRegisteredOnceAndJoinsTheOverworldWithItsWeightAndTypes() {
		List<ResourceLocation> names = ForgeRegistries.BIOMES.getKeys().stream().filter(name -> name.func_110624_b().equals("wonderful_world"))
				.collect(Collectors.toList());
		// This counts only the mod's namespace. Adding or removing a biome means changing 23.
		assertEquals(23, names.size());
		for (ResourceLocation name : names) {
			RegistryKey<Biome> key = key(name.func_110623_a());
			long entries = 0;
			for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
				entries += BiomeManager.getBiomes(type).stream().filter(entry -> entry.getKey() == key).count();
			assertEquals(1, entries, name.toString());
			assertFalse(BiomeDictionary.getTypes(key).isEmpty(), name.toString());
		}
		BiomeManager.BiomeEntry dyingThicket = BiomeManager.getBiomes(BiomeManager.BiomeType.DESERT).stream()
				.filter(entry -> entry.getKey() == key("dying_thicket")).findFirst().get();
		assertEquals(5, dyingThicket.itemWeight);
		// Set equality means one extra dictionary type fails this, just as a missing one does.
		assertEquals(Set.of(BiomeDictionary.Type.FOREST, BiomeDictionary.Type.DEAD), BiomeDictionary.getTypes(key("dying_thicket")));
		assertSame(DyingThicketBiome.biome, ForgeRegistries.BIOMES.getValue(new ResourceLocation("wonderful_world:dying_thicket")));
		assertNotNull(ForgeRegistries.TREE_DECORATOR_TYPES.getValue(new ResourceLocation("wonderful_world:dying_thicket_lvtd")));
	}

	@Test
	void aBiomeHoldsItsSurfaceSpawnsAndWhatTheModAddsAsItLoads() {
		// Reads the surface config from the built plateau biome. Its first block must be
		// StoneGrassBlock and its second the vanilla block named below.
		SurfaceBuilderConfig surface = OvergrownPlateauBiome.biome.func_242440_e().func_242500_d().get().func_242698_a();
		assertSame(StoneGrassBlock.block, surface.func_204108_a().func_177230_c());
		assertSame(Blocks.field_150348_b, surface.func_204109_b().func_177230_c());
		List<MobSpawnInfo.Spawners> creatures = FlowerFieldBiome.biome.func_242433_b().func_242559_a(EntityClassification.CREATURE);
		// The flower field's sheep spawner must weigh 12 and come in groups of 1 to 4.
		MobSpawnInfo.Spawners sheep = creatures.stream().filter(spawner -> spawner.type == EntityType.field_200737_ac).findFirst().get();
		assertEquals(12, sheep.weight);
		assertEquals(1, sheep.minCount);
		assertEquals(4, sheep.maxCount);
		assertTrue(FlowerFieldBiome.biome.func_242433_b().func_242559_a(EntityClassification.AMBIENT).stream()
				.anyMatch(spawner -> spawner.type == ButterflyEntity.entity));
		// Features are matched by their text form, so any feature whose text starts with the poppy
		// prefix passes. The null check skips suppliers that give nothing.
		assertTrue(FlowerFieldBiome.biome.func_242440_e().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).stream()
				.anyMatch(feature -> feature.get() != null && String.valueOf(feature.get()).startsWith("wonderful_world:vespers_poppy")));
	}
}
