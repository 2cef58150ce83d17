/*
 * Scatters the wonderful_world:baobab_03 template over the wonderful_world:arid_grassland biome at
 * a low rate. registerFeature, on the mod bus, creates the Feature subclass, wraps it into
 * configuredFeature and registers the feature and its configured form as baobab_tree_03;
 * addFeatureToBiomes, on the Forge bus, hands that biome a supplier of configuredFeature for the
 * SURFACE_STRUCTURES stage. A generation call works inside the 16-block cell holding pos: it needs
 * the right dimension, a successful 2.5% roll and a matching surface block before it pastes the
 * template with no rotation or mirror.
 */
package net.mcreator.wonderfulworld.world.structure;

import java.util.Random;
import java.util.function.Supplier;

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
public class BaobabTree03Structure {
    /**
     * Assigned once in registerFeature; the lambda in addFeatureToBiomes reads configuredFeature
     * each time it is invoked, so it sees the value set there.
     */
    private static Feature<NoFeatureConfig> feature = null;
    private static ConfiguredFeature<?, ?> configuredFeature = null;

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class FeatureRegisterHandler {
        @SubscribeEvent
        public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
                    // Clearing the low four bits floors to the cell start: 45 gives 32, and -1
                    // gives -16 since the arithmetic shift keeps negatives negative.
                    int ci = pos.func_177958_n() >> 4 << 4;
                    int ck = pos.func_177952_p() >> 4 << 4;
                    // The key of the underlying world is checked, not of the ISeedReader region
                    // itself.
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
                    // Returning false here means nothing was tried, because the key differed by
                    // reference from World.field_234918_g_.
                    if (!dimensionCriteria)
                        return false;
                    // Values 1 through 25,000 of the 1,000,000 possible pass, so about one call in
                    // forty tries to place a tree.
                    if ((random.nextInt(1000000) + 1) <= 25000) {
                        // count is always 1, since nextInt(1) can only return 0.
                        int count = random.nextInt(1) + 1;
                        for (int attempt = 0; attempt < count; attempt++) {
                            // Both offsets come from nextInt(16), so i and k stay within the cell:
                            // ck = -16 gives k between -16 and -1.
                            int i = ci + random.nextInt(16);
                            int k = ck + random.nextInt(16);
                            int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
                            // The heightmap height minus one addresses the block it reports on
                            // rather than the space above it.
                            j = j - 1;
                            BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
                            boolean blockCriteria = false;
                            // Only Blocks.field_196658_i passes; any other block leaves the
                            // attempt empty while the method still returns true.
                            if (blockAt.func_177230_c() == Blocks.field_196658_i)
                                blockCriteria = true;
                            if (blockCriteria) {
                                {
                                    Rotation rotation = Rotation.NONE;
                                    Mirror mirror = Mirror.NONE;
                                    // The corner is set 7 back on both horizontal axes and one
                                    // block up: surface at 40, 70, 25 gives a corner at 33, 71,
                                    // 18.
                                    BlockPos spawnTo = new BlockPos(i - 7, j + 1, k - 7);
                                    spawnTo.func_177958_n();
                                    spawnTo.func_177956_o();
                                    spawnTo.func_177952_p();
                                    // The template is looked up by the id
                                    // wonderful_world:baobab_03 through the server world, not the
                                    // region.
                                    Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "baobab_03"));
                                    // Without the template the method returns false even though
                                    // the roll and block check already passed.
                                    if (template == null)
                                        return false;
                                    // Rotation and mirror are fixed at NONE, so every copy keeps
                                    // the orientation stored in the template; the same random
                                    // drives the placement.
                                    template.func_237144_a_(world, spawnTo,
                                            new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
                                                    .func_186218_a(null).func_186222_a(false),
                                            random);
                                }
                            }
                        }
                    }
                    // True covers both a placed tree and a failed roll or block check.
                    return true;
                }
            };
            // configuredFeature is built before the registrations below, since the second
            // registration stores it.
            configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
            event.getRegistry().register(feature.setRegistryName("baobab_tree_03"));
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:baobab_tree_03"), configuredFeature);
        }
    }

    @SubscribeEvent
    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        if (new ResourceLocation("wonderful_world:arid_grassland").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // Only wonderful_world:arid_grassland gets the supplier; every other biome returns early
        // without changes.
        event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
    }
}
