/*
 * Places the cherry_fruit_01 structure template on a single accepted surface block in the
 * cherry_blossom_forest biome. A MOD-bus handler constructs an anonymous Feature, wraps it as a
 * ConfiguredFeature and registers both under cherry_fruit_tree_01. The Forge-bus biome handler
 * adds a supplier of that configured feature to the surface-structures stage through the shared
 * static field. A generation call passes a 7.5% roll, tests the block under one column of a
 * 16-block cell, and pastes the template four blocks back on x and z.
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
public class CherryFruitTree01Structure {
    private static Feature<NoFeatureConfig> feature = null;
    /**
     * This field is null until registerFeature runs; the biome supplier reads it only at call
     * time.
     */
    private static ConfiguredFeature<?, ?> configuredFeature = null;
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class FeatureRegisterHandler {
        /**
         * Building configuredFeature precedes its registry call, which would otherwise store null.
         */
        @SubscribeEvent
        public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
                // Yields false on a wrong dimension or a missing template, and true in every other
                // case, placed or not.
                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
                    // The shift pair floors to the 16-block grid, toward negative infinity: 37
                    // gives 32, and -5 gives -16.
                    int cgx = (pos.func_177958_n() >> 4) << 4;
                    int cgz = (pos.func_177952_p() >> 4) << 4;
                    boolean dimensionCriteria = false;
                    // Only the key World.field_234918_g_, compared by reference, continues; any
                    // other key returns false.
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
                    if (!dimensionCriteria)
                        return false;
                    // Values 1 to 75000 of the 1 to 1000000 range pass, which is a 7.5% chance per
                    // call.
                    if (random.nextInt(1000000) + 1 <= 75000) {
                        // nextInt(1) is always 0, so the loop body runs once.
                        int count = random.nextInt(1) + 1;
                        for (int a = 0; a < count; a++) {
                            int x = cgx + random.nextInt(16);
                            int z = cgz + random.nextInt(16);
                            int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
                            // The block read sits one under the OCEAN_FLOOR_WG height; for a
                            // height of 64 it is y 63.
                            y--;
                            BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
                            boolean blockCriteria = false;
                            // Only Blocks.field_196658_i qualifies.
                            if (blockAt.func_177230_c() == Blocks.field_196658_i)
                                blockCriteria = true;
                            if (blockCriteria) {
                                Rotation rotation = Rotation.NONE;
                                Mirror mirror = Mirror.NONE;
                                // The origin is moved 4 back on x and z and sits just above the
                                // tested block; for example, column (37, 70) gives origin x 33, z
                                // 66.
                                BlockPos spawnto = new BlockPos(x - 4, y + 1, z - 4);
                                spawnto.func_177958_n();
                                spawnto.func_177956_o();
                                spawnto.func_177952_p();
                                ResourceLocation template_id = new ResourceLocation("wonderful_world",
                                        "cherry_fruit_01");
                                // The template id cherry_fruit_01 differs from the registry name
                                // cherry_fruit_tree_01; a missing template returns false.
                                Template template = world.func_201672_e().func_184163_y()
                                        .func_200220_a(template_id);
                                if (template == null) {
                                    return false;
                                }
                                // No rotation or mirror is applied,
                                // BlockIgnoreStructureProcessor.field_215206_c is the processor,
                                // and one Random feeds both the settings and the placement.
                                template.func_237144_a_(world, spawnto,
                                        new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
                                                .func_186214_a(mirror)
                                                .func_215222_a(BlockIgnoreStructureProcessor.field_215206_c)
                                                .func_186218_a(null).func_186222_a(false),
                                        random);
                            }
                        }
                    }
                    return true;
                }
            };
            // Biomes receive this Placement.field_215022_h-decorated object, not the raw feature.
            configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
                    Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
            event.getRegistry().register(feature.setRegistryName("cherry_fruit_tree_01"));
            // The configured feature is stored separately as wonderful_world:cherry_fruit_tree_01
            // in WorldGenRegistries.field_243653_e.
            Registry.func_218322_a(WorldGenRegistries.field_243653_e,
                    new ResourceLocation("wonderful_world:cherry_fruit_tree_01"), configuredFeature);
        }
    }

    @SubscribeEvent
    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // cherry_blossom_forest is the only accepted name; any other biome returns untouched.
        if (new ResourceLocation("wonderful_world:cherry_blossom_forest").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // The supplier reads configuredFeature when called, so it gives null if registration has
        // not run yet.
        event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
                .add(() -> configuredFeature);
    }
}
