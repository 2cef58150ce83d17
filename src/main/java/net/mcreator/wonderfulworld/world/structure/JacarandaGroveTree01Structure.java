/*
 * Places the wonderful_world template "jacaranda_01" as a world-generation feature in the biome
 * named wonderful_world:jacaranda_grove. On the mod event bus, registerFeature builds an anonymous
 * Feature, derives its configured form, registers both and stores them in static fields. On the
 * Forge event bus, addFeatureToBiomes adds a supplier for the configured feature to that biome's
 * SURFACE_STRUCTURES stage. At generation the feature passes a lower 15% roll, picks one column in
 * the 16-block-aligned area and checks the block under the heightmap surface. It then pastes the
 * template there.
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
public class JacarandaGroveTree01Structure {
	/**
	 * Both fields start null and are filled by registerFeature; the biome supplier depends on
	 * configuredFeature being set.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:jacaranda_grove").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature at call time, so it returns null unless
		// registerFeature has already run.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> JacarandaGroveTree01Structure.configuredFeature);
	}
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// This override carries the per-chunk placement logic.
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// Right then left shift by 4 floors to a multiple of 16: 100 gives 96 and -20
					// gives -32.
					int chunkX = pos.func_177958_n() >> 4 << 4;
					int chunkZ = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Returns false for any world key other than World.field_234918_g_, before
					// drawing randoms.
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// 15% chance per chunk
					if (random.nextInt(1000000) + 1 <= 150000) {
						// The roll above passes for 150,000 of the values 1..1,000,000. Since
						// nextInt(1) is 0, j is 1 and only one column is tried.
						for (int i = 0, j = random.nextInt(1) + 1; i < j; ++i) {
							// Offsets 0..15 keep x and z inside the floored 16x16 area.
							int x = chunkX + random.nextInt(16);
							int z = chunkZ + random.nextInt(16);
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
							// Stepping below the OCEAN_FLOOR_WG heightmap value targets the block
							// beneath that level.
							--y;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;
							// Requires Blocks.field_196658_i; otherwise nothing is placed but the
							// result is still true.
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// Shifts origin by (-4, +1, -4): checked block (10, 65, 12) gives
								// (6, 66, 8).
								BlockPos spawnTo = new BlockPos(x - 4, y + 1, z - 4);
								spawnTo.func_177958_n();
								spawnTo.func_177956_o();
								spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "jacaranda_01"));
								// A missing template returns false.
								if (template == null)
									return false;
								// Pasted without rotation or mirror, using the same random source
								// and BlockIgnoreStructureProcessor.field_215204_a.
								template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation)
										.func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
										.func_186218_a(null).func_186222_a(false), random);
							}
						}
					}
					// True once the dimension matched, whatever the roll or block outcome.
					return true;
				}
			};
			// The configured form pairs IFeatureConfig.field_202429_e with a
			// Placement.field_215022_h placement; biomes receive it through the supplier.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// The Feature enters the event's registry, and the configured form is registered as
			// wonderful_world:jacaranda_grove_tree_01 in WorldGenRegistries.field_243653_e.
			event.getRegistry().register(feature.setRegistryName("jacaranda_grove_tree_01"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:jacaranda_grove_tree_01"), configuredFeature);
		}
	}
}
