/*
 * Adds a rare surface-structure feature to the haunted_bog biome that pastes the eeriewood_04
 * structure template onto one specific ground block. The nested mod-bus handler builds the
 * anonymous Feature, wraps it into configuredFeature and registers both. addFeatureToBiomes then
 * gives biome generation a supplier that reads configuredFeature. The two static fields are the
 * only shared state, and registerFeature must fill them before generation calls that supplier.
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
public class EeriewoodWaterTree09Structure {
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Only a biome whose registry name equals wonderful_world:haunted_bog gets the feature; every
	 * other biome returns early unchanged.
	 */
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:haunted_bog").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads the static field each time it is called, not when it is added, so
		// generation gets whatever configuredFeature holds at that moment rather than the null it
		// may hold now.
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
					// Shifting right then left by 4 clears the low four bits, snapping to the
					// chunk's minimum corner: x=37 gives 32, x=-5 gives -16.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					// Outside the single dimension key compared above, the call returns false
					// without touching the world.
					if (!dimensionCriteria)
						return false;
					// Passes when the roll in 1..1000000 is at most 12500, a 1.25% (1 in 80)
					// chance per call.
					if (random.nextInt(1000000) + 1 <= 12500) {
						// nextInt(1) always returns 0, so count is always 1 and the loop body runs
						// once.
						int count = random.nextInt(1) + 1;
						for (int i = 0; i < count; i++) {
							int i2 = ci + random.nextInt(16);
							int k2 = ck + random.nextInt(16);
							// One below the OCEAN_FLOOR_WG height is the top block of the floor
							// column, the block the tree must stand on.
							int j2 = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i2, k2) - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i2, j2, k2));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_150346_d)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The template origin sits one block above that ground block and 4
								// blocks back on x and z, so ground (35,63,40) gives origin
								// (31,64,36).
								BlockPos spawnTo = new BlockPos(i2 -4, j2 +1, k2 -4);
								double x = spawnTo.func_177958_n();
								double y = spawnTo.func_177956_o();
								double z = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y().func_200220_a(
										new ResourceLocation("wonderful_world", "eeriewood_04"));
								// A missing template aborts the whole call with false, skipping
								// any remaining loop passes.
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
					// Returns true whenever the dimension matched, even when the roll failed or
					// the sampled block did not qualify.
					return true;
				}
			};
			// configuredFeature must be assigned here, before any biome generation calls the
			// supplier added in addFeatureToBiomes.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("eeriewood_water_tree_09"));
			// The configured feature is registered separately in the world-gen registry under
			// wonderful_world:eeriewood_water_tree_09, alongside the Feature's own registry name
			// set above.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:eeriewood_water_tree_09"), configuredFeature);
		}
	}
}
