/*
 * Adds a generation feature that drops the wonderful_world:bush_01 template onto one random column
 * in half of the chunks, only in the World.field_234918_g_ dimension. The column must be topped by
 * Blocks.field_196658_i, Blocks.field_196661_l or StoneGrassBlock.block. registerFeature, on the
 * MOD bus, creates the Feature, builds configuredFeature with Placement.field_215022_h, and
 * registers both as bush_01. addFeatureToBiomes, on the Forge bus, adds a supplier of that
 * configured feature to the SURFACE_STRUCTURES stage of 16 wonderful_world biomes. The static
 * fields carry the built objects from the first handler to the second.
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
public class Bush01Structure {
	/**
	 * Set once in registerFeature. The supplier in addFeatureToBiomes dereferences
	 * configuredFeature only when generation asks for it.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Returns false when the dimension differs or the template is missing. It returns true
			// otherwise, whether or not anything was placed.
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// The chunk corner is found by flooring to a multiple of 16. For example, x =
					// 100 gives 96 and x = -1 gives -16.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Values 1 to 500000 out of 1 to 1000000 pass, which is a 50% chance per call.
					if (random.nextInt(1000000) + 1 <= 500000) {
						// count is always 1, because nextInt(1) can only return 0.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// The block tested is the one just under the OCEAN_FLOOR_WG height.
							// spawnTo raises y by one again, so the bush base sits on top of the
							// tested block.
							j = j - 1;
							boolean blockCriteria = false;
							BlockState _bs = world.func_180495_p(new BlockPos(i, j, k));
							if (_bs.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (_bs.func_177230_c() == Blocks.field_196661_l)
								blockCriteria = true;
							if (_bs.func_177230_c() == StoneGrassBlock.block)
								blockCriteria = true;
							// Three block types are accepted. The ifs run independently, so any
							// one match is enough.
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The offset is 2 rather than the trees' 4. Tested block (50, 63,
								// -7) gives template origin (48, 64, -9).
								BlockPos spawnTo = new BlockPos(i - 2, j + 1, k - 2);
								spawnTo.func_177958_n();
								spawnTo.func_177956_o();
								spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "bush_01"));
								// A missing bush_01 template aborts generation for this chunk with
								// false.
								if (template == null)
									return false;
								template.func_237144_a_(world, spawnTo,
										new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
												.func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
												.func_186218_a(null).func_186222_a(false),
										random);
							}
						}
					}
					return true;
				}
			};
			// The same configuredFeature object built here is the one registered below and later
			// handed to the biomes.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("bush_01"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:bush_01"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Each check compares the event's biome name against one wonderful_world name. The checks
		// do not stop at the first match, and they only ever set the flag to true. A null or
		// unlisted name leaves it false.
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
		if (new ResourceLocation("wonderful_world:briar").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:temperate_rainforest").equals(event.getName()))
			biomeCriteria = true;
		// Biomes outside the 16 listed names get nothing added.
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature at generation time, so it depends on registerFeature
		// having stored it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
