/*
 * Places the wonderful_world:kapok_02 template by chance in the wonderful_world:rainforest biome.
 * On the mod event bus, registerFeature builds the feature and its configured form, keeps both in
 * static fields and registers them. On the Forge bus, addFeatureToBiomes hands the biome a
 * supplier over the configured field. At generation the feature checks the world key and draws a
 * 9.375% chance. On success it pastes the template at one random column of the chunk that has
 * Blocks.field_196658_i under its surface.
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
public class KapokTree07Structure {
    private static Feature<NoFeatureConfig> feature = null;
    private static ConfiguredFeature<?, ?> configuredFeature = null;

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
private static class FeatureRegisterHandler {
        @SubscribeEvent
        public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
       
        	// Returns false only when the world key differs or the template is missing; a failed
        	// roll or block check still returns true.
        	feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
                    // corner of the chunk being decorated
                    int ci = pos.func_177958_n() >> 4 << 4;
                    // Flooring by the shift pair gives the chunk's lower corner: 31 becomes 16,
                    // and -8 becomes -16.
                    int ck = pos.func_177952_p() >> 4 << 4;
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
                    // Only World.field_234918_g_ continues; any other world returns false before a
                    // random number is drawn.
                    if (!dimensionCriteria)
                        return false;
                    // Values 1 to 93750 of the 1 to 1000000 range pass, which is 93750 / 1000000 =
                    // 9.375%.
                    if (random.nextInt(1000000) + 1 <= 93750) {
                        // nextInt(1) can only return 0, so one placement attempt is made per
                        // successful roll.
                        int count = random.nextInt(1)+1;
                        for (int n = 0; n < count; n++) {
                            int i = ci + random.nextInt(16);
                            int k = ck + random.nextInt(16);
                            // j is read with Heightmap.Type.OCEAN_FLOOR_WG at a column ci + 0..15,
                            // ck + 0..15, and the block just below j is the one compared.
                            int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
                            boolean blockCriteria = false;
                            BlockState blockAt = world.func_180495_p((new BlockPos(i, j - 1, k)));
                               if (blockAt.func_177230_c() == Blocks.field_196658_i)
                                  blockCriteria = true;
                            if (blockCriteria) {
                               Rotation rotation = Rotation.NONE;
                               Mirror mirror = Mirror.NONE;
                               // The origin is at height j, on the matched block, and 5 back on x
                               // and z: a column at i = 21, k = 8 puts it at (16, j, 3).
                               BlockPos spawnTo = new BlockPos(i - 5, j - 1 + 1, k - 5);

                               spawnTo = spawnTo.func_177982_a(0, 0, 0);
                               spawnTo = spawnTo.func_177982_a(0, 0, 0);

                               Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "kapok_02"));
                               // A missing kapok_02 template ends the run with false before
                               // anything is written.
                               if (template == null)
                                  return false;
                               template.func_237144_a_(world, spawnTo, (new PlacementSettings()).func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
                            }
                        }
                    }
                    return true;
                }
            };
            // The configured feature joins the feature with IFeatureConfig.field_202429_e and
            // Placement.field_215022_h; the biome supplier returns this object.
            configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
            event.getRegistry().register(feature.setRegistryName("kapok_tree_07"));
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:kapok_tree_07"), configuredFeature);
        }
    }
    
   
	
	@SubscribeEvent
    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        		
         // Only the biome named wonderful_world:rainforest is given this feature.
         if (new ResourceLocation("wonderful_world:rainforest").equals(event.getName()))
            biomeCriteria = true; 
         if (!biomeCriteria)
            return; 
         // The supplier reads the static field at call time, so it yields the configured feature
         // once registerFeature has run, and null before that.
         event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
    }
}
