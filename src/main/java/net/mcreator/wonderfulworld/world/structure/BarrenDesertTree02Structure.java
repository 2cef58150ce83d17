/*
 * Places the wonderful_world:barren_02 template at random spots in the
 * wonderful_world:barren_desert biome. The mod-bus handler registerFeature builds an anonymous
 * Feature, saves it and its configured form in the static fields and registers both under
 * barren_desert_tree_02; the Forge-bus handler addFeatureToBiomes adds a supplier of
 * configuredFeature to that biome's SURFACE_STRUCTURES features. On each call the feature works
 * within the 16-block cell of pos and needs a matching dimension, a 0.2% roll and
 * Blocks.field_150354_m under the heightmap before it pastes the template unrotated and
 * unmirrored.
 */
package net.mcreator.wonderfulworld.world.structure;

import java.util.Random;
import java.util.function.Supplier;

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
public class BarrenDesertTree02Structure {
	/**
	 * registerFeature sets both fields; the biome supplier reads configuredFeature at call time,
	 * so it sees that assignment.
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
					// Floors to the cell start: 31 becomes 16, and -17 becomes -32 because the
					// shift keeps the sign.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Only the exact key instance World.field_234918_g_ passes this == check;
					// otherwise the method returns false.
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Of the values 1 to 1,000,000, the lowest 2,000 pass, so 0.2% of calls go on
					// to place.
					if ((random.nextInt(1000000) + 1) <= 2000) {
						// Always 1, since nextInt(1) returns only 0.
						int count = random.nextInt(1) + 1;
						for (int attempt = 0; attempt < count; attempt++) {
							// From ci = 16 the column falls between 16 and 31.
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// One below the heightmap height is the block being tested, not the
							// space above it.
							j = j - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							// A mismatch leaves the attempt without a tree while the call still
							// returns true.
							if (blockAt.func_177230_c() == Blocks.field_150354_m)
								blockCriteria = true;
							if (blockCriteria) {
								{
									Rotation rotation = Rotation.NONE;
									Mirror mirror = Mirror.NONE;
									// The corner is moved 4 back on both horizontal axes and one
									// block up: a hit at 20, 66, -10 gives 16, 67, -14.
									BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
									spawnTo.func_177958_n();
									spawnTo.func_177956_o();
									spawnTo.func_177952_p();
									Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "barren_02"));
									// Missing barren_02 data ends the call with false.
									if (template == null)
										return false;
									template.func_237144_a_(world, spawnTo,
											new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
													.func_186218_a(null).func_186222_a(false),
											random);
								}
							}
						}
					}
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("barren_desert_tree_02"));
			// Registered under wonderful_world:barren_desert_tree_02, the same id as the feature.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:barren_desert_tree_02"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:barren_desert").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Only wonderful_world:barren_desert gets the supplier; other biomes returned above.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
