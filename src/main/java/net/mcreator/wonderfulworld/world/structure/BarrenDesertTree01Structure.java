/*
 * Occasionally pastes the wonderful_world:barren_01 template onto the surface of the
 * wonderful_world:barren_desert biome. registerFeature runs on the mod bus, builds an anonymous
 * Feature, fills the two static fields and registers both as barren_desert_tree_01;
 * addFeatureToBiomes runs on the Forge bus and gives that biome a supplier of configuredFeature in
 * the SURFACE_STRUCTURES stage. Each generation call snaps pos to its 16-block cell, rolls a 0.2%
 * chance, picks one column, tests the block under the heightmap and, if it is
 * Blocks.field_150354_m, pastes the template with no rotation or mirror.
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
public class BarrenDesertTree01Structure {
	/**
	 * Null until registerFeature assigns them; the biome supplier reads configuredFeature only
	 * when invoked.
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
					// Rounds down to a multiple of 16 by clearing four low bits: 50 becomes 48 and
					// -20 becomes -32.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Reference equality with World.field_234918_g_ is required; any other key
					// returns false at once.
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// 2,000 of the 1,000,000 values from 1 upward pass, a 0.2% chance, about one
					// call in five hundred.
					if ((random.nextInt(1000000) + 1) <= 2000) {
						// nextInt(1) yields 0, so exactly one attempt is made.
						int count = random.nextInt(1) + 1;
						for (int attempt = 0; attempt < count; attempt++) {
							// With ci = 48 the column lands between 48 and 63.
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// Steps down from the heightmap height to the block it describes,
							// which the test below reads.
							j = j - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							// A different block skips the attempt, and the call still ends with
							// true.
							if (blockAt.func_177230_c() == Blocks.field_150354_m)
								blockCriteria = true;
							if (blockCriteria) {
								{
									Rotation rotation = Rotation.NONE;
									Mirror mirror = Mirror.NONE;
									// The corner goes 4 back on both horizontal axes and one above
									// the checked block: a hit at 52, 64, 10 gives 48, 65, 6.
									BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
									spawnTo.func_177958_n();
									spawnTo.func_177956_o();
									spawnTo.func_177952_p();
									Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "barren_01"));
									// A missing barren_01 template returns false and stops the
									// loop.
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
			event.getRegistry().register(feature.setRegistryName("barren_desert_tree_01"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:barren_desert_tree_01"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:barren_desert").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier is added only for wonderful_world:barren_desert; other biomes left early.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
