/*
 * Places the white_cedar_05 template in the wonderful_world:burnt_forest biome. On the mod bus,
 * registerFeature builds an anonymous Feature, wraps it in a ConfiguredFeature and saves both in
 * static fields. On the Forge bus, addFeatureToBiomes adds a supplier of that configured feature
 * to the biome's SURFACE_STRUCTURES stage. Each generation call checks the dimension, rolls a
 * chance and tries one spot in the chunk.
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
public class WhiteCedarTree05Structure {
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:burnt_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature when invoked, not when the biome loads, so it returns
		// whatever registerFeature has assigned by then.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> configuredFeature);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
                    // Shifting right then left by 4 rounds down to the chunk corner: 37 becomes
                    // 32, and -5 becomes -16 because the shift keeps the sign.
                    int chunkX = pos.func_177958_n() >> 4 << 4;
                    int chunkZ = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if(dimensionType == World.field_234918_g_) {
						dimensionCriteria = true;
					}
					if(!dimensionCriteria)
						return false;

					// 35% chance per chunk
					if (random.nextInt(1000000) + 1 <= 350000) {
						// The roll above passes for 350000 of the values 1 to 1000000. nextInt(1)
						// is always 0, so the loop runs once and only one spot is tried.
						for (int i = 0, count = random.nextInt(1) + 1; i < count; i++) {
							int x = chunkX + random.nextInt(16);
							int z = chunkZ + random.nextInt(16);
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z) - 1;
							BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
							boolean blockCriteria = false;
							// Any other block makes continue end the one pass, and the method
							// still returns true without placing anything.
							if ((blockAt.func_177230_c() == Blocks.field_196658_i)) {
								blockCriteria = true;
							}
							if (!blockCriteria)
								continue;
							Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "white_cedar_05"));
							// A missing template ends the call with false.
							if (template == null) {
								return false;
							}
							Rotation rotation = Rotation.NONE;
							Mirror mirror = Mirror.NONE;
							// The origin sits one block above the checked block and 4 back on x
							// and z: a spot at (37, 63, 20) gives (33, 64, 16).
							BlockPos spawnTo = new BlockPos(x - 4, y + 1, z - 4);
							int sx = spawnTo.func_177958_n();
							int sy = spawnTo.func_177956_o();
							int sz = spawnTo.func_177952_p();
							template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
						}
					}
					return true;
				}
			};
			// Built from IFeatureConfig.field_202429_e and Placement.field_215022_h, this
			// configured feature is the object the biome supplier gives out.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
 					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			event.getRegistry().register(feature.setRegistryName("white_cedar_tree_05"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:white_cedar_tree_05"), configuredFeature);
		}
	}
}
