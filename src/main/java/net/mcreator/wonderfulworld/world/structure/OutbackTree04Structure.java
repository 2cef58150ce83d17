/*
 * Registers a feature that, in one dimension only, occasionally places the
 * wonderful_world:outback_tree_04 template in a chunk, and adds it to the wonderful_world:outback
 * biome. The nested handler runs on the mod bus at feature registration and fills both static
 * fields. The outer handler runs on biome loading and adds a supplier that reads the configured
 * field later, so generation depends on registration having run first.
 */
package net.mcreator.wonderfulworld.world.structure;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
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
public class OutbackTree04Structure {
	private static Feature<NoFeatureConfig> feature = null;
	/**
	 * The biome supplier reads this field each time it is called, so it picks up the value that
	 * registerFeature assigns.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override

				public boolean func_241855_a(ISeedReader iseedreader, ChunkGenerator chunkGenerator, Random random, BlockPos blockpos, NoFeatureConfig config) {
					// chunk-aligned origin
					int ci = (blockpos.func_177958_n() >> 4) << 4;
					// The shift pair rounds down to a multiple of 16, negatives too: 37 yields 32
					// and -5 yields -16.
					int ck = (blockpos.func_177952_p() >> 4) << 4;
					boolean dimensionCriteria = false;
					if (iseedreader.func_201672_e().func_234923_W_() == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// With 1 to 1000000 possible and 25000 passing values, placement is tried on
					// 2.5% of calls.
					if (random.nextInt(1000000) + 1 <= 25000) {
						// nextInt(1) is always 0, so count is fixed at 1 and a single attempt is
						// made.
						int count = random.nextInt(1) + 1;
						for(int a = 0; a < count; a++) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							// Heightmap height at the chosen column minus one, so the checked
							// block lies just beneath that height.
							int j = iseedreader.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k) - 1;
							BlockState blockAt = iseedreader.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196611_F)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// Shifts the corner four back on x and z and one up: i 40, j 70, k
								// 20 give (36, 71, 16).
								BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
								int x1 = spawnTo.func_177958_n();
								int y1 = spawnTo.func_177956_o();
								int z1 = spawnTo.func_177952_p();
								Template template = iseedreader.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "outback_tree_04"));
								// A null template makes the method return false straight away.
								if (template == null)
									return false;
								template.func_237144_a_(iseedreader, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
							}
						}
					}
					// Any call that passes the dimension check and loads the template ends here
					// with true, placement or not.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("outback_tree_04"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:outback_tree_04"), configuredFeature);
		}
	}
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:outback").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Goes into the surface-structures stage; the lambda fetches configuredFeature only once
		// generation calls it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
