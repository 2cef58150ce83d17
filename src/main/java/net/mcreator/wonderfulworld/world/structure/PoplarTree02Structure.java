/*
 * Stamps the poplar_02 structure template onto the surface of the wonderful_world:poplar_woods
 * biome during world generation. registerFeature, on the mod bus, builds the feature, wraps it
 * into configuredFeature and registers both. addFeatureToBiomes, on the Forge bus, hands that
 * biome's surface-structure stage a supplier of configuredFeature. Per chunk, the feature picks
 * one column, tests the block below its surface height and places the template there.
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
public class PoplarTree02Structure {
	/**
	 * Both fields stay null until registerFeature assigns them, and the supplier added per biome
	 * reads them from here.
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
		// The lambda reads the static field each time it is called instead of capturing it now, so
		// it sees the value registerFeature assigned.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> PoplarTree02Structure.configuredFeature);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			PoplarTree02Structure.feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// chunk origin
					int ci = (pos.func_177958_n() >> 4) << 4;
					// Shifting right then left by 4 clears the low four bits, flooring to the
					// chunk corner: 37 gives 32, and -5 gives -16 because the shift keeps the
					// sign.
					int ck = (pos.func_177952_p() >> 4) << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// The sum runs 1 to 1000000 and passes for 950000 of those values, a 95%
					// chance per call.
					if (random.nextInt(1000000) + 1 <= 950000) {
						// nextInt(1) always returns 0, so the loop runs exactly once.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int x = (ci + random.nextInt(16));
							int z = (ck + random.nextInt(16));
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
							y = y - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;

								// The corner sits one block above the tested block and 4 back on x
								// and z: a column at 37, 70, 10 starts the template at 33, 71, 6.
								BlockPos spawnTo = new BlockPos(x - 4, y + 1, z - 4);
								spawnTo.func_177958_n();
								spawnTo.func_177956_o();
								spawnTo.func_177952_p();

								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "poplar_02"));
								// A template the manager cannot supply ends the call with false
								// before any block is set.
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
					// True is returned whenever the dimension check passed, even if the roll or
					// block test placed nothing.
					return true;
				}
			};

			// This reads feature, so the assignment above must come first.
			PoplarTree02Structure.configuredFeature = PoplarTree02Structure.feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(PoplarTree02Structure.feature.setRegistryName("poplar_tree_02"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:poplar_tree_02"),
					PoplarTree02Structure.configuredFeature);
		}
	}
}
