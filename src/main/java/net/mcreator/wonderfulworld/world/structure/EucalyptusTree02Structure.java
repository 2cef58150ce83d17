/*
 * Places the wonderful_world:eucalyptus_02 template in the biome
 * wonderful_world:eucalyptus_thicket while terrain is generated. registerFeature, on the MOD bus,
 * builds an anonymous Feature, wraps it as configuredFeature and registers both under
 * eucalyptus_tree_02. addFeatureToBiomes then hands that biome a supplier of configuredFeature at
 * SURFACE_STRUCTURES. On each run, the feature rejects other dimensions, passes a 30% roll and
 * picks one column inside the 16-block cell holding pos. It pastes the template only if the block
 * below the heightmap top matches.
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
public class EucalyptusTree02Structure {
	/**
	 * Both fields remain null until registerFeature assigns them, and nothing else writes them.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				public boolean func_241855_a(ISeedReader world, ChunkGenerator chunkGenerator, Random random,
						BlockPos pos, NoFeatureConfig config) {
					// Floors to a multiple of 16 because the arithmetic shift keeps the sign: 37
					// becomes 32 and -5 becomes -16.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					{
						RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
						boolean dimensionCriteria = false;
						if (dimensionType == World.field_234918_g_)
							dimensionCriteria = true;
						if (!dimensionCriteria)
							return false;
					}
					// The sum spans 1..1000000, and 300000 of those values pass, which gives a 30%
					// chance per call.
					if (random.nextInt(1000000) + 1 <= 300000) {
						// nextInt(1) always returns 0, so count is 1 and one column is tried.
						for (int count = random.nextInt(1) + 1, a = 0; a < count; a++) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							// The block check uses j, while the template starts one higher, at the
							// heightmap value.
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k) - 1;
							{
								BlockState _bs = world.func_180495_p(new BlockPos(i, j, k));
								boolean blockCriteria = false;
								if (_bs.func_177230_c() == Blocks.field_196658_i)
									blockCriteria = true;
								// Skipping leaves the chunk unchanged, but true is still returned.
								if (!blockCriteria)
									continue;
							}

							Rotation rotation = Rotation.NONE;
							Mirror mirror = Mirror.NONE;
							// The corner is offset 4 back on both horizontal axes: i = 37 and k =
							// -10 give (33, j + 1, -14).
							BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
							spawnTo.func_177958_n();
							spawnTo.func_177956_o();
							spawnTo.func_177952_p();
							Template template = world.func_201672_e().func_184163_y()
									.func_200220_a(new ResourceLocation("wonderful_world", "eucalyptus_02"));
							// Without a template, generation ends with false.
							if (template == null)
								return false;
							// With rotation and mirror set to NONE, the template keeps its stored
							// orientation.
							template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation)
									.func_189950_a(random).func_186214_a(mirror)
									.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
									.func_186222_a(false), random);
						}
					}
					return true;
				}
			};
			// This needs feature already assigned above, since calling on null would throw.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
					Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("eucalyptus_tree_02"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:eucalyptus_tree_02"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// A null biome name makes equals false, so that case also returns.
		if (new ResourceLocation("wonderful_world:eucalyptus_thicket").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature at call time rather than when it is added.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> configuredFeature);
	}
}
