/*
 * Pastes the cherry_fruit_02 structure template on one accepted surface block in the
 * cherry_blossom_forest biome. registerFeature, on the MOD bus, makes an anonymous Feature, wraps
 * it in a ConfiguredFeature and registers both as cherry_fruit_tree_02. The static
 * configuredFeature field carries the result to addFeatureToBiomes on the Forge bus, which adds a
 * supplier to the surface-structures stage. Each generation call needs a 7.5% roll, a matching
 * block under a random column of the 16-block cell, and a loadable template.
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
public class CherryFruitTree02Structure {
    private static Feature<NoFeatureConfig> feature = null;
    /**
     * This stays null until registerFeature sets it; the biome lambda reads it lazily.
     */
    private static ConfiguredFeature<?, ?> configuredFeature = null;
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class FeatureRegisterHandler {
        /**
         * The configured feature is built before it is registered, because the registry call needs
         * a non-null value.
         */
        @SubscribeEvent
        public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
                // Returns false only when the dimension check fails or the template is absent;
                // otherwise it returns true, whether or not anything was placed.
                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
                    // Clearing the low four bits floors the value to a multiple of 16: 50 becomes
                    // 48, and -1 becomes -16.
                    int cgx = (pos.func_177958_n() >> 4) << 4;
                    int cgz = (pos.func_177952_p() >> 4) << 4;
                    boolean dimensionCriteria = false;
                    // A key other than World.field_234918_g_, by reference, returns false before
                    // any random draw.
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
                    if (!dimensionCriteria)
                        return false;
                    // A draw of 0 to 74999 passes, which is 75000 of 1000000 outcomes, or 7.5%.
                    if (random.nextInt(1000000) + 1 <= 75000) {
                        // count is fixed at 1, since nextInt(1) only returns 0.
                        int count = random.nextInt(1) + 1;
                        for (int a = 0; a < count; a++) {
                            int x = cgx + random.nextInt(16);
                            int z = cgz + random.nextInt(16);
                            int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
                            // The lowered y makes the read hit the block below the OCEAN_FLOOR_WG
                            // height; for example, 70 reads y 69.
                            y--;
                            BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
                            boolean blockCriteria = false;
                            // Blocks.field_196658_i is the sole accepted block.
                            if (blockAt.func_177230_c() == Blocks.field_196658_i)
                                blockCriteria = true;
                            if (blockCriteria) {
                                Rotation rotation = Rotation.NONE;
                                Mirror mirror = Mirror.NONE;
                                // The origin is shifted 4 toward negative x and z; column (20, -3)
                                // gives origin x 16, z -7, one above the tested block.
                                BlockPos spawnto = new BlockPos(x - 4, y + 1, z - 4);
                                spawnto.func_177958_n();
                                spawnto.func_177956_o();
                                spawnto.func_177952_p();
                                ResourceLocation template_id = new ResourceLocation("wonderful_world",
                                        "cherry_fruit_02");
                                // The id cherry_fruit_02 is looked up on each attempt and does not
                                // match the registry name; null ends the call with false.
                                Template template = world.func_201672_e().func_184163_y()
                                        .func_200220_a(template_id);
                                if (template == null) {
                                    return false;
                                }
                                // There is no rotation or mirror, the processor is
                                // BlockIgnoreStructureProcessor.field_215206_c, and the same
                                // Random serves both the settings and the placement.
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
            // This Placement.field_215022_h-decorated object is what biomes get, rather than the
            // feature itself.
            configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
                    Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
            event.getRegistry().register(feature.setRegistryName("cherry_fruit_tree_02"));
            // The configured feature has its own entry, wonderful_world:cherry_fruit_tree_02, in
            // WorldGenRegistries.field_243653_e.
            Registry.func_218322_a(WorldGenRegistries.field_243653_e,
                    new ResourceLocation("wonderful_world:cherry_fruit_tree_02"), configuredFeature);
        }
    }

    @SubscribeEvent
    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // Only cherry_blossom_forest matches; every other biome, or a null name, returns
        // unchanged.
        if (new ResourceLocation("wonderful_world:cherry_blossom_forest").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // The lambda reads the field when invoked, so it returns null if registerFeature has not
        // yet run.
        event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
                .add(() -> configuredFeature);
    }
}
