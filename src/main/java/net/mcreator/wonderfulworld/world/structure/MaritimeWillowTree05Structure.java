/*
 * Registers a feature that, on each call, has a 35% chance to pick one column in the chunk holding
 * the given position. If the block just below that column's OCEAN_FLOOR_WG height is one of two
 * accepted types, it places the "willow_05" template there. The mod-bus handler fills both static
 * fields, and the biome handler later adds the configured feature to one biome's
 * SURFACE_STRUCTURES stage through a supplier that reads the field when called.
 */
package net.mcreator.wonderfulworld.world.structure;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber

public class MaritimeWillowTree05Structure {

	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// Shifting right then left by 4 rounds down to a multiple of 16: x = 15 gives
					// 0, and x = -17 gives -32 because the shift is arithmetic.
					int ci = (pos.func_177958_n() >> 4) << 4;
					int ck = (pos.func_177952_p() >> 4) << 4;

					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// A different dimension key returns false before any random number is drawn.
					if (dimensionType == World.field_234918_g_) dimensionCriteria = true;
					if (!dimensionCriteria) return false;

					// nextInt(1000000) + 1 spans 1..1000000, and 350000 of those values pass, a
					// 35% chance.
					if (random.nextInt(1000000) + 1 <= 350000) {
					// nextInt(1) always returns 0, so count is 1 and the loop runs once.
					int count = 1 + random.nextInt(1);
						for (int a = 0; a < count; a++) {
						int i = (ci + random.nextInt(16));
						int k = (ck + random.nextInt(16));
						int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);  

						// Tests the block one below the height value, e.g. height 66 gives y 65.
						j= j - 1; 

						BlockState blockAt  = world.func_180495_p(new BlockPos(i, j, k));

						boolean blockCriteria = false;
						if ((blockAt.func_177230_c() == Blocks.field_196658_i))
							blockCriteria = true;
						if ((blockAt.func_177230_c() == Blocks.field_150346_d))
							blockCriteria = true;
						// A column matching neither block type places nothing, but the method
						// still returns true.
						if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The origin is one block above the tested block and 4 blocks
								// toward negative x and z, so column (3, 65, 3) gives origin (-1,
								// 66, -1).
								BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
								int x = spawnTo.func_177958_n();
								int y = spawnTo.func_177956_o();
								int z = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "willow_05"));
								if (template == null)
									return false;
								template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation)
										.func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
										.func_186218_a(null).func_186222_a(false), random);
							}
						}
					}
					return true;
				}
			};
			// This wraps the feature instance just built, so the biome supplier yields null if it
			// is read before this assignment.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("maritime_willow_tree_05"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:maritime_willow_tree_05"), configuredFeature);
		}
	}

	/**
	 * Runs on the default Forge bus for every biome load, and only the biome whose id matches gets
	 * the feature.
	 */
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:maritime_woodland").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> configuredFeature);
	}
}
