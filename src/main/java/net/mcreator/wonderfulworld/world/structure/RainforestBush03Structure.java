/*
 * Adds a world-generation decoration that stamps the saved template "bush_03" onto chunks in six
 * named biomes. On the mod bus, registerFeature builds an anonymous Feature, wraps it into
 * configuredFeature with a placement, and records both in their registries. On the Forge bus,
 * addFeatureToBiomes hands a supplier of configuredFeature to each matching biome's
 * surface-structure stage. The two handlers share only the two static fields, so registration must
 * have run before a biome calls the supplier. Each generation call checks the dimension, rolls a
 * 75% chance, picks one column in the chunk and places the template only on one of two block
 * types.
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
 * Without a bus argument this listens on the default event bus, which is where addFeatureToBiomes
 * receives biome loading events.
 */
@Mod.EventBusSubscriber
public class RainforestBush03Structure {
	/**
	 * Assigned once by registerFeature and null until the feature registry event fires.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		/**
		 * Order matters here: the feature must exist before it is wrapped, named and registered.
		 */
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
					// Shifting right then left by 4 rounds down to the chunk corner. For example,
					// x = 37 gives 32 and x = -5 gives -16.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					// Returning false here means nothing is placed in any dimension other than the
					// one accepted key.
					if (!dimensionCriteria)
						return false;
					// The draw runs from 1 to 1000000, so 750000 of those values pass: a 75%
					// chance per call.
					if (rand.nextInt(1000000) + 1 <= 750000) {
						// nextInt(1) is always 0, so exactly one attempt is made.
						int count = rand.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int i = ci + rand.nextInt(16);
							int k = ck + rand.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// Stepping one below the heightmap value makes the check read the
							// ground block rather than the space above it.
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
								// Offsets the template origin by -2 on x and z and +1 on y. For
								// example, ground at (37, 64, 50) gives (35, 65, 48), so the
								// template starts one block above the checked block.
								BlockPos spawnTo = new BlockPos(i - 2, j + 1, k - 2);
								int x = spawnTo.func_177958_n();
								int y = spawnTo.func_177956_o();
								int z = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "bush_03"));
								// A missing template ends the call with false, and nothing is
								// placed.
								if (template == null)
									return false;
								// Places the template with no rotation or mirror, with settings
								// seeded from rand, and with the ignore processor applied.
								template.func_237144_a_(world, spawnTo,
										new PlacementSettings().func_186220_a(rotation).func_189950_a(rand).func_186214_a(mirror)
												.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
												.func_186222_a(false),
										rand);
							}
						}
					}
					// Returns true whenever the dimension matches, even if the chance roll or the
					// block check placed nothing.
					return true;
				}
			};
			// Wraps the feature with a fixed config and a placement; this wrapped object is what
			// biomes receive.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("rainforest_bush_03"));
			// Also records the configured feature in the world-gen registry under the mod's
			// namespace, so it can be found by that key.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:rainforest_bush_03"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag turns true if the loading biome's name equals any of the six names below. An
		// unmatched or null name leaves it false.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:rainforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:mahogany_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:dry_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:eucalyptus_thicket").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:briar").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:temperate_rainforest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature only when invoked, so it yields null if
		// registerFeature has not run yet.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
