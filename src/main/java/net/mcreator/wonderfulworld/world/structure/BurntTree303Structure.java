/*
 * Adds the "burnt_03" structure template to the burnt_forest biome as a surface decoration.
 * registerFeature runs on the mod event bus, builds the feature and its configured form into
 * static fields, and registers both. addFeatureToBiomes gives the matching biome a supplier of the
 * configured field. Each run checks the dimension, rolls a 50% chance, picks one column in a 16x16
 * area, and pastes the template if the block just under the heightmap top is one of two accepted
 * blocks.
 */
package net.mcreator.wonderfulworld.world.structure;

import java.util.Random;

import net.mcreator.wonderfulworld.block.ScorchedDirtBlock;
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
public class BurntTree303Structure {
	private static Feature<NoFeatureConfig> feature = null;
	/**
	 * Set by registerFeature; the supplier added in addFeatureToBiomes reads this field.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// Shifting right by 4 and then multiplying by 16 rounds a coordinate down to a
					// multiple of 16, negatives included. For example, 100 gives 96 and -30 gives
					// -32, so ci and ck mark the corner of a 16x16 area.
					int ci = (pos.func_177958_n() >> 4) * 16;
					int ck = (pos.func_177952_p() >> 4) * 16;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_) {
						dimensionCriteria = true;
					}
					if (!dimensionCriteria)
						return false;
					// nextInt(1000000) + 1 spans 1 to 1000000, and 500000 of those values pass, so
					// this is a 50% chance per call.
					if (random.nextInt(1000000) + 1 <= 500000) {
						// nextInt(1) always returns 0, so count is 1 and the loop body runs once.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// Steps one below the heightmap height so the check looks at the block
							// under it.
							j -= 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == ScorchedDirtBlock.block)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								BlockPos blockpos = new BlockPos(i + 0, j + 0, k + 0);
								// The template corner sits 4 back on both horizontal axes and 1
								// up. A chosen block at (50, 80, 20) gives spawnTo (46, 81, 16).
								BlockPos spawnTo = new BlockPos((blockpos.func_177958_n() - 4), (blockpos.func_177956_o() + 1),
										(blockpos.func_177952_p() - 4));
								spawnTo.func_177958_n();
								spawnTo.func_177956_o();
								spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "burnt_03"));
								// A missing template ends the call with false and places nothing.
								if (template == null)
									return false;
								template.func_237144_a_(world, spawnTo,
										new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
												.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
												.func_186222_a(false),
										random);
							}
						}
					}
					// True is returned whenever the dimension check passed, even if the roll
					// failed or no accepted block was found.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// The feature goes into the event's registry under its plain name, and the configured
			// feature goes into the world-gen registry under the namespaced id.
			event.getRegistry().register(feature.setRegistryName("burnt_tree_303"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:burnt_tree_303"),
					configuredFeature);
		}
	}
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:burnt_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature each time it is called, not when it is added here.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> configuredFeature);
	}
}
