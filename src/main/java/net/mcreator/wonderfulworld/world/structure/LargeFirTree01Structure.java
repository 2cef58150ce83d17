/*
 * Places the wonderful_world:large_fir_01 template as a feature in the
 * wonderful_world:old_growth_brumal_forest biome. registerFeature, on the mod bus, builds the
 * Feature and its configured form, registers both and keeps them in static fields.
 * addFeatureToBiomes, on the default Forge bus, gives the configured form to that biome. Each
 * generation call checks the dimension and rolls a 35% chance. It then tests one random column in
 * the chunk and pastes the template so that its base sits at the tested block.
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
public class LargeFirTree01Structure {
	private static Feature<NoFeatureConfig> feature = null;
	/**
	 * Set in registerFeature and read later by the supplier that addFeatureToBiomes adds.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					{
						// Clears the low four bits of x to get the chunk's minimum x: 20 gives 16,
						// -17 gives -32.
						int ci = pos.func_177958_n() >> 4 << 4;
						int ck = pos.func_177952_p() >> 4 << 4;
						RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
						boolean dimensionCriteria = false;
						if (dimensionType == World.field_234918_g_)
							dimensionCriteria = true;
						// Only the World.field_234918_g_ dimension gets past this; elsewhere the
						// result is false.
						if (!dimensionCriteria)
							return false;
						// With draws uniform over 1..1000000, 350000 of them pass, a 35% chance
						// per call.
						if (random.nextInt(1000000) + 1 <= 350000) {
							{
								// Always 1, since nextInt(1) returns 0.
								int count = random.nextInt(1) + 1;
								for (int attempt = 0; attempt < count; attempt++) {
									int i = ci + random.nextInt(16);
									int k = ck + random.nextInt(16);
									int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
									// The tested block is the one just under the OCEAN_FLOOR_WG
									// height of the random column.
									j -= 1;
									BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
									boolean blockCriteria = false;
									if (blockAt.func_177230_c() == Blocks.field_196658_i)
										blockCriteria = true;
									// Anything other than Blocks.field_196658_i skips placement,
									// but the method still returns true.
									if (blockCriteria) {
										Rotation rotation = Rotation.NONE;
										Mirror mirror = Mirror.NONE;
										// Unlike a one-block lift, j + 0 puts the origin level
										// with the tested block, 7 back on x and z: column 37,40
										// with height 64 gives (30, 63, 33).
										BlockPos spawnTo = new BlockPos(i - 7, j + 0 + 0, k - 7);
										int x = spawnTo.func_177958_n();
										int y = spawnTo.func_177956_o();
										int z = spawnTo.func_177952_p();
										Template template = world.func_201672_e().func_184163_y()
												.func_200220_a(new ResourceLocation("wonderful_world", "large_fir_01"));
										// A missing template ends the call with false.
										if (template == null)
											return false;
										// No rotation or mirroring; the
										// BlockIgnoreStructureProcessor.field_215204_a processor
										// and the feature's random are passed in.
										template.func_237144_a_(world, spawnTo,
												new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
														.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false),
												random);
									}
								}
							}
						}
						return true;
					}
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// Forge registers the Feature, and WorldGenRegistries.field_243653_e holds the
			// configured form as wonderful_world:large_fir_tree_01.
			event.getRegistry().register(feature.setRegistryName("large_fir_tree_01"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:large_fir_tree_01"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:old_growth_brumal_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// configuredFeature is read each time the supplier runs, not when it is added at
		// SURFACE_STRUCTURES.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
