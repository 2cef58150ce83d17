/*
 * Registers a world-generation feature that scatters the "lily_pad" structure template over
 * several sampled columns of each chunk in ten named biomes. The MOD-bus handler builds the
 * Feature, wraps it in a ConfiguredFeature and registers both. The Forge-bus biome handler then
 * adds that ConfiguredFeature to each listed biome. Both handlers share the static fields below,
 * and the biome supplier reads configuredFeature lazily, so feature registration must happen
 * before that supplier is used.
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
public class LilyPadStructure {
	/**
	 * Assigned only inside registerFeature, so both fields are null before the registry event.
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
					// Chunk-aligned base coordinates: x = 21 becomes 16 and x = -1 becomes -16,
					// and the offsets of 0 to 15 added below keep every sample inside that chunk.
					int i = pos.func_177958_n() >> 4 << 4;
					int k = pos.func_177952_p() >> 4 << 4;
					{
						// A dimension key other than World.field_234918_g_ makes the call return
						// false before any sampling.
						RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
						boolean dimensionCriteria = false;
						if (dimensionType == World.field_234918_g_)
							dimensionCriteria = true;
						if (!dimensionCriteria)
							return false;
					}
					// nextInt(1000000) + 1 never exceeds 1000000, so this branch is taken on every
					// call.
					if (random.nextInt(1000000) + 1 <= 1000000) {
						// Gives 3 to 7 attempts per call, and each attempt samples its own column.
						int count = random.nextInt(5) + 3;
						for (int a = 0; a < count; a++) {
							int x = i + random.nextInt(16);
							int z = k + random.nextInt(16);
							// Uses the WORLD_SURFACE_WG heightmap, and the check below reads one
							// block under that height.
							int y = world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, x, z);
							y -= 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;
							// An attempt only places when that block equals Blocks.field_150355_j,
							// and attempts that fail the check are skipped while the loop goes on.
							if (blockAt.func_177230_c() == Blocks.field_150355_j)
								blockCriteria = true;
							if (blockCriteria) {
								// Picks one of the first three Rotation constants and then one of
								// the first two Mirror constants, each drawn from the shared
								// Random.
								Rotation rotation = Rotation.values()[random.nextInt(3)];
								Mirror mirror = Mirror.values()[random.nextInt(2)];
								// The template origin is the matched block itself, with no offset.
								BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
								spawnTo.func_177958_n();
								spawnTo.func_177956_o();
								spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "lily_pad"));
								// A missing template returns false at once, so any attempts still
								// left in this call are dropped.
								if (template == null)
									return false;
								// Passes the random rotation and mirror, the generation Random and
								// the BlockIgnoreStructureProcessor.field_215204_a processor.
								template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation)
										.func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
										.func_186218_a(null).func_186222_a(false), random);
							}
						}
					}
					// True whether or not any attempt placed a template.
					return true;
				}
			};
			// Pairs the feature with the empty feature config and Placement.field_215022_h, which
			// has the empty placement config.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
					Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("lily_pad"));
			// Registered as wonderful_world:lily_pad, the same id given to the Feature above.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:lily_pad"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Each check sets the flag on a name match. The order of the checks does not matter, and a
		// biome outside these ten gets nothing.
		if (new ResourceLocation("wonderful_world:peat_swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:bayou").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:mystical_grove").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:wetland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:haunted_bog").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:marsh").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:mire").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:moor").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:bog").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:evergreen_swamp").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a supplier rather than the value, so configuredFeature is read later and must be
		// set by then.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> configuredFeature);
	}
}
