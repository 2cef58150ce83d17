/*
 * Places the "tiny_redwood_01" template while chunks of the wonderful_world:redwood_forest biome
 * are decorated. A mod-bus handler builds an anonymous Feature and its configured form, registers
 * both and saves them in static fields. A default-bus handler gives that biome's surface-structure
 * stage a supplier returning the configured form. A run needs a matching dimension key and a 35%
 * roll, then picks one column of the chunk. It pastes the template there if the block below the
 * heightmap matches one of two blocks.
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
public class RedwoodTree07Structure {
	/**
	 * Stays null until registerFeature assigns the anonymous feature.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:redwood_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Because the lambda reads configuredFeature only when invoked, it returns the registered
		// value as long as registerFeature ran before generation uses it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// Dropping the low four bits gives the chunk's lower corner, also below zero:
					// 31 gives 16 and -16 stays -16.
					int ci = pos.func_177958_n() >> 4 << 4, ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					// Returns false for any other dimension key, before any random draw.
					if (!dimensionCriteria)
						return false;
					// 350000 of the values 1 to 1000000 pass, a 35% chance per call.
					if (random.nextInt(1000000) + 1 <= 350000) {
						// Since nextInt(1) yields only 0, the loop runs exactly once.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							// Offsets of 0 to 15 keep the column inside the chunk square whose
							// corner is ci, ck.
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// Steps below the OCEAN_FLOOR_WG height to test the block under the
							// surface; y = j + 1 restores the height for the template base.
							j -= 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196661_l)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The corner is set 4 back on both horizontal axes: a column at
								// 31, 18 gives 27, 14.
								int x = i - 4;
								int y = j + 1;
								int z = k - 4;
								BlockPos spawnTo = new BlockPos(x, y, z);
								x = spawnTo.func_177958_n();
								y = spawnTo.func_177956_o();
								z = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "tiny_redwood_01"));
								// Returns false and places nothing if the template cannot be
								// found.
								if (template == null)
									return false;
								template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
							}
						}
					}
					// Returned whether or not a template was placed, including after a failed roll
					// or block test.
					return true;
				}
			};
			// This single instance is shared by the biome supplier and the registry call below.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("redwood_tree_07"));
			// Registered as wonderful_world:redwood_tree_07, following the feature registration on
			// the line above.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:redwood_tree_07"), configuredFeature);
		}
	}
}
