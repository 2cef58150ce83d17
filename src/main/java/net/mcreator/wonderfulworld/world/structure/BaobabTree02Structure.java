/*
 * Rarely pastes the wonderful_world:baobab_02 template onto the surface in the
 * wonderful_world:arid_grassland biome. On the mod event bus, registerFeature builds an anonymous
 * Feature, stores it and its configured form in the two static fields, and registers both under
 * the baobab_tree_02 id. On the Forge bus, addFeatureToBiomes adds a supplier of configuredFeature
 * to that biome's SURFACE_STRUCTURES list. Each generation call snaps pos to its 16-block grid
 * cell, rolls a 2.5% chance, picks one column, checks the block under the heightmap there and, on
 * a match, pastes the template unrotated.
 */
package net.mcreator.wonderfulworld.world.structure;

import java.util.Random;
import java.util.function.Supplier;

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
public class BaobabTree02Structure {
	/**
	 * Both fields stay null until registerFeature runs; the supplier added in addFeatureToBiomes
	 * reads configuredFeature when it is called, not when it is added.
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
					// Shifting right then left by 4 clears the low four bits, rounding down to a
					// multiple of 16: 37 becomes 32, and -5 becomes -16 because >> keeps the sign.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// == compares references, so only the very key instance World.field_234918_g_
					// passes; any other dimension returns false with nothing placed.
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// nextInt(1000000) + 1 spans 1 to 1,000,000, and 25,000 of those values pass,
					// a 2.5% chance per call; a failed roll still reaches return true.
					if ((random.nextInt(1000000) + 1) <= 25000) {
						// nextInt(1) always returns 0, so count is 1 and the loop makes a single
						// attempt.
						int count = random.nextInt(1) + 1;
						for (int attempt = 0; attempt < count; attempt++) {
							// Picks a column inside the 16-wide cell: with ci = 32 the value lies
							// between 32 and 47.
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// Subtracting one moves from the heightmap height down to the block it
							// reports on, which is what the block check below reads.
							j = j - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							// Any other block skips placement for this attempt, and the method
							// still returns true.
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockCriteria) {
								{
									Rotation rotation = Rotation.NONE;
									Mirror mirror = Mirror.NONE;
									// The template corner sits 7 back on both horizontal axes and
									// one above the checked block: a hit at 40, 63, 20 puts the
									// corner at 33, 64, 13.
									BlockPos spawnTo = new BlockPos(i - 7, j + 1, k - 7);
									spawnTo.func_177958_n();
									spawnTo.func_177956_o();
									spawnTo.func_177952_p();
									Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "baobab_02"));
									// A missing template stops generation here with false.
									if (template == null)
										return false;
									template.func_237144_a_(world, spawnTo,
											new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
													.func_186218_a(null).func_186222_a(false),
											random);
								}
							}
						}
					}
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("baobab_tree_02"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:baobab_tree_02"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:arid_grassland").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Every biome load passes through here, but only arid_grassland receives the supplier, so
		// no other biome runs this feature.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
