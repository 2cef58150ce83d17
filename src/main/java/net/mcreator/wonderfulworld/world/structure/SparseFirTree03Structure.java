/*
 * Generates the wonderful_world:fir_03 template in the evergreen_hills biome. Registration on the
 * MOD bus creates the Feature, wraps it with a placement and stores both in the static fields
 * under the name sparse_fir_tree_03. Biome loading on the Forge bus reads configuredFeature
 * through a supplier and adds it to the surface-structure stage. Each generation call filters by
 * dimension, applies a chance roll, then tests one surface block before placing the template.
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
public class SparseFirTree03Structure {
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
					int i = pos.func_177958_n() >> 4 << 4;
					// Clears the low four bits of z to get the chunk's north edge: z = 20 gives
					// 16, so sz later lands in 16 to 31.
					int k = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					// Outside the one accepted dimension the call returns false and nothing else
					// runs.
					if (!dimensionCriteria)
						return false;
					// Passes when the 1-to-1,000,000 roll is at most 50,000, so about one call in
					// twenty places anything.
					if (rand.nextInt(1000000) + 1 <= 50000) {
						int count = rand.nextInt(1) + 1;
						for (int jj = 0; jj < count; jj++) {
							int sx = i + rand.nextInt(16);
							int sz = k + rand.nextInt(16);
							int sy = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, sx, sz);
							sy = sy - 1;
							{
								BlockPos _bp = new BlockPos(sx, sy, sz);
								BlockState _bs = world.func_180495_p(_bp);
								boolean blockCriteria = false;
								// The template is placed only when this surface block is the one
								// block type the code compares against.
								if (_bs.func_177230_c() == Blocks.field_196658_i)
									blockCriteria = true;
								if (blockCriteria) {
									Rotation rotation = Rotation.NONE;
									Mirror mirror = Mirror.NONE;
									BlockPos spawnTo = new BlockPos(sx - 4, sy + 1, sz - 4);
									Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "fir_03"));
									// A missing fir_03 template makes the call return false with
									// no blocks placed.
									if (template == null)
										return false;
									template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(rand).func_186214_a(mirror)
											.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), rand);
								}
							}
						}
					}
					// Returns true whenever the dimension check passed, even if the roll failed or
					// the surface block did not match.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("sparse_fir_tree_03"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:sparse_fir_tree_03"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:evergreen_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
