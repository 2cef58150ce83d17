/*
 * Places the wonderful_world:poplar_05 template as a world-generation feature in the
 * wonderful_world:grove biome. On the MOD bus, registerFeature builds an anonymous Feature, wraps
 * it in configuredFeature and registers both. On the default Forge bus, addFeatureToBiomes adds a
 * supplier of configuredFeature to the grove's SURFACE_STRUCTURES stage. Each generation call runs
 * only in dimension World.field_234918_g_ and passes a 25% roll. It then picks one column in
 * pos2's chunk and places the template only when the top block there is Blocks.field_196658_i.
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
public class PoplarTree205Structure {
	/**
	 * Assigned only inside registerFeature and null until that event has run.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	/**
	 * The supplier added in addFeatureToBiomes reads this field, so it must be filled by
	 * registerFeature before generation asks for it.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
						@Override
						public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos2, NoFeatureConfig config) {
							// Shifting right then left by 4 clears the low four bits, giving the
							// chunk's lowest corner: x = 37 gives 2 then 32, and x = -5 gives -1
							// then -16.
							int ci = pos2.func_177958_n() >> 4 << 4;
							int ck = pos2.func_177952_p() >> 4 << 4;
							RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
							boolean dimensionCriteria = false;
							if (dimensionType == World.field_234918_g_)
								dimensionCriteria = true;
							// Returns before any random draw, so other dimensions take nothing
							// from random.
							if (!dimensionCriteria)
								return false;
							// nextInt(1000000) + 1 ranges over 1 to 1000000, and 250000 of those
							// values pass, a 25% chance per call.
							if (random.nextInt(1000000) + 1 <= 250000) {
								// nextInt(1) can only return 0, so count is 1 and the loop body
								// runs once.
								int count = random.nextInt(1) + 1;
								for (int a = 0; a < count; ++a) {
									// Offsets 0 to 15 keep the column inside the chunk found from
									// ci and ck.
									int i = ci + random.nextInt(16);
									int k = ck + random.nextInt(16);
									int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
									boolean blockCriteria = false;
									// One below the heightmap value is the topmost block of the
									// column; a height of 70 gives j = 69.
									j = j - 1;
									{
										BlockState _bs = world.func_180495_p(new BlockPos(i, j, k));
										if (_bs.func_177230_c() == Blocks.field_196658_i)
											blockCriteria = true;
									}
									if (blockCriteria) {
										Rotation rotation = Rotation.NONE;
										Mirror mirror = Mirror.NONE;
										// The template corner sits 4 blocks toward lower x and z
										// and one above the checked block: i = 35, j = 69, k = 40
										// gives (31, 70, 36).
										BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
										int x = spawnTo.func_177958_n();
										int y = spawnTo.func_177956_o();
										int z = spawnTo.func_177952_p();
										Template template = world.func_201672_e()
												.func_184163_y().func_200220_a(
														new ResourceLocation("wonderful_world",
																"poplar_05"));
										// A missing template ends the call with false and nothing
										// placed.
										if (template == null)
											return false;
										// Uses the fixed NONE rotation and mirror and the same
										// random that chose the column.
										template.func_237144_a_(world, spawnTo,
												new PlacementSettings().func_186220_a(rotation)
														.func_189950_a(random).func_186214_a(mirror)
														.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
														.func_186218_a(null).func_186222_a(false),
												random);
									}
								}
							}
							// True is returned also when the roll or the block check fails.
							return true;
						}
					};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h
							.func_227446_a_(IPlacementConfig.field_202468_e));
			// The Feature goes into the Forge registry under the short name, and the configured
			// feature into WorldGenRegistries.field_243653_e under the full wonderful_world id.
			event.getRegistry().register(feature.setRegistryName("poplar_tree_205"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:poplar_tree_205"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// equals gives false for a null or different name, so every biome other than grove returns
		// here.
		if (new ResourceLocation("wonderful_world:grove").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature each time it is called, not when it is added.
		if (true)
			event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
