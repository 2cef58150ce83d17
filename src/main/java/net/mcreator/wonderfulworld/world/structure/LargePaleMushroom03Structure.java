/*
 * Registers a world-generation feature that may paste the "pale_mushroom_03" structure template
 * onto one sampled column of a chunk in a single named biome. The MOD-bus handler builds the
 * Feature, wraps it in a ConfiguredFeature and registers both. The Forge-bus biome handler then
 * gives that ConfiguredFeature to the matching biome. The two handlers share the static fields
 * below, and biome loading reads configuredFeature through a supplier, so registration must run
 * first or the supplier yields null.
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
public class LargePaleMushroom03Structure {
	/**
	 * Set once by registerFeature and null until the feature registry event fires.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random,
						BlockPos pos, NoFeatureConfig config) {
					// Rounds x down to its chunk's lowest block by clearing the low four bits: 37
					// gives 32 and -5 gives -16, so the sampled x below stays inside that 16-wide
					// chunk.
					int i = pos.func_177958_n() >> 4 << 4;
					int k = pos.func_177952_p() >> 4 << 4;
					{
						RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
						// Generation is refused with false in any dimension whose key is not
						// World.field_234918_g_.
						boolean dimensionCriteria = false;
						if (dimensionType == World.field_234918_g_)
							dimensionCriteria = true;
						if (!dimensionCriteria)
							return false;
					}
					// nextInt(1000000) + 1 lies in 1..1000000, so this passes for 225000 of those
					// values, a 22.5% chance per call.
					if (random.nextInt(1000000) + 1 <= 225000) {
						// nextInt(1) is always 0, so count is always 1.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int x = i + random.nextInt(16);
							int z = k + random.nextInt(16);
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
							// Steps one below the OCEAN_FLOOR_WG height so the block check reads
							// the block under that height.
							y -= 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;
							// Only a column whose block equals Blocks.field_196658_i takes the
							// template, and any other block skips this attempt without placing
							// anything.
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The template's origin sits 4 blocks toward negative x and z from
								// the sampled column, one block above the matched block.
								BlockPos spawnTo = new BlockPos(x - 4, y + 1, z - 4);
								spawnTo.func_177958_n();
								spawnTo.func_177956_o();
								spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "pale_mushroom_03"));
								// A missing template ends the call with false, and nothing is
								// placed.
								if (template == null)
									return false;
								// Places with no rotation or mirror, the generation Random and
								// BlockIgnoreStructureProcessor.field_215204_a as the processor.
								template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation)
										.func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
										.func_186218_a(null).func_186222_a(false), random);
							}
						}
					}
					// True is returned even when the chance roll or the block check failed and
					// nothing was placed.
					return true;
				}
			};
			// Wraps the feature with the empty feature config and Placement.field_215022_h, which
			// has the empty placement config.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
					Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("large_pale_mushroom_03"));
			// The ConfiguredFeature is registered under the same id as the Feature,
			// wonderful_world:large_pale_mushroom_03.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:large_pale_mushroom_03"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only wonderful_world:fungal_thicket gets the feature, and every other biome returns
		// unchanged.
		if (new ResourceLocation("wonderful_world:fungal_thicket").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when it is called, not when it is added, so it
		// depends on registration having already filled the field.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> configuredFeature);
	}
}
