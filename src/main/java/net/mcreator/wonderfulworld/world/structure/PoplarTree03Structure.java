/*
 * Places the poplar_03 structure template on the surface of the wonderful_world:poplar_woods biome
 * during world generation. Two static fields link two handlers. registerFeature, on the mod bus,
 * creates the feature and its configured form and registers both. addFeatureToBiomes, on the Forge
 * bus, adds a supplier of the configured form to that biome's surface-structure stage. Each run
 * picks one column per chunk, checks the block under the surface and stamps the template.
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
public class PoplarTree03Structure {
	/**
	 * Null until registerFeature runs; the biome supplier and both registry calls depend on these
	 * being set.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Exact name match, so every other biome returns before anything is added.
		if (new ResourceLocation("wonderful_world:poplar_woods").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> PoplarTree03Structure.configuredFeature);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			PoplarTree03Structure.feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// chunk origin
					int ci = (pos.func_177958_n() >> 4) << 4;
					// (z >> 4) << 4 floors z to a multiple of 16, the chunk's lowest corner, even
					// for negatives: -1 becomes -16, 20 becomes 16.
					int ck = (pos.func_177952_p() >> 4) << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Dimensions are compared by key reference; any other dimension makes the call
					// return false at once.
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// 950000 of the 1000000 possible sums pass, so placement is attempted 95% of
					// the time.
					if (random.nextInt(1000000) + 1 <= 950000) {
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							// Each coordinate lands 0 to 15 blocks past the chunk corner, inside
							// the same chunk.
							int x = (ci + random.nextInt(16));
							int z = (ck + random.nextInt(16));
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
							// One below the height the heightmap reports, which is the block
							// tested next.
							y = y - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;

								// Offset 4 back on x and z and one up: column 20, 64, -3 puts the
								// template corner at 16, 65, -7.
								BlockPos spawnTo = new BlockPos(x - 4, y + 1, z - 4);
								spawnTo.func_177958_n();
								spawnTo.func_177956_o();
								spawnTo.func_177952_p();

								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "poplar_03"));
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
					// Reached after any outcome of the roll or block test; only the dimension and
					// template checks return false.
					return true;
				}
			};

			PoplarTree03Structure.configuredFeature = PoplarTree03Structure.feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// The raw feature joins the Forge registry through the event, and the configured one
			// joins the worldgen registry next, both named poplar_tree_03.
			event.getRegistry().register(PoplarTree03Structure.feature.setRegistryName("poplar_tree_03"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:poplar_tree_03"),
					PoplarTree03Structure.configuredFeature);
		}
	}
}
