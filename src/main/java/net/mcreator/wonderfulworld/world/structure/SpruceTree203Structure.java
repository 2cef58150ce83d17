/*
 * Adds a spruce tree, stamped from the wonderful_world:spruce_03 template, to the
 * wonderful_world:cold_grassland biome. On the mod bus, registerFeature builds a Feature that
 * picks one random column in the chunk, tests the block under the surface and places the template
 * there. It then wraps that Feature into configuredFeature and registers both. On the Forge bus,
 * addFeatureToBiomes gives the matching biome a supplier of configuredFeature, so the two handlers
 * meet only through the two static fields at the bottom.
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
public class SpruceTree203Structure {

    /**
     * Runs for each loading biome; only a name equal to wonderful_world:cold_grassland gets the
     * feature, and any other name, null included, returns early.
     */
    @SubscribeEvent
    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        if (new ResourceLocation("wonderful_world:cold_grassland").equals(event.getName()))
            biomeCriteria = true;
       if (!biomeCriteria)
            return;
        // The lambda reads the static field when it is called rather than capturing it now, so it
        // yields null if called before registerFeature has assigned configuredFeature.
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
                    // Floors x to the start of its 16-block chunk; the arithmetic shift rounds
                    // down, so x = 37 gives 32 and x = -17 gives -2 << 4 = -32.
                    int ci = pos.func_177958_n() >> 4 << 4;
                    int ck = pos.func_177952_p() >> 4 << 4;
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
                    if (!dimensionCriteria)
                        return false;
                    // Draws 1..1000000 and passes on 25000 or below, a 2.5% chance per call; on
                    // failure the method still returns true with nothing placed.
                    if ((random.nextInt(1000000) + 1) <= 25000) {
                        // nextInt(1) can only return 0, so count is always 1 and the loop runs
                        // once.
                        int count = random.nextInt(1) + (1);
                        for (int a = 0; a < count; a++) {
                            // Offsets 0..15 keep the column inside the same chunk, from ci to ci +
                            // 15.
                            int i = (ci + random.nextInt(16));
                            int k = (ck + random.nextInt(16));
                            int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
                            j = (j - 1);
                            BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
                            boolean blockCriteria = false;
                            // Only the block Blocks.field_196658_i qualifies; any other block
                            // skips placement.
                            if (blockAt.func_177230_c() == Blocks.field_196658_i)
                                blockCriteria = true;
                            if (blockCriteria) {
                                Rotation rotation = Rotation.NONE;
                                Mirror mirror = Mirror.NONE;
                                // The -4 on x and z puts the chosen column 4 blocks in from the
                                // template's origin corner, and j + 1 undoes the earlier -1; i =
                                // 40, j = 63, k = 10 gives (36, 64, 6).
                                BlockPos spawnTo = new BlockPos(i - 4, j + 1, k - 4);
                                spawnTo.func_177958_n();
                                spawnTo.func_177956_o();
                                spawnTo.func_177952_p();


                                Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "spruce_03"));
                                // A missing template ends generation with false.
                                if (template == null)
                                    return false;
                                template.func_237144_a_(world, spawnTo,
                                        new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
                                                .func_186222_a(false),
                                        random);


                            }
                        }
                    }
                    return true;
                }
            };
            // Must come after feature is assigned above, since it derives the configured form from
            // it.
            configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
            event.getRegistry().register(feature.setRegistryName("spruce_tree_203"));
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:spruce_tree_203"), configuredFeature);
        }
    }

    private static Feature<NoFeatureConfig> feature = null;
    /**
     * Written once in registerFeature and read lazily by the biome supplier.
     */
    private static ConfiguredFeature<?, ?> configuredFeature = null;
}
