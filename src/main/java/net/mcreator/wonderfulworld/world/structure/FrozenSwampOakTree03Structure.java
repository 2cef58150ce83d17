/*
 * Registers a feature that may place the swamp_oak_03 template in the frozen_swamp biome.
 * registerFeature, on the MOD bus, creates the feature and its configured form and keeps both in
 * static fields, and addFeatureToBiomes hands the matching biome a supplier of the configured
 * form. When run, the feature needs the one accepted dimension, a 45% roll, and a qualifying block
 * one below the heightmap at a random column before it places the template.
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
public class FrozenSwampOakTree03Structure {
	private static Feature<NoFeatureConfig> feature = null;
	/**
	 * Assigned in registerFeature; null before that event has run.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:frozen_swamp").equals(event.getName()))
			biomeCriteria = true;
		// Every biome other than frozen_swamp returns here, so its generation settings are left
		// unchanged.
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> configuredFeature);
	}
	/**
	 * Unlike the outer class, this one listens on the MOD bus, where the feature registry event is
	 * posted.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@SuppressWarnings({"con", "unchecked"})
				public boolean func_241855_a(ISeedReader iworld, ChunkGenerator chunkGenerator, Random random,
						BlockPos position, NoFeatureConfig config) {
					// chunk-aligned origin of the position
					int ci = position.func_177958_n() >> 4 << 4;
					int ck = position.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = iworld.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Any dimension other than the key in World.field_234918_g_ returns false
					// before the Random is used, so nothing is placed.
					if (dimensionType == World.field_234918_g_) dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					if (random.nextInt(1000000) + 1 <= 450000) {
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							// Each offset is 0..15, keeping the chosen column inside the chunk
							// that starts at (ci, ck).
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = iworld.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// The checked block is one below the OCEAN_FLOOR_WG height; the
							// template later goes one above it, which puts its base back at that
							// height.
							j = j - 1;
							BlockState blockAt = iworld.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							// Either of the two Blocks constants qualifies; any other block skips
							// placement, but the method still returns true.
							if ((blockAt.func_177230_c()) == Blocks.field_196658_i)
								blockCriteria = true;
							if ((blockAt.func_177230_c()) == Blocks.field_150346_d)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
								Template template = iworld.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "swamp_oak_03"));
								// A missing template ends the run with false.
								if (template == null)
									return false;
								template.func_237144_a_(iworld,
										spawnTo, new PlacementSettings().func_186220_a(rotation)
												.func_189950_a(random).func_186214_a(mirror)
												.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
												.func_186218_a(null).func_186222_a(false),
										random);
							}
						}
					}
					return true;
				}
			};
			// The configured instance is built once per registration event, stored for the biome
			// supplier, and registered under the wonderful_world id below.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
					Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("frozen_swamp_oak_tree_03"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:frozen_swamp_oak_tree_03"), configuredFeature);
		}
	}
}
