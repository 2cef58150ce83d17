/*
 * Places the wonderful_world:bush_02 template by chance in the biome named
 * wonderful_world:outback. The MOD-bus handler registerFeature creates an anonymous Feature, wraps
 * it into configuredFeature and registers both. The game-bus handler addFeatureToBiomes gives that
 * biome's SURFACE_STRUCTURES step a supplier of configuredFeature. On each run the feature chooses
 * one column in the chunk and checks the block under the OCEAN_FLOOR_WG height. When that block is
 * Blocks.field_196611_F, it places the template on top.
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

@Mod.EventBusSubscriber public class OutbackBush02Structure {
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Any biome other than wonderful_world:outback leaves the event untouched.
	 */
	@SubscribeEvent public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:outback").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda defers reading the static field until it is called, so it returns the
		// configured feature built in registerFeature.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD) private static class FeatureRegisterHandler {
		@SubscribeEvent public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random,
						BlockPos pos, NoFeatureConfig config) {
					// origin of the chunk containing pos
					int chunkX = pos.func_177958_n() >> 4 << 4;
					// Clearing the low four bits gives the chunk's corner: 37 maps to 32, and -5
					// maps to -16 since the shift rounds toward negative infinity.
					int chunkZ = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// The check is reference equality with the World.field_234918_g_ key, so other
					// dimensions get false and no placement.
					if (dimensionType == World.field_234918_g_) {
						dimensionCriteria = true;
					}
					if (!dimensionCriteria)
						return false;
					// 250000 of the 1000000 possible rolls pass, a 25% chance each call.
					if (random.nextInt(1000000) + 1 <= 250000) {
						// nextInt(1) returns only 0, so one placement attempt is made.
						int count = random.nextInt(1) + 1;
						for (int i = 0; i < count; i++) {
							int x = chunkX + random.nextInt(16);
							int z = chunkZ + random.nextInt(16);
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
							// The block tested is the one under the heightmap value, and a
							// different block skips the attempt.
							y = y - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196611_F) {
								blockCriteria = true;
							}
							if (!blockCriteria)
								continue;
							Rotation rotation = Rotation.NONE;
							Mirror mirror = Mirror.NONE;
							// The origin shifts 2 back on x and z and one block up, so x=40, y=70,
							// z=10 gives (38, 71, 8).
							BlockPos spawnTo = new BlockPos(x - 2, y + 1, z - 2);
							spawnTo.func_177958_n();
							spawnTo.func_177956_o();
							spawnTo.func_177952_p();
							Template template = world.func_201672_e().func_184163_y()
									.func_200220_a(new ResourceLocation("wonderful_world", "bush_02"));
							// If the template cannot be loaded, the whole call returns false.
							if (template == null)
								return false;
							template.func_237144_a_(world, spawnTo,
									new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
											.func_186214_a(mirror)
											.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
											.func_186218_a(null).func_186222_a(false),
									random);
						}
					}
					// Reports true even when nothing was placed.
					return true;
				}
			};
			// This wraps the feature assigned above, so the two steps cannot be swapped.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("outback_bush_02"));
			// The configured feature is registered in WorldGenRegistries.field_243653_e under the
			// same path as the feature, in the wonderful_world namespace.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:outback_bush_02"), configuredFeature);
		}
	}
}
