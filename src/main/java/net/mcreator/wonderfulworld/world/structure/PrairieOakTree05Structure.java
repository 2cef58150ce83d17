/*
 * Registers a world-generation feature that pastes the "voak_05" template into the
 * "wonderful_world:prairie" biome. registerFeature, on the mod bus, creates the anonymous Feature
 * and registers it, together with its configured form, under "prairie_oak_tree_05".
 * addFeatureToBiomes, on the game bus, attaches that configured form to the prairie biome's
 * surface-structure stage. The two static fields carry the result from the first handler to the
 * second. Generation rolls a chance, picks one column, checks the surface block and places the
 * template there with no rotation or mirroring.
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
public class PrairieOakTree05Structure {
	/**
	 * Written by registerFeature and read only to build configuredFeature.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// Rounds the position down to its chunk's corner: z = 50 gives 48, z = -1
					// gives -16, since the arithmetic shift floors.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Only the World.field_234918_g_ key passes; any other level returns false at
					// once.
					if (dimensionType == World.field_234918_g_) {
						dimensionCriteria = true;
					}
					if (!dimensionCriteria)
						return false;
					// Values 1 to 50000 out of 1 to 1000000 pass, a 5% chance.
					if ((random.nextInt(1000000) + 1) <= 50000) {
						// count is always 1 because nextInt(1) returns only 0.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							// Picks one of the 256 columns in the chunk by adding 0 to 15 to each
							// corner coordinate.
							int i = (ci + random.nextInt(16));
							int k = (ck + random.nextInt(16));
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// The block read is one below the height the heightmap returned.
							j = j - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							// No other block passes, so the template is never placed on anything
							// else.
							if (blockAt.func_177230_c() == Blocks.field_196658_i) {
								blockCriteria = true;
							}
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The corner sits 6 blocks back on x and z at the tested height,
								// putting the tested column at template-local (6, 0, 6); i = 20, j
								// = 64, k = 5 gives (14, 64, -1).
								BlockPos spawnTo = new BlockPos(i - 6, j + 0, k - 6);
								int x = spawnTo.func_177958_n();
								int y = spawnTo.func_177956_o();
								int z = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "voak_05"));
								// Without the template the call returns false and places nothing.
								if (template == null)
									return false;
								template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
							}
						}
					}
					// Returned after every roll, placed or not, within the accepted dimension.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("prairie_oak_tree_05"));
			// Stored in the world-gen registry under the same path as the feature's registry name,
			// in the "wonderful_world" namespace.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:prairie_oak_tree_05"), configuredFeature);
		}
	}
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Any other biome name returns early and gets no feature.
		if (new ResourceLocation("wonderful_world:prairie").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
