/*
 * Registers a feature that may place the frozen_01 template in four biomes: brumal_forest,
 * old_growth_brumal_forest, frozen_swamp and frozen_wastes. The MOD-bus handler builds the feature
 * and its configured form into static fields. The biome handler gives each matching biome a
 * supplier that reads the configured form when called. Each run needs the one accepted dimension,
 * a 5% roll, and one of two accepted blocks one below the heightmap at a random column in the
 * chunk, and then places the template with its corner offset from that column.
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
public class FrozenTree01Structure {
	/**
	 * Its only writer is registerFeature; the feature is kept so that the configured form can be
	 * built from it.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// These are four independent checks: matching any one sets the flag, and a name that
		// matches none returns without changes.
		if (new ResourceLocation("wonderful_world:brumal_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:old_growth_brumal_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:frozen_swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:frozen_wastes").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> configuredFeature);
	}
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The override receives the world, a Random and a position, and returns false only for
			// a wrong dimension or a missing template.
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@SuppressWarnings({"con", "unchecked"})
				public boolean func_241855_a(ISeedReader iworld, ChunkGenerator chunkGenerator, Random random,
						BlockPos position, NoFeatureConfig config) {
					// chunk-aligned origin of the position
					int ci = position.func_177958_n() >> 4 << 4;
					int ck = position.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = iworld.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_) dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// The values 1..1000000 with 50000 passing outcomes give a 5% chance per run.
					if (random.nextInt(1000000) + 1 <= 50000) {
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = iworld.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							j = j - 1;
							BlockState blockAt = iworld.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							// Either of the two Blocks constants qualifies; otherwise nothing is
							// placed and the result stays true.
							if ((blockAt.func_177230_c()) == Blocks.field_196658_i)
								blockCriteria = true;
							if ((blockAt.func_177230_c()) == Blocks.field_196604_cC)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
								Template template = iworld.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "frozen_01"));
								if (template == null)
									return false;
								// The settings fix rotation and mirror at NONE, reuse the
								// feature's Random and add the BlockIgnoreStructureProcessor
								// instance from its static field.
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
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
					Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// The feature gets a name with no namespace, while the configured feature below is
			// registered with the explicit wonderful_world id.
			event.getRegistry().register(feature.setRegistryName("frozen_tree_01"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:frozen_tree_01"), configuredFeature);
		}
	}
}
