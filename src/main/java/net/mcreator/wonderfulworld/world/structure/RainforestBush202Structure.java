/*
 * Adds a world-generation decoration that stamps the saved template "bush_02" onto chunks in two
 * named biomes. The mod-bus handler creates the feature, wraps it into configuredFeature and
 * registers both. The Forge-bus handler later supplies that wrapped object to matching biomes at
 * the surface-structure stage. Because the handlers communicate only through the static fields,
 * registration must precede any biome reading the supplier. Each generation call checks the
 * dimension, rolls a 95% chance, samples one column and places the template only on one of two
 * block types.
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

/**
 * Subscribes on the default event bus because no bus is named, which is where BiomeLoadingEvent
 * arrives.
 */
@Mod.EventBusSubscriber
public class RainforestBush202Structure {
	/**
	 * Stays null until the feature registry event runs registerFeature.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		/**
		 * The steps must run in this order: create the feature, wrap it, then name and register
		 * it.
		 */
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
					// Floors x to a multiple of 16 by shifting right and then left by 4. For
					// example, 100 gives 96 and -17 gives -32.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					// Returns false, placing nothing, when the world's key differs from the
					// accepted one.
					if (!dimensionCriteria)
						return false;
					// 950000 of the 1000000 possible draws pass, so the chance is 95% per call.
					if (rand.nextInt(1000000) + 1 <= 950000) {
						// nextInt(1) only returns 0, so the loop runs once.
						int count = rand.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int i = ci + rand.nextInt(16);
							int k = ck + rand.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// Moves down one from the heightmap value so the block read is the
							// ground itself.
							j = j - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196661_l)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// Moves the origin by (-2, +1, -2). For example, ground at (96,
								// 63, 40) gives (94, 64, 38).
								BlockPos spawnTo = new BlockPos(i - 2, j + 1, k - 2);
								int x = spawnTo.func_177958_n();
								int y = spawnTo.func_177956_o();
								int z = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "bush_02"));
								// An absent template stops generation here with false.
								if (template == null)
									return false;
								// Placement uses no rotation and no mirror, passes rand into the
								// settings and applies the ignore processor.
								template.func_237144_a_(world, spawnTo,
										new PlacementSettings().func_186220_a(rotation).func_189950_a(rand).func_186214_a(mirror)
												.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
												.func_186222_a(false),
										rand);
							}
						}
					}
					// Reached after a matching dimension whether or not anything was placed.
					return true;
				}
			};
			// The feature gets a fixed config and a placement here, and the result is what biomes
			// receive.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("rainforest_bush_202"));
			// Also stores the configured feature in the world-gen registry under the mod's
			// namespace.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:rainforest_bush_202"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Set only by the two names checked below; a name that matches neither, or a null name,
		// exits early.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:rainforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:temperate_rainforest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when called, so it returns null if registration has
		// not happened yet.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
