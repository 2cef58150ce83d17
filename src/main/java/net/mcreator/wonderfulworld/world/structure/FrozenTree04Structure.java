/*
 * Adds the template wonderful_world:frozen_04 to world generation in four biomes. The nested
 * handler creates the feature when features are registered and keeps it, plus its configured form,
 * in static fields. The outer handler then offers that configured form to each matching biome's
 * surface-structure stage. At generation time the feature rejects other dimensions, passes a 5%
 * roll, chooses one column in the current chunk and stamps the template if the block below the
 * surface is accepted.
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
public class FrozenTree04Structure {
	/**
	 * Shared by the two handlers: written once by registerFeature and later read through the
	 * supplier that addFeatureToBiomes adds.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	/**
	 * Listens on the mod event bus, where registry events are posted, while the outer class uses
	 * the default Forge bus for biome loading.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					int ci = (pos.func_177958_n() >> 4) << 4;
					int ck = (pos.func_177952_p() >> 4) << 4;
					// Only a single dimension key passes; for any other the method returns false
					// before the random source is touched.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					if (random.nextInt(1000000) + 1 <= 50000) {
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; ++a) {
							// Each coordinate adds 0 to 15 to the chunk corner, so with ck = -16
							// the column's z lies in -16..-1.
							int x = ci + random.nextInt(16);
							int z = ck + random.nextInt(16);
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
							// The block one below the heightmap value at (x, z) is the one tested
							// as the base.
							y -= 1;
							BlockState baseBlock = world.func_180495_p(new BlockPos(x, y, z));
							{
								boolean blockCriteria = false;
								if (baseBlock.func_177230_c() == Blocks.field_196658_i)
									blockCriteria = true;
								if (baseBlock.func_177230_c() == Blocks.field_196604_cC)
									blockCriteria = true;
								if (!blockCriteria)
									continue;
							}
							Rotation rotation = Rotation.NONE;
							Mirror mirror = Mirror.NONE;
							PlacementSettings settings = new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
									.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false);
							BlockPos spawnTo = new BlockPos(x - 4, y + 1, z - 4);
							spawnTo.func_177958_n();
							spawnTo.func_177956_o();
							spawnTo.func_177952_p();
							Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "frozen_04"));
							// A missing template returns false, and no blocks have been placed at
							// that point.
							if (template == null)
								return false;
							template.func_237144_a_(world, spawnTo, settings, random);
						}
					}
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("frozen_tree_04"));
			// The Feature is registered by its path in the event's registry, while the configured
			// feature goes separately into a world-gen registry under the full
			// wonderful_world:frozen_tree_04 id.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:frozen_tree_04"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// The biome name is compared with four fixed ids, and matching any one of them is enough
		// to add the feature.
		if (new ResourceLocation("wonderful_world:brumal_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:old_growth_brumal_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:frozen_swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:frozen_wastes").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
