/*
 * Generates the poplar_04 structure template in the wonderful_world:poplar_woods biome. A mod-bus
 * handler builds the feature, derives a configured feature from it and registers both. A Forge-bus
 * handler gives that biome's surface-structure stage a supplier that returns the configured
 * feature. When generation calls the feature, it chooses one column in the chunk and places the
 * template only where the block under the surface matches.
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
public class PoplarTree04Structure {
	/**
	 * Assigned once by registerFeature; until then both are null.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:poplar_woods").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> PoplarTree04Structure.configuredFeature);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			PoplarTree04Structure.feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// chunk origin
					int ci = (pos.func_177958_n() >> 4) << 4;
					// Clearing the low four bits yields the chunk corner: x 45 gives 32, x -17
					// gives -32.
					int ck = (pos.func_177952_p() >> 4) << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Passes for draws 0 to 949999 of nextInt's 0 to 999999, a 95% chance.
					if (random.nextInt(1000000) + 1 <= 950000) {
						// Always 1, since nextInt(1) can only return 0.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int x = (ci + random.nextInt(16));
							int z = (ck + random.nextInt(16));
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
							y = y - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;
							// Any block other than this one constant skips placement, and the
							// method still returns true.
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;

								// The template corner is 4 blocks back on x and z and one above
								// the tested block: column 40, 70, 8 gives 36, 71, 4.
								BlockPos spawnTo = new BlockPos(x - 4, y + 1, z - 4);
								spawnTo.func_177958_n();
								spawnTo.func_177956_o();
								spawnTo.func_177952_p();

								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "poplar_04"));
								// Returns false with nothing placed when the template cannot be
								// obtained.
								if (template == null)
									return false;

								template.func_237144_a_(world, spawnTo,
										new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
												.func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
												.func_186218_a(null).func_186222_a(false),
										random);
							}
						}
					}
					return true;
				}
			};

			// Built from feature, which must already be assigned above.
			PoplarTree04Structure.configuredFeature = PoplarTree04Structure.feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(PoplarTree04Structure.feature.setRegistryName("poplar_tree_04"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:poplar_tree_04"),
					PoplarTree04Structure.configuredFeature);
		}
	}
}
