/*
 * Places the wonderful_world:giant_oak_01 template in the wonderful_world:serene_woods biome
 * during world generation. A mod-bus handler creates the feature and its configured wrapper, keeps
 * them in two static fields and registers both under serene_giant_oak_01. A game-bus handler hooks
 * a supplier of the configured feature into that biome's surface-structure stage. On each run, the
 * feature checks the dimension, rolls a 5% chance and picks one column in the chunk. It places the
 * tree only when the block below the heightmap value matches Blocks.field_196658_i.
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
public class SereneGiantOak01Structure {
	/**
	 * Null until registerFeature runs; the supplier added per biome depends on configuredFeature
	 * being set by the time it is called.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:serene_woods").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads the static field when called, not when added, so biome loading can
		// register it before configuredFeature is assigned.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> SereneGiantOak01Structure.configuredFeature);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// Rounds each coordinate down to a multiple of 16 by clearing the low four
					// bits: 37 gives 32, and -5 gives -16 because the shift is arithmetic.
					int i = pos.func_177958_n() >> 4 << 4;
					int k = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					// Dimensions other than World.field_234918_g_ get false and no placement.
					if (!dimensionCriteria)
						return false;
					if (true) {
						// The draw plus one spans 1 to 1000000, and only 50000 of those values
						// pass, so a call places at most one tree about 5% of the time.
						if (random.nextInt(1000000) + 1 <= 50000) {
							// The bound (1 - 1) + 1 is 1, so nextInt returns 0 and exactly one
							// attempt is made.
							int count = random.nextInt((1 - 1) + 1) + 1;
							for (int attempt = 0; attempt < count; attempt++) {
								int x = i + random.nextInt(16);
								int z = k + random.nextInt(16);
								int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
								// Looks one block under the heightmap value, so the test is made
								// on the surface block itself.
								y = y - 1;
								BlockState ground = world.func_180495_p(new BlockPos(x, y, z));
								boolean blockCriteria = false;
								// Only the block type is compared, so the block's state properties
								// do not affect the test.
								if ((ground).func_177230_c() == (Blocks.field_196658_i))
									blockCriteria = true;
								if (blockCriteria) {
									Rotation rotation = Rotation.NONE;
									Mirror mirror = Mirror.NONE;
									// Moves the template corner 7 back on both horizontal axes so
									// the chosen column sits 7 blocks into the template: x = 37
									// gives a corner at x = 30. The height is unchanged.
									BlockPos spawnTo = new BlockPos(x - 7, y + 0, z - 7);
									int x1 = spawnTo.func_177958_n();
									int y1 = spawnTo.func_177956_o();
									int z1 = spawnTo.func_177952_p();
									Template template = world.func_201672_e().func_184163_y()
											.func_200220_a(new ResourceLocation("wonderful_world", "giant_oak_01"));
									// If the template cannot be loaded, false is returned and
									// nothing is placed.
									if (template == null)
										return false;
									template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation)
											.func_189950_a(random).func_186214_a(mirror)
											.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
											.func_186218_a(null).func_186222_a(false), random);
								}
							}
						}
					}
					// Reached after a matching dimension whether or not the roll or ground test
					// let the template be placed.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// The feature's registry name differs from the template's resource name giant_oak_01,
			// so the two are not interchangeable.
			event.getRegistry().register(feature.setRegistryName("serene_giant_oak_01"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:serene_giant_oak_01"), configuredFeature);
		}
	}
}
