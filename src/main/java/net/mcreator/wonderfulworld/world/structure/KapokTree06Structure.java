/*
 * Places the wonderful_world:kapok_01 template by chance in the wonderful_world:rainforest biome.
 * registerFeature runs on the mod event bus: it builds the feature, wraps it as a configured
 * feature and registers both, keeping them in static fields. addFeatureToBiomes runs on the
 * default Forge bus and adds a supplier of the configured feature to that biome. Each generation
 * run checks the world key and rolls a 9.375% chance. It then picks one column of the chunk and
 * pastes the template if Blocks.field_196658_i lies under the surface there.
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
public class KapokTree06Structure {
    private static Feature<NoFeatureConfig> feature = null;
    private static ConfiguredFeature<?, ?> configuredFeature = null;

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
private static class FeatureRegisterHandler {
        @SubscribeEvent
        public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
       
        	// Gives false only for another world key or a missing template; true otherwise,
        	// including when nothing was placed.
        	feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
                    // corner of the chunk being decorated
                    int ci = pos.func_177958_n() >> 4 << 4;
                    // The right then left shift by 4 floors to a multiple of 16, negatives
                    // included: 100 gives 96, and -17 gives -32.
                    int ck = pos.func_177952_p() >> 4 << 4;
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
                    // Worlds whose key is not World.field_234918_g_ return false here, before the
                    // roll.
                    if (!dimensionCriteria)
                        return false;
                    // nextInt(1000000) + 1 ranges over 1 to 1000000, and 93750 of those values
                    // pass, a 9.375% chance per run.
                    if (random.nextInt(1000000) + 1 <= 93750) {
                        // nextInt(1) always yields 0, so the loop below runs exactly once.
                        int count = random.nextInt(1)+1;
                        for (int n = 0; n < count; n++) {
                            int i = ci + random.nextInt(16);
                            int k = ck + random.nextInt(16);
                            // The picked column lies in this chunk, at ci and ck plus 0 to 15; j
                            // is read there with Heightmap.Type.OCEAN_FLOOR_WG, and the block at
                            // (i, j - 1, k) must be Blocks.field_196658_i.
                            int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
                            boolean blockCriteria = false;
                            BlockState blockAt = world.func_180495_p((new BlockPos(i, j - 1, k)));
                               if (blockAt.func_177230_c() == Blocks.field_196658_i)
                                  blockCriteria = true;
                            if (blockCriteria) {
                               Rotation rotation = Rotation.NONE;
                               Mirror mirror = Mirror.NONE;
                               // j - 1 + 1 equals j, so the template sits on top of the tested
                               // block, moved 5 back on x and z: i = 40, k = 70 gives an origin of
                               // (35, j, 65).
                               BlockPos spawnTo = new BlockPos(i - 5, j - 1 + 1, k - 5);

                               spawnTo = spawnTo.func_177982_a(0, 0, 0);
                               spawnTo = spawnTo.func_177982_a(0, 0, 0);

                               Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "kapok_01"));
                               // If the kapok_01 template is not found, the run returns false
                               // without placing anything.
                               if (template == null)
                                  return false;
                               template.func_237144_a_(world, spawnTo, (new PlacementSettings()).func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
                            }
                        }
                    }
                    return true;
                }
            };
            // Combines the feature with IFeatureConfig.field_202429_e and
            // Placement.field_215022_h; biomes receive this configured object rather than the bare
            // feature.
            configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
            event.getRegistry().register(feature.setRegistryName("kapok_tree_06"));
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:kapok_tree_06"), configuredFeature);
        }
    }
    
   
	
	@SubscribeEvent
    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        		
         if (new ResourceLocation("wonderful_world:rainforest").equals(event.getName()))
            biomeCriteria = true; 
         // Every biome not named wonderful_world:rainforest returns here without the feature.
         if (!biomeCriteria)
            return; 
         // The supplier reads configuredFeature only when invoked, so it returns what
         // registerFeature has stored by then, or null before that.
         event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
    }
}
