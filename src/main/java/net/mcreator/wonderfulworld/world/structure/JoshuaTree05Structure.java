/*
 * Places the wonderful_world:joshua_05 template by chance in the wonderful_world:lush_desert
 * biome. registerFeature, on the mod event bus, creates the feature and its configured form,
 * stores both in static fields and registers them. addFeatureToBiomes, on the default Forge bus,
 * gives the biome a supplier that reads the configured field. When generation runs the feature, it
 * checks the world key and rolls a 2% chance. On success it pastes the template at one random
 * column of the chunk whose under-surface block is FertileSandBlock.block.
 */
package net.mcreator.wonderfulworld.world.structure;

import java.util.Random;

import net.mcreator.wonderfulworld.block.FertileSandBlock;
import net.minecraft.block.BlockState;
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
public class JoshuaTree05Structure {
    private static Feature<NoFeatureConfig> feature = null;
    private static ConfiguredFeature<?, ?> configuredFeature = null;

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
private static class FeatureRegisterHandler {
        @SubscribeEvent
        public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
       
        	// The result is false only when the world key differs or the template is missing; a
        	// failed roll or block test still returns true.
        	feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
                    // corner of the chunk being decorated
                    int ci = pos.func_177958_n() >> 4 << 4;
                    // The shift pair floors to the chunk's lower corner on a 16 grid: 50 becomes
                    // 48, and -1 becomes -16.
                    int ck = pos.func_177952_p() >> 4 << 4;
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
                    // Only World.field_234918_g_ passes; every other world stops here with false,
                    // before any random number is drawn.
                    if (!dimensionCriteria)
                        return false;
                    // The roll passes for values 1 to 20000 out of 1 to 1000000, which is 20000 /
                    // 1000000 = 2%.
                    if (random.nextInt(1000000) + 1 <= 20000) {
                        // Since nextInt(1) only returns 0, exactly one attempt is made per
                        // successful roll.
                        int count = random.nextInt(1)+1;
                        for (int n = 0; n < count; n++) {
                            int i = ci + random.nextInt(16);
                            int k = ck + random.nextInt(16);
                            // The height j is taken with Heightmap.Type.OCEAN_FLOOR_WG at a column
                            // ci + 0..15, ck + 0..15, and the block at one below j must match.
                            int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
                            boolean blockCriteria = false;
                            BlockState blockAt = world.func_180495_p((new BlockPos(i, j - 1, k)));
                               if (blockAt.func_177230_c() == FertileSandBlock.block)
                                  blockCriteria = true;
                            if (blockCriteria) {
                               Rotation rotation = Rotation.NONE;
                               Mirror mirror = Mirror.NONE;
                               // The origin is at height j, directly above the matched block, and
                               // 4 back on x and z: a column at i = 20, k = 9 puts it at (16, j,
                               // 5).
                               BlockPos spawnTo = new BlockPos(i - 4, j - 1 + 1, k - 4);

                               spawnTo = spawnTo.func_177982_a(0, 0, 0);
                               spawnTo = spawnTo.func_177982_a(0, 0, 0);

                               Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "joshua_05"));
                               // A null template stops the run with false before anything is
                               // written.
                               if (template == null)
                                  return false;
                               template.func_237144_a_(world, spawnTo, (new PlacementSettings()).func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
                            }
                        }
                    }
                    return true;
                }
            };
            // The configured feature combines the feature with IFeatureConfig.field_202429_e and
            // Placement.field_215022_h; the biome supplier returns this object.
            configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
            event.getRegistry().register(feature.setRegistryName("joshua_tree_05"));
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:joshua_tree_05"), configuredFeature);
        }
    }
    
   
	
	@SubscribeEvent
    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        		
         // The feature is added only when the loading biome's name equals
         // wonderful_world:lush_desert.
         if (new ResourceLocation("wonderful_world:lush_desert").equals(event.getName()))
            biomeCriteria = true; 
         if (!biomeCriteria)
            return; 
         // The supplier reads the static field lazily at call time, so it returns the registered
         // configured feature once registerFeature has run, and null before.
         event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
    }
}
