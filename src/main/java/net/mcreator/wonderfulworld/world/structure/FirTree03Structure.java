/*
 * In chunks of the World.field_234918_g_ dimension, this feature may place the template
 * wonderful_world:fir_03 at one random column whose top block is Blocks.field_196658_i. The
 * mod-bus handler creates the feature and its configured form and holds both in static fields. The
 * Forge-bus handler attaches a supplier to brumal_forest and fir_forest, and that supplier reads
 * the configured field when invoked.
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
public class FirTree03Structure {
	/**
	 * These fields stay null until registerFeature assigns them, and both handlers read them.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				// Returns false when the dimension differs or the template is missing, and true in
				// all other cases, even when nothing spawns.
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// Rounds x down to the chunk's first block. For example, 37 gives 32 and -5
					// gives -16.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (dimensionCriteria == false)
						return false;
					// 35% chance per chunk
					if (random.nextInt(1000000) + 1 <= 350000) {
						// Taken for draws from 1 to 350000 of 1 to 1000000. Since nextInt(1) is 0,
						// count evaluates to 1.
						int count = random.nextInt(1 - 1 + 1) + 1;
						for (int attempt = 0; attempt < count; attempt++) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// With OCEAN_FLOOR_WG height h, the test looks at the block at h - 1.
							j = j - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The corner returns to height h and shifts 4 blocks toward
								// negative x and z, so a column at x = 16 gives a corner at x =
								// 12.
								BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
								i = spawnTo.func_177958_n();
								j = spawnTo.func_177956_o();
								k = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "fir_03"));
								// Returning here ends the whole call.
								if (template == null)
									return false;
								// Places the template without rotation or mirroring, reuses the
								// chunk's Random for the settings and for placement, and applies
								// the BlockIgnoreStructureProcessor.field_215204_a processor.
								template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
							}
						}
					}
					return true;
				}
			};
			// Built from the feature assigned just above, so that assignment must happen first.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("fir_tree_03"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:fir_tree_03"), configuredFeature);
		}
	}
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Either name qualifies the biome, and any other biome exits unchanged.
		if (new ResourceLocation("wonderful_world:brumal_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:fir_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one supplier in SURFACE_STRUCTURES for each qualifying biome.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
