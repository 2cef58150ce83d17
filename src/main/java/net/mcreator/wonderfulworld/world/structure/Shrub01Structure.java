/*
 * Places the wonderful_world:shrub_01 structure template as a world-generation feature in two
 * biomes. On the mod bus, registerFeature builds an anonymous Feature, wraps it into
 * configuredFeature and registers both. On the Forge bus, addFeatureToBiomes hands briar and
 * scrubland a supplier of configuredFeature for the surface-structure stage. The two handlers
 * share the static fields, so registration has to run before the supplier is called.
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
public class Shrub01Structure {
	/**
	 * Assigned once in registerFeature and null until then.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Nested so that this handler listens on the mod bus, where registry events fire, while the
	 * outer class stays on the default Forge bus.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// Shifting right then left by 4 clears the low four bits, giving the chunk's
					// corner: x = 37 gives 32, and x = -5 gives -16 because the shift keeps the
					// sign.
					int chunkX = pos.func_177958_n() >> 4 << 4;
					int chunkZ = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Only the key World.field_234918_g_ passes; any other dimension returns false
					// before a random value is drawn.
					if (dimensionType == World.field_234918_g_) {
						dimensionCriteria = true;
					}
					if (!dimensionCriteria)
						return false;
					// The left side ranges over 1..1000000, and 750000 of those pass, a 75% chance
					// per call.
					if ((random.nextInt(1000000) + 1) <= 750000) {
						// nextInt(1) always returns 0, so count is 1 and the loop runs once.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int i = chunkX + random.nextInt(16);
							int k = chunkZ + random.nextInt(16);
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// The heightmap reports the first position above the surface, so
							// stepping down one reads the top block itself.
							y -= 1;
							BlockState blockstate = world.func_180495_p(new BlockPos(i, y, k));
							boolean blockCriteria = false;
							// Three blocks qualify; any other top block skips placement for this
							// column.
							if (blockstate.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockstate.func_177230_c() == Blocks.field_196661_l)
								blockCriteria = true;
							if (blockstate.func_177230_c() == 
									StoneGrassBlock.block
									)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The origin sits one block above the checked block and 4 back on
								// x and z: column (40, 20) with top block at y 70 gives origin
								// (36, 71, 16).
								BlockPos spawnTo = new BlockPos(i - 4, y + 1, k - 4);
								spawnTo.func_177958_n();
								spawnTo.func_177956_o();
								spawnTo.func_177952_p();
								Template template = world.func_201672_e().func_184163_y()
										.func_200220_a(new ResourceLocation("wonderful_world", "shrub_01"));
								// A missing template ends the whole call with false.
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
					// Reached after a failed roll or a rejected block too, so true does not mean
					// something was placed.
					return true;
				}
			};
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// The Feature goes into the Forge registry, and the configured form goes into
			// WorldGenRegistries.field_243653_e under wonderful_world:shrub_01.
			event.getRegistry().register(feature.setRegistryName("shrub_01"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:shrub_01"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// ResourceLocation.equals returns false for a null name, so such a biome is skipped.
		if (new ResourceLocation("wonderful_world:briar").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:scrubland").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// A supplier is stored rather than the value, so configuredFeature is read only when
		// generation calls it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
