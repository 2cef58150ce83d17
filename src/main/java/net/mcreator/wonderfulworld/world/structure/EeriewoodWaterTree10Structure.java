/*
 * Adds a rare surface-structure feature to the haunted_bog biome that pastes the eeriewood_05
 * structure template onto one specific ground block. registerFeature, on the mod bus, builds the
 * anonymous Feature, wraps it into configuredFeature and registers both. addFeatureToBiomes gives
 * matching biomes a supplier that reads configuredFeature when invoked. The two static fields are
 * the only shared state, so registration has to run before generation calls that supplier.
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
public class EeriewoodWaterTree10Structure {
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * The biome match is exact equality with wonderful_world:haunted_bog; any other biome is left
	 * without this feature.
	 */
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:haunted_bog").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when invoked, not when added, so at generation time
		// it returns the object registerFeature stored, not the null present at declaration.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> configuredFeature);
	}
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// Clearing the low four bits gives the chunk's minimum corner, e.g. z=50
					// becomes 48 and z=-1 becomes -16.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					// Only the dimension key compared above continues; any other dimension returns
					// false with nothing placed.
					if (!dimensionCriteria)
						return false;
					// A roll from 1 to 1000000 passes at 12500 or below, so the tree is attempted
					// on 1.25% of calls.
					if (random.nextInt(1000000) + 1 <= 12500) {
						// nextInt(1) can only return 0, which fixes count at 1.
						int count = random.nextInt(1) + 1;
						for (int i = 0; i < count; i++) {
							int i2 = ci + random.nextInt(16);
							int k2 = ck + random.nextInt(16);
							// Subtracting one from the OCEAN_FLOOR_WG height selects the top floor
							// block of the column, which is then checked as the ground.
							int j2 = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i2, k2) - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i2, j2, k2));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_150346_d)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The origin is shifted 4 blocks toward negative x and z and
								// placed one above the ground, so ground (20,58,9) gives origin
								// (16,59,5).
								BlockPos spawnTo = new BlockPos(i2 -4, j2 +1, k2 -4);
								double x = spawnTo.func_177958_n();
								double y = spawnTo.func_177956_o();
								double z = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y().func_200220_a(
										new ResourceLocation("wonderful_world", "eeriewood_05"));
								// When the template cannot be found, generation stops here with
								// false.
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
					// True is returned once the dimension matched, whether or not anything was
					// placed.
					return true;
				}
			};
			// This assignment is what the biome supplier later reads, so it must happen before any
			// world generation runs.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("eeriewood_water_tree_10"));
			// The configured feature goes into the world-gen registry as
			// wonderful_world:eeriewood_water_tree_10, separately from the Feature registered with
			// the event above.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:eeriewood_water_tree_10"), configuredFeature);
		}
	}
}
