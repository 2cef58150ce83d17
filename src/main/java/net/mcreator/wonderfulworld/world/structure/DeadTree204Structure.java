/*
 * Registers a feature that, in one dimension and four biomes, sometimes pastes the template
 * wonderful_world:dead_04 onto the ground of a chunk. The mod-bus handler builds the feature,
 * derives a configured feature from it and stores both in static fields, then registers each under
 * dead_tree_204. The outer handler adds a supplier of the configured feature to matching biomes at
 * SURFACE_STRUCTURES. That supplier reads the field on each call, so the registry event must
 * already have fired.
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
public class DeadTree204Structure {
	/**
	 * Written only by registerFeature; null before it runs.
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
					// (x >> 4) << 4 floors x to a multiple of 16, e.g. 100 gives 96 and -20 gives
					// -32.
					int ci = (pos.func_177958_n() >> 4) << 4;
					int ck = (pos.func_177952_p() >> 4) << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Passes when the value in 1..1000000 is at most 33333, about 3.3% of calls.
					if (random.nextInt(1000000) + 1 <= 33333) {
						// nextInt(1) is always 0, so count is fixed at 1.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							// The heightmap value for (i, k) minus one gives the block that is
							// tested below.
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							j -= 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							// A paste is tried only when that block is Blocks.field_196658_i.
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The origin is 4 blocks lower on x and z and one block higher,
								// e.g. (0, 64, 0) gives (-4, 65, -4).
								BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
								i = spawnTo.func_177958_n();
								j = spawnTo.func_177956_o();
								k = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "dead_04"));
								// If no template comes back, the method returns false with no
								// blocks changed.
								if (template == null)
									return false;
								template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
										.func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false),
										random);
							}
						}
					}
					// This true does not tell a paste from a skipped roll.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("dead_tree_204"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:dead_tree_204"), configuredFeature);
		}
	}
	/**
	 * For one of the four named biomes the supplier is added; any other name, or null, returns
	 * early.
	 */
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:dead_thicket").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:dying_thicket").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:fungal_thicket").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:bog").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
