/*
 * Generates the willow_tree_01 template through an anonymous Feature built inside registerFeature.
 * The feature picks one column inside the 16-aligned square holding pos. It accepts the column
 * when the block one below the OCEAN_FLOOR_WG height is any of three ground blocks, and stamps the
 * template one block above that. addFeatureToBiomes reaches the configured feature only through
 * the shared static field, so registerFeature must have stored it before the biome's supplier is
 * called. Placement is further limited to the world key World.field_234918_g_ and a 45% roll per
 * call.
 */
package net.mcreator.wonderfulworld.world.structure;

import java.util.Random;

import net.mcreator.wonderfulworld.block.PeatBlock;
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

/**
 * Places the willow_tree_01 template in peat_swamp chunks. Registration is on the MOD bus, and
 * biome injection is on the default Forge bus.
 */
@Mod.EventBusSubscriber
public class WillowTree01Structure {
	/**
	 * Null until registerFeature assigns them; addFeatureToBiomes reads configuredFeature lazily
	 * through its supplier.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		/**
		 * Builds the feature and registers it, together with its configured form, under willow_tree_01.
		 */
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// floor keeps negatives aligned: 37 becomes 32 and -5 becomes -16, so ci +
					// nextInt(16) stays inside the square holding pos.
					int ci = (int) Math.floor(pos.func_177958_n() / 16d) * 16;
					int ck = (int) Math.floor(pos.func_177952_p() / 16d) * 16;
					// Any world key other than World.field_234918_g_ returns false at once, before
					// any random draw.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// 1..1000000 compared with 450000 gives a 45% chance that this call tries to
					// place a tree.
					if (random.nextInt(1000000) + 1 <= 450000) {
						// nextInt(1) is always 0, so exactly one column is tried per successful
						// roll.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							 // Reads one block below the heightmap value; the template origin goes
							 // back up to j + 1, level with that value.
							 --j; 
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							// The three checks are independent and any match sets blockCriteria,
							// so Blocks.field_196658_i, Blocks.field_150346_d and PeatBlock.block
							// are all accepted ground.
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_150346_d)
								blockCriteria = true;
							if (blockAt.func_177230_c() == PeatBlock.block)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// Origin is 4 back on both horizontal axes from the sampled
								// column: i = 37, k = 20 places it at 33, 16.
								BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
								spawnTo.func_177958_n();
								spawnTo.func_177956_o();
								spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "willow_tree_01"));
								// If the template cannot be found, the call returns false without
								// placing anything.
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
					// True is returned even when the roll or ground check failed, so true does not
					// mean a tree was placed.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// The feature and its configured form share the name willow_tree_01; the configured
			// one goes into WorldGenRegistries.field_243653_e under the wonderful_world namespace.
			event.getRegistry().register(feature.setRegistryName("willow_tree_01"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:willow_tree_01"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:peat_swamp").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Only the peat_swamp check above lets this run; the added lambda reads configuredFeature
		// when called, returning null if registration has not happened yet.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> configuredFeature);
	}
}
