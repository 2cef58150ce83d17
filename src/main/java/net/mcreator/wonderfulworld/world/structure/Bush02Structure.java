/*
 * Adds a world-generation feature that, in each chunk it decorates within listed biomes, may stamp
 * the wonderful_world bush_02 template onto the surface. The MOD-bus handler builds the feature,
 * wraps it into configuredFeature and registers both. The Forge-bus biome handler later adds a
 * supplier of configuredFeature to the SURFACE_STRUCTURES stage of matching biomes. The two
 * handlers share only the static fields, and the supplier reads configuredFeature at call time
 * rather than when it is added. Generation checks the dimension, rolls a 50% chance, samples one
 * column, tests the block under the surface and places the template there.
 */
package net.mcreator.wonderfulworld.world.structure;

import java.util.Random;

import net.mcreator.wonderfulworld.block.StoneGrassBlock;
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
public class Bush02Structure {
	/**
	 * Assigned once in registerFeature; stays null until the MOD-bus Register event for features
	 * fires.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	/**
	 * Read lazily by the supplier added in addFeatureToBiomes, so whatever this field holds when
	 * the supplier is called is what the biome gets.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Registry events are posted on the MOD bus, so this handler listens there, while the outer
	 * class listens on the default Forge bus for BiomeLoadingEvent.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Anonymous feature with no configuration of its own; func_241855_a holds all the
			// generation logic and returns false only on a dimension mismatch or a null template.
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// corner of the chunk being decorated
					int i = pos.func_177958_n() >> 4 << 4;
					// Shifting right then left by 4 clears the low four bits, rounding down to a
					// multiple of 16 even for negatives: x = 37 gives 32, x = -5 gives -16.
					int k = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					// Generation proceeds only when the level's dimension key is
					// World.field_234918_g_; any other dimension returns false before any random
					// draw.
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// nextInt(1000000) + 1 spans 1..1000000, so 500000 of the 1000000 outcomes
					// pass, a 50% chance per decorated chunk; when the roll fails the method still
					// returns true.
					if (random.nextInt(1000000) + 1 <= 500000) {
						// nextInt(1) is always 0, so count is always 1 and at most one template is
						// placed.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							// nextInt(16) yields 0..15, keeping the sampled column inside the
							// chunk whose corner is (i, k).
							int x = i + random.nextInt(16);
							int z = k + random.nextInt(16);
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
							// Stepping one below the OCEAN_FLOOR_WG heightmap value makes blockAt
							// the block the template will rest on, not the space above it.
							y -= 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							// The flag only ever turns on, so the three checks act as an OR: the
							// ground must be one of the two Blocks fields or
							// StoneGrassBlock.block, otherwise nothing is placed.
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196661_l)
								blockCriteria = true;
							if (blockAt.func_177230_c() == StoneGrassBlock.block)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// Origin is one block above the ground and two back on x and z;
								// column (37, 64, 40) gives origin (35, 65, 38).
								BlockPos spawnTo = new BlockPos(x - 2, y + 1, z - 2);
								spawnTo.func_177958_n();
								spawnTo.func_177956_o();
								spawnTo.func_177952_p();
								// The template is looked up by the wonderful_world:bush_02 id on
								// every call rather than cached.
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "bush_02"));
								// Returning here also ends the count loop, so no later placement
								// happens.
								if (template == null)
									return false;
								// Settings are built fresh per placement with rotation and mirror
								// fixed at NONE, so every bush has the same orientation; the same
								// random feeds both the settings and the placement.
								template.func_237144_a_(world, spawnTo,
										new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
												.func_186214_a(mirror)
												.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
												.func_186218_a(null).func_186222_a(false),
										random);
							}
						}
					}
					return true;
				}
			};
			// Pairs the feature with IFeatureConfig.field_202429_e and attaches
			// Placement.field_215022_h with IPlacementConfig.field_202468_e; this configured form
			// is what biomes receive.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
					Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// The bare Feature goes into the Forge feature registry, and the configured form into
			// WorldGenRegistries.field_243653_e; both use the name bush_02.
			event.getRegistry().register(feature.setRegistryName("bush_02"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:bush_02"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each matching id below sets the flag and none clears it, so order and repeats do not
		// matter; a biome outside these fifteen ids is left untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:rainforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:redwood_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:mystical_grove").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:overgrown_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:tropics").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:tropical_grassland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:xeric_shrubland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:vale").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:dry_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:eucalyptus_thicket").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:sparse_tropical_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:jacaranda_grove").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:prairie").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:temperate_rainforest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// A supplier is added rather than the value, so configuredFeature is read when the stage's
		// features are resolved.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> configuredFeature);
	}
}
