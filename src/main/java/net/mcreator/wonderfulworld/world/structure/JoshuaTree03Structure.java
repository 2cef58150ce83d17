/*
 * Adds a single-template Joshua tree feature, placed from the joshua_03 template, to the
 * wonderful_world:lush_desert biome. A mod-bus handler creates the Feature, derives
 * configuredFeature from it and registers both. A Forge-bus handler gives matching biomes a
 * supplier of that field, so registration has to run before generation reads it. A call succeeds
 * in the overworld key check, then with a 2% chance tests one random surface column in the chunk
 * of pos and places the template above FertileSandBlock.block.
 */
package net.mcreator.wonderfulworld.world.structure;

import java.util.Random;

import net.mcreator.wonderfulworld.block.FertileSandBlock;
import net.minecraft.block.BlockState;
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
public class JoshuaTree03Structure {
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:lush_desert").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda defers reading configuredFeature until generation calls it, which is why
		// adding it while the field may still be null works.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// Corner of the chunk containing pos
					int ci = (int) Math.floor((double) pos.func_177958_n() / 16) * 16;
					// The chunk corner floors before scaling, so x or z values from -16 to -1 all
					// map to corner -16.
					int ck = (int) Math.floor((double) pos.func_177952_p() / 16) * 16;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == (World.field_234918_g_))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// 20000 of the 1000000 possible values from nextInt(1000000) + 1 pass, a 2%
					// chance per call.
					if (random.nextInt(1000000) + 1 <= 20000) {
						int count = 1 + random.nextInt(1);
						for (int a = 0; a < count; a++) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							// One below the OCEAN_FLOOR_WG height is the block compared with
							// FertileSandBlock.block below.
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k) - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == FertileSandBlock.block)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// Example: a tested block at i = 40, j = 70, k = 20 puts the
								// template corner at (36, 71, 16), one block up and 4 back on x
								// and z.
								BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
								double x = spawnTo.func_177958_n();
								double y = spawnTo.func_177956_o();
								double z = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "joshua_03"));
								// A null template ends the call with false, even though the
								// dimension and block checks already passed.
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
					}
					// true is returned once the dimension matched, whether or not the chance roll
					// or block test led to a placement.
					return true;
				}
			};
			// Wraps the feature with IFeatureConfig.field_202429_e and Placement.field_215022_h;
			// this wrapped form is what the biome supplier hands out.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
					Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("joshua_tree_03"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:joshua_tree_03"), configuredFeature);
		}
	}
}
