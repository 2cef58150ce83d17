/*
 * Places one prebuilt tree template on some chunks of the bayou biome during world generation. It
 * follows the same flow as BaldCypressTree01Structure but uses its own template and registry
 * names. A MOD-bus handler builds, configures and registers the feature and stores it in the
 * static fields. addFeatureToBiomes later attaches a supplier for it to the biome's
 * surface-structure stage.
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
public class BaldCypressTree02Structure {
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// The shift pair clears the low four bits, giving the chunk's first block
					// column. For example, z = 37 gives 37 >> 4 = 2, and 2 << 4 = 32.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					{
						// Any dimension key other than the one checked ends the call with false,
						// before any random number is drawn.
						RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
						boolean dimensionCriteria = false;
						if (dimensionType == World.field_234918_g_)
							dimensionCriteria = true;
						if (!dimensionCriteria)
							return false;
					}
					// 750000 of the possible 1..1000000 values pass, which is a 75% chance per
					// call.
					if ((random.nextInt(1000000) + 1) <= 750000) {
						// nextInt(1) can only return 0, so exactly one attempt is made.
						int count = random.nextInt(1) + 1;
						for (int index = 0; index < count; index++) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							// The heightmap y sits above the top non-fluid block, so the next line
							// steps down one to inspect the ground.
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							j = j - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							// The three checks are ORed together. A column matching none of them
							// places nothing, but the call still reports true.
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_150435_aG)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_150346_d)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The -4 on x and z and +1 on y set where the template's origin
								// corner lands, just above the checked block.
								BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
								int x = spawnTo.func_177958_n();
								int y = spawnTo.func_177956_o();
								int z = spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "a_bald_cypress_02"));
								// An unavailable template returns false and skips placement.
								if (template == null)
									return false;
								// No rotation or mirror is applied. The feature's own Random is
								// used, and BlockIgnoreStructureProcessor.field_215204_a is the
								// processor.
								template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
							}
						}
					}
					// Reached after a successful dimension check whether or not a tree was placed.
					return true;
				}
			};
			// Depends on feature already being assigned, because the configured feature wraps it.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("bald_cypress_tree_02"));
			// Registered under a namespaced "wonderful_world" name, unlike the raw feature above,
			// which is given only a path.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:bald_cypress_tree_02"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// This exact biome name is the only match; every other biome returns without changes.
		if (new ResourceLocation("wonderful_world:bayou").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads the static field when called, not at the moment it is added.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
