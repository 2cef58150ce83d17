/*
 * Places the saved template mystical_01l at a random spot in chunks of the
 * wonderful_world:mystical_grove biome, but only where the world key equals World.field_234918_g_.
 * On the MOD bus, registerFeature builds an anonymous Feature, wraps it into a ConfiguredFeature
 * and registers both. The two static fields carry these objects over to addFeatureToBiomes, which
 * runs on the default bus and appends a supplier of the configured feature to the biome's
 * SURFACE_STRUCTURES stage. Each generation call rolls a 35% chance, picks one column in the
 * chunk, requires one block type under that column's height, and then stamps the template there.
 */
package net.mcreator.wonderfulworld.world.structure;

import java.util.Random;

import net.minecraft.block.Block;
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
public class MysticalTree01Structure {
	private static Feature<NoFeatureConfig> feature = null;
	/**
	 * Read lazily by the supplier in addFeatureToBiomes, so the biome receives whatever this field
	 * holds when the supplier is called.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// align to the chunk's corner
					int x = (pos.func_177958_n() >> 4 << 4);
					// Same floor to a multiple of 16 as x: -5 >> 4 is -1, and -1 << 4 is -16, so
					// negative coordinates round down rather than toward zero.
					int z = (pos.func_177952_p() >> 4 << 4);
					{
						boolean _dimensionCriteria = false;
						RegistryKey<World> _dimType = world.func_201672_e().func_234923_W_();
						if (_dimType == World.field_234918_g_) {
							_dimensionCriteria = true;
						}
						if (!_dimensionCriteria)
							return false;
					}
					// nextInt(1000000) + 1 falls in 1..1000000, and 350000 of those values pass,
					// which gives a 35% chance per call.
					if ((random.nextInt(1000000) + 1) <= 350000) {
						// nextInt(1) always returns 0, so totalCount is 1 and the body runs
						// exactly once.
						for (int i = 0, totalCount = (random.nextInt(1) + 1); i < totalCount; i++) {
							x = x + random.nextInt(16);
							z = z + random.nextInt(16);
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
							{
								BlockPos _bp = new BlockPos(x, (y - 1), z);
								BlockState _bs = world.func_180495_p(_bp);
								{
									boolean blockCriteria = false;
									Block _bl = _bs.func_177230_c();
									// Any block other than this one leaves the call to end with
									// true and nothing placed.
									if (_bl == Blocks.field_196658_i) {
										blockCriteria = true;
									}
									if (blockCriteria) {
										Rotation rotation = Rotation.NONE;
										Mirror mirror = Mirror.NONE;
										y = y - 1;
										int spawnTo = 1;
										// Worked example: a heightmap value of 70 checks the block
										// at 69, y becomes 69, and spawnTo 1 puts the origin back
										// at 70; for x 40 the origin x is 34.
										BlockPos blockpos = new BlockPos(x + -6, y + spawnTo, z + -6);
										int sx = blockpos.func_177958_n();
										int sy = blockpos.func_177956_o();
										int sz = blockpos.func_177952_p();
										Template template = world.func_201672_e().func_184163_y()
												.func_200220_a(new ResourceLocation("wonderful_world", "mystical_01l"));
										// A failed template lookup makes this call return false
										// before anything is placed.
										if (template == null)
											return false;
										template.func_237144_a_(world, blockpos,
												new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
														.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
														.func_186222_a(false),
												random);
									}
								}
							}
						}
					}
					// Also reached after a failed chance roll or a wrong block, so true does not
					// mean a tree was placed.
					return true;
				}
			};
			// Reads the feature field, so it must come after the assignment above.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
					Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("mystical_tree_01"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:mystical_tree_01"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		{
			boolean biomeCriteria = false;
			if (new ResourceLocation("wonderful_world:mystical_grove").equals(event.getName())) {
				biomeCriteria = true;
			}
			if (!biomeCriteria)
				return;
		}
		// MysticalTree02 to 04 add their own features to this same biome, so each chunk there gets
		// separate 35% rolls.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
