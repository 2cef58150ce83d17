/*
 * Adds a surface feature that runs only in the dimension keyed World.field_234918_g_. With a 35%
 * chance per chunk it picks one random column, and if the top block there is Blocks.field_196658_i
 * it places the wonderful_world:baobab_02 template nearby. The nested handler, on the mod bus,
 * creates the feature, wraps it as a configured feature, registers both and keeps them in static
 * fields. The outer handler, on the default Forge bus, later attaches that configured feature to
 * the wonderful_world:dry_forest biome by reading those fields.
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
public class DryForestBaobabTree02Structure {
	private static Feature<NoFeatureConfig> feature = null;
	/**
	 * This stays null until registerFeature runs, and the biome supplier returns whatever the
	 * field holds at the moment it is invoked.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// corner of the chunk being decorated
					int ci = pos.func_177958_n() >> 4 << 4;
					// Clearing the low four bits floors to the chunk's starting coordinate: 53
					// becomes 48 and -1 becomes -16.
					int ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_) {
						dimensionCriteria = true;
					}
					// Any other dimension ends generation here with false.
					if (!dimensionCriteria)
						return false;
					// The roll passes for draws 1 through 350000 out of 1000000, which is a 35%
					// chance.
					if (random.nextInt(1000000) + 1 <= 350000) {
						// Because nextInt(1) is always 0, count is always 1.
						int count = random.nextInt(1) + 1;
						for (int attempt = 0; attempt < count; attempt++) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// The block directly under the heightmap height at (i, k) must be
							// Blocks.field_196658_i for placement to go ahead.
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j - 1, k));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i) {
								blockCriteria = true;
							}
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								int currentX = i;
								int currentY = j - 1;
								int currentZ = k;
								// The Y offsets cancel, so spawnTo is the column moved 7 back on
								// both horizontal axes: (10, 64, 5) becomes (3, 64, -2).
								BlockPos spawnTo = new BlockPos(currentX - 7, currentY + 1, currentZ - 7);
								currentX = spawnTo.func_177958_n();
								currentY = spawnTo.func_177956_o();
								currentZ = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "baobab_02"));
								// If the template cannot be found, the call returns false without
								// placing anything.
								if (template == null)
									return false;
								// With no rotation or mirroring, the template is always placed as
								// stored.
								template.func_237144_a_(world, spawnTo,
										new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
												.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
												.func_186222_a(false),
										random);
							}
						}
					}
					// This also returns true when the chance roll or the block test did not pass.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("dry_forest_baobab_tree_02"));
			// The configured feature goes into WorldGenRegistries.field_243653_e under the name
			// that matches the raw feature's registry name.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:dry_forest_baobab_tree_02"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// The comparison is against the full namespaced biome name, so similarly named biomes do
		// not match.
		if (new ResourceLocation("wonderful_world:dry_forest").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (!biomeCriteria)
			return;
		// Every matching biome load appends another supplier to the SURFACE_STRUCTURES stage.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
