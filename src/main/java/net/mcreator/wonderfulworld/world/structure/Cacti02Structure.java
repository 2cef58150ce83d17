/*
 * Pastes the cacti_02 structure template onto sand-type surface blocks in four named biomes. A
 * MOD-bus handler builds an anonymous Feature, wraps it in a ConfiguredFeature and registers both.
 * The two static fields carry the configured feature to the Forge-bus biome handler, which adds a
 * supplier for it to the surface-structures stage. Each generation call rolls a 25% chance, picks
 * one column in a 16-block cell, tests the block under the surface and places the template on it.
 */
package net.mcreator.wonderfulworld.world.structure;

import java.util.Random;

import net.mcreator.wonderfulworld.block.FertileSandBlock;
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
public class Cacti02Structure {
    private static Feature<NoFeatureConfig> feature = null;
    /**
     * The biome supplier reads this field lazily, so it stays null until registerFeature has run.
     */
    private static ConfiguredFeature<?, ?> configuredFeature = null;
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class FeatureRegisterHandler {
        /**
         * configuredFeature is assigned before the registry call that uses it; reversing those
         * steps would register null.
         */
        @SubscribeEvent
        public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
                // Returns false when the dimension check fails or the template is missing, and
                // true otherwise, even if nothing was placed.
                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
                    // The shift pair floors the value to a multiple of 16, rounding toward
                    // negative infinity: 37 gives 32, and -5 gives -16.
                    int cgx = (pos.func_177958_n() >> 4) << 4;
                    int cgz = (pos.func_177952_p() >> 4) << 4;
                    boolean dimensionCriteria = false;
                    // Any dimension key other than World.field_234918_g_ returns false before a
                    // random number is drawn.
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
                    if (!dimensionCriteria)
                        return false;
                    // The draw plus one spans 1 to 1000000, and 250000 of those values pass, which
                    // is a 25% chance per call.
                    if (random.nextInt(1000000) + 1 <= 250000) {
                        // nextInt(1) always returns 0, so the loop runs exactly once.
                        int count = random.nextInt(1) + 1;
                        for (int a = 0; a < count; a++) {
                            int x = cgx + random.nextInt(16);
                            int z = cgz + random.nextInt(16);
                            int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
                            // Stepping one below the OCEAN_FLOOR_WG height tests the block under
                            // that height; for example, a height of 64 tests y 63.
                            y--;
                            BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
                            boolean blockCriteria = false;
                            // The two checks are independent, so either FertileSandBlock.block or
                            // Blocks.field_196611_F qualifies.
                            if (blockAt.func_177230_c() == FertileSandBlock.block)
                                blockCriteria = true;
                            if (blockAt.func_177230_c() == Blocks.field_196611_F)
                                blockCriteria = true;
                            if (blockCriteria) {
                                Rotation rotation = Rotation.NONE;
                                Mirror mirror = Mirror.NONE;
                                // Adding 1 back puts the template origin at the heightmap value,
                                // just above the tested block, with no horizontal shift.
                                BlockPos spawnto = new BlockPos(x + 0, y + 1, z + 0);
                                spawnto.func_177958_n();
                                spawnto.func_177956_o();
                                spawnto.func_177952_p();
                                ResourceLocation template_id = new ResourceLocation("wonderful_world", "cacti_02");
                                // The template is fetched by id on every placement; if it is
                                // absent, the call ends with false.
                                Template template = world.func_201672_e().func_184163_y()
                                        .func_200220_a(template_id);
                                if (template == null) {
                                    return false;
                                }
                                // No rotation or mirror is applied,
                                // BlockIgnoreStructureProcessor.field_215204_a is attached, and
                                // the same Random drives both the settings and the placement.
                                template.func_237144_a_(world, spawnto,
                                        new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
                                                .func_186214_a(mirror)
                                                .func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
                                                .func_186218_a(null).func_186222_a(false),
                                        random);
                            }
                        }
                    }
                    return true;
                }
            };
            // This configured object, built with Placement.field_215022_h, is what biomes receive
            // rather than the raw feature.
            configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
                    Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
            event.getRegistry().register(feature.setRegistryName("cacti_02"));
            // The configured feature gets its own entry, wonderful_world:cacti_02, in
            // WorldGenRegistries.field_243653_e.
            Registry.func_218322_a(WorldGenRegistries.field_243653_e,
                    new ResourceLocation("wonderful_world:cacti_02"), configuredFeature);
        }
    }

    @SubscribeEvent
    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // These are independent ifs, so any one of the four names enables the feature; every other
        // biome, or a null name, returns unchanged.
        if (new ResourceLocation("wonderful_world:lush_desert").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("wonderful_world:outback").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("wonderful_world:red_desert").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("wonderful_world:sandstone_spires").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // The supplier reads configuredFeature when it is invoked, not when it is added, so it
        // yields null if registration has not happened yet.
        event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
                .add(() -> configuredFeature);
    }
}
