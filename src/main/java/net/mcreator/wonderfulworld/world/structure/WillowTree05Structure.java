/*
 * Places the willow_tree_05 template into chunks of the peat_swamp biome while the world
 * generates. registerFeature, listening on the mod bus, creates an anonymous Feature, wraps it in
 * a ConfiguredFeature, registers both and saves them in static fields. The biome listener hands
 * that ConfiguredFeature to matching biomes through a supplier. Each call to the feature checks
 * the dimension, succeeds with 45% odds, samples one column of the chunk and places the template
 * if the ground block there is one of three accepted blocks.
 */
package net.mcreator.wonderfulworld.world.structure;

import java.util.Random;

import net.mcreator.wonderfulworld.block.PeatBlock;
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
public class WillowTree05Structure {
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Runs for every loading biome, but only a biome named exactly wonderful_world:peat_swamp
	 * receives the feature.
	 */
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:peat_swamp").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Reading configuredFeature inside the lambda defers the lookup until generation, so it
		// returns the object set by registerFeature, or null if that has not run.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}

	/**
	 * Registry events are posted on the mod bus, so this handler subscribes there, while the outer
	 * class uses the default bus for biome loading.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// Masks off the low four bits: x = 47 gives 2, then 32, the chunk's smallest
					// x.
					int ci = (pos.func_177958_n() >> 4) << 4;
					int ck = (pos.func_177952_p() >> 4) << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Passes for results 1 through 450000 of the 1 to 1000000 range, roughly 45%.
					if (random.nextInt(1000000) + 1 <= 450000) {
						// count is always 1, since nextInt(1) returns 0.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// The heightmap gives the y just above the surface, and minus one
							// selects the surface block itself.
							j = j - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_150346_d)
								blockCriteria = true;
							if (blockAt.func_177230_c() == PeatBlock.block)
								blockCriteria = true;
							// Only one of the three matching blocks leads to placement, and no
							// match leaves the world unchanged.
							if (blockCriteria) {
								int x = i;
								int y = j;
								int z = k;
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// Ground at (50, 64, 50) puts the template origin at (46, 65, 46).
								int posX = x - 4;
								int posY = y + 1;
								int posZ = z - 4;
								BlockPos spawnTo = new BlockPos(posX, posY, posZ);
								posX = spawnTo.func_177958_n();
								posY = spawnTo.func_177956_o();
								posZ = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "willow_tree_05"));
								// Returns false, without pasting, when the template is not found.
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
					// True whenever the dimension matched, even if nothing was placed.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("willow_tree_05"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:willow_tree_05"), configuredFeature);
		}
	}
}
