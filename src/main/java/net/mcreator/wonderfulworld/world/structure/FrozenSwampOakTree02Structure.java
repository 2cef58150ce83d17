/*
 * Attaches a tree-placing feature to one biome: during surface-structure decoration it may paste
 * the swamp_oak_02 template on a matching block in the chunk. The MOD-bus handler builds the
 * feature and its configured form and stores them in static fields. The biome handler gives the
 * biome a supplier that reads configuredFeature later, so registration has to fill that field
 * before the supplier is read. Each run checks the dimension, rolls a 45% chance, picks one column
 * in the chunk, checks the block there and then places the template.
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
public class FrozenSwampOakTree02Structure {
	private static Feature<NoFeatureConfig> feature = null;
	/**
	 * Stays null until registerFeature runs; the biome supplier reads it only when called.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:frozen_swamp").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads the static field when it is called instead of capturing its current
		// value, so it returns whatever registerFeature stored.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> configuredFeature);
	}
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
					// Example: x = 37 gives 37 >> 4 = 2, then 2 << 4 = 32; x = -5 gives -1, then
					// -16, so negative coordinates round down, not toward zero.
					int ck = position.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = iworld.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_) dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// nextInt(1000000) + 1 spans 1..1000000 and 450000 of those values pass, a 45%
					// chance per run.
					if (random.nextInt(1000000) + 1 <= 450000) {
						// nextInt(1) always returns 0, so count is 1 and the loop body runs once.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = iworld.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							j = j - 1;
							BlockState blockAt = iworld.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							if ((blockAt.func_177230_c()) == Blocks.field_196658_i)
								blockCriteria = true;
							if ((blockAt.func_177230_c()) == Blocks.field_150346_d)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The corner sits 4 back on x and z and one above the checked
								// block: i = 40, j = 63, k = 20 places the template at (36, 64,
								// 16).
								BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
								Template template = iworld.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "swamp_oak_02"));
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
					// True whenever the dimension matched and no template lookup came back null,
					// even when the roll or the block check placed nothing.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
					Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("frozen_swamp_oak_tree_02"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:frozen_swamp_oak_tree_02"), configuredFeature);
		}
	}
}
