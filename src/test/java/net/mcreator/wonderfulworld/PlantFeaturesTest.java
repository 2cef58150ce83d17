/*
 * Checks that the mod's plant features are added to the biomes that list them and generate their
 * block in the overworld only. loadBiome runs a biome through the event bus as loading does, and
 * lists searches the vegetal decoration stage of the result. generate runs a feature on a grass
 * floor and counts the blocks it set. loadBiome is static so TreesTest reuses it.
 */
package net.mcreator.wonderfulworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

class PlantFeaturesTest {
	@BeforeAll
	static void load() {
		Launcher.load();
	}

	static BiomeGenerationSettings loadBiome(String name) {
		BiomeGenerationSettings settings = new BiomeGenerationSettings();
		// Listeners add features through the builder, and the test reads them back from settings;
		// the spawn info is empty because nothing here checks it.
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(name), new BiomeGenerationSettingsBuilder(settings), new MobSpawnInfoBuilder(new MobSpawnInfo.Builder().func_242577_b())));
		return settings;
	}

	static boolean lists(BiomeGenerationSettings settings, ConfiguredFeature<?, ?> feature) {
		// Suppliers are compared by identity, so an equal but separate feature instance would not
		// count.
		return settings.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).stream().anyMatch(supplier -> supplier.get() == feature);
	}

	/** Generates the feature over a grass floor in the given dimension; gives how many of the block it set. */
	static int generate(ConfiguredFeature<?, ?> feature, Block block, boolean overworld) {
		ServerWorld world = new ServerWorld();
		if (!overworld)
			world.setDimensionKey(World.field_234919_h_);
		for (int x = -12; x <= 12; x++)
			for (int z = -12; z <= 12; z++)
				world.func_180501_a(new BlockPos(x, 63, z), Blocks.field_196658_i.func_176223_P(), 2);
		// Seed 7 keeps the rolls the same on every run; the counting box covers y 60 to 70, so 25
		// × 11 × 25 = 6875 positions.
		feature.func_242765_a(world, null, new Random(7), new BlockPos(0, 64, 0));
		int count = 0;
		for (int x = -12; x <= 12; x++)
			for (int y = 60; y <= 70; y++)
				for (int z = -12; z <= 12; z++)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block)
						count++;
		return count;
	}

	@Test
	void aPlantFeatureIsAddedToTheBiomesItListsAndGeneratesInTheOverworldOnly() {
		ConfiguredFeature<?, ?> poppy = WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("wonderful_world:vespers_poppy"));
		// The poppy must also be in the Forge feature registry under the same name as its
		// configured feature.
		assertNotNull(ForgeRegistries.FEATURES.getValue(new ResourceLocation("wonderful_world:vespers_poppy")));
		assertTrue(lists(loadBiome("wonderful_world:flower_field"), poppy));
		assertFalse(lists(loadBiome("wonderful_world:glacier"), poppy));
		// Flower features typed either way, and a patch of tall plants, each generate in the overworld only.
		for (String name : new String[]{"vespers_poppy", "aster", "vespers_lilac"}) {
			// Each name serves as both the configured feature id and the block id.
			ResourceLocation id = new ResourceLocation("wonderful_world", name);
			ConfiguredFeature<?, ?> feature = WorldGenRegistries.field_243653_e.func_82594_a(id);
			Block block = ForgeRegistries.BLOCKS.getValue(id);
			assertTrue(generate(feature, block, true) > 0, name);
			assertEquals(0, generate(feature, block, false), name);
		}
	}
}
