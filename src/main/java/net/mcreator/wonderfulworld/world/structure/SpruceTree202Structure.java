/*
 * Generates the template wonderful_world:spruce_02 in the cold_grassland biome at a low rate. The
 * nested mod-bus handler creates the feature and its configured version, stores them statically
 * and registers them as spruce_tree_202. The outer class answers biome loading by giving that
 * biome a supplier of the stored configured feature. A generation call pastes only in the
 * World.field_234918_g_ dimension, after a 2.5% roll, and when the chosen column's surface block
 * is Blocks.field_196658_i.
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
public class SpruceTree202Structure {
	private static Feature<NoFeatureConfig> feature = null;
	/**
	 * Filled in by registerFeature; the lambda given to the biome reads it each time it runs.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	/**
	 * Subscribes on the mod bus, where the Feature registry event is delivered.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// Chunk corner x, e.g. -20 >> 4 << 4 is -32, because the shift floors.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Passes on 25,000 of a million values, 2.5%, so most calls place nothing.
					if (random.nextInt(1000000) + 1 <= 25000) {
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							// One random column in the chunk, 0..15 blocks from each corner axis.
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// Without this step the check would read the air above the surface,
							// not the surface block.
							j -= 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// For surface (-20, 80, 5) the paste corner is (-24, 81, 1).
								BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
								int spawnX = spawnTo.func_177958_n();
								int spawnY = spawnTo.func_177956_o();
								int spawnZ = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "spruce_02"));
								// Gives false if the template cannot be loaded from the server's
								// template manager.
								if (template == null)
									return false;
								template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
							}
						}
					}
					// Also reached when the roll fails or the block does not match, not only after
					// a paste.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("spruce_tree_202"));
			// Registers the configured feature under wonderful_world:spruce_tree_202, separate
			// from the feature's own registry entry.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:spruce_tree_202"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only wonderful_world:cold_grassland gets this feature; other biomes are left as they
		// are.
		if (new ResourceLocation("wonderful_world:cold_grassland").equals(event.getName()))
			event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
