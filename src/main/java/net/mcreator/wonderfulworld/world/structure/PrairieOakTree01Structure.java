/*
 * Places one of the wonderful_world:voak_01 template in the wonderful_world:prairie biome during
 * world generation. On the MOD bus, registerFeature builds an anonymous Feature, wraps it into
 * configuredFeature and registers both. On the default Forge bus, addFeatureToBiomes hands the
 * prairie's SURFACE_STRUCTURES stage a supplier of that configured feature. A generation call
 * works only in dimension World.field_234918_g_, passes a 5% roll and then tries one column of the
 * chunk holding pos2. It places the template only when the column's top block is
 * Blocks.field_196658_i.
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
public class PrairieOakTree01Structure {
	/**
	 * Assigned only by registerFeature; null before that event.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	/**
	 * The supplier from addFeatureToBiomes reads this field, so registerFeature has to run before
	 * generation uses it.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos2,
						NoFeatureConfig config) {
					// Clearing the low four bits rounds down to the chunk corner: x = 37 gives 32
					// and x = -5 gives -16.
					int ci = pos2.func_177958_n() >> 4 << 4;
					int ck = pos2.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					// Leaves before drawing from random, so other dimensions do not advance it.
					if (!dimensionCriteria)
						return false;
					// The draw plus one lies in 1 to 1000000 and 50000 values pass, a 5% chance
					// per call.
					if (random.nextInt(1000000) + 1 <= 50000) {
						// nextInt(1) always returns 0, so exactly one placement attempt is made.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; ++a) {
							// Adds 0 to 15, keeping the column within the chunk from ci and ck.
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							boolean blockCriteria = false;
							// Steps down from the heightmap value onto the top block; a height of
							// 70 gives j = 69.
							j = j - 1;
							{
								BlockState _bs = world.func_180495_p(new BlockPos(i, j, k));
								if (_bs.func_177230_c() == Blocks.field_196658_i)
									blockCriteria = true;
							}
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The corner is 6 blocks toward lower x and z at the checked
								// block's own height: i = 35, j = 69, k = 40 gives (29, 69, 34).
								BlockPos spawnTo = new BlockPos(i - 6, j + 0, k - 6);
								int x = spawnTo.func_177958_n();
								int y = spawnTo.func_177956_o();
								int z = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "voak_01"));
								// Without the template the call returns false and places nothing.
								if (template == null)
									return false;
								// Placement takes fixed NONE rotation and mirror plus the same
								// random that chose the column.
								template.func_237144_a_(world, spawnTo,
										new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
												.func_186214_a(mirror)
												.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
												.func_186218_a(null).func_186222_a(false),
										random);
							}
						}
					}
					// Reached also when the roll or the block check fails, so true does not mean a
					// tree was placed.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// The Feature is registered under the short name and the configured feature in
			// WorldGenRegistries.field_243653_e under the full wonderful_world id.
			event.getRegistry().register(feature.setRegistryName("prairie_oak_tree_01"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:prairie_oak_tree_01"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// equals is false for a null or any other name, so only the prairie biome gets past this
		// check.
		if (new ResourceLocation("wonderful_world:prairie").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda looks up configuredFeature when called rather than when added.
		if (true)
			event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
