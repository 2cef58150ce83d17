/*
 * Places the cacti_03 structure template on sand-type surface blocks in four named biomes during
 * world generation. registerFeature, on the MOD bus, creates an anonymous Feature, wraps it as a
 * ConfiguredFeature and records both in registries. The static configuredFeature field links that
 * step to addFeatureToBiomes, on the Forge bus, which adds a supplier to the surface-structures
 * stage. Each generation call passes a 25% roll, tests the block under one random column of a
 * 16-block cell and pastes the template there.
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
public class Cacti03Structure {
    private static Feature<NoFeatureConfig> feature = null;
    /**
     * This field stays null until registerFeature assigns it, and the biome supplier reads it only
     * when invoked.
     */
    private static ConfiguredFeature<?, ?> configuredFeature = null;
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class FeatureRegisterHandler {
        /**
         * The configured feature must exist before it is put into
         * WorldGenRegistries.field_243653_e, so building it comes first.
         */
        @SubscribeEvent
        public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
                // Returns false for a failed dimension check or a missing template; a failed roll
                // or block test still returns true.
                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
                    // Shifting right then left by 4 clears the low four bits: 50 becomes 48, and
                    // -1 becomes -16.
                    int cgx = (pos.func_177958_n() >> 4) << 4;
                    int cgz = (pos.func_177952_p() >> 4) << 4;
                    boolean dimensionCriteria = false;
                    // The dimension key must be World.field_234918_g_ by reference; otherwise the
                    // call returns false at once.
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
                    if (!dimensionCriteria)
                        return false;
                    // A draw of 0 to 249999 passes, which is 250000 of the 1000000 outcomes, or
                    // 25%.
                    if (random.nextInt(1000000) + 1 <= 250000) {
                        // Because nextInt(1) is always 0, count is 1.
                        int count = random.nextInt(1) + 1;
                        for (int a = 0; a < count; a++) {
                            int x = cgx + random.nextInt(16);
                            int z = cgz + random.nextInt(16);
                            int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
                            // The OCEAN_FLOOR_WG height is lowered by one so that the state read
                            // is the block beneath it, e.g. 70 reads y 69.
                            y--;
                            BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
                            boolean blockCriteria = false;
                            // Either FertileSandBlock.block or Blocks.field_196611_F sets the
                            // flag; no other block allows placement.
                            if (blockAt.func_177230_c() == FertileSandBlock.block)
                                blockCriteria = true;
                            if (blockAt.func_177230_c() == Blocks.field_196611_F)
                                blockCriteria = true;
                            if (blockCriteria) {
                                Rotation rotation = Rotation.NONE;
                                Mirror mirror = Mirror.NONE;
                                // The origin returns to the heightmap y, resting on the tested
                                // block, and keeps the column's x and z unchanged.
                                BlockPos spawnto = new BlockPos(x + 0, y + 1, z + 0);
                                spawnto.func_177958_n();
                                spawnto.func_177956_o();
                                spawnto.func_177952_p();
                                ResourceLocation template_id = new ResourceLocation("wonderful_world", "cacti_03");
                                // The template is looked up by id on each attempt; a null result
                                // makes the whole call return false.
                                Template template = world.func_201672_e().func_184163_y()
                                        .func_200220_a(template_id);
                                if (template == null) {
                                    return false;
                                }
                                // Rotation and mirror are NONE,
                                // BlockIgnoreStructureProcessor.field_215204_a is added, and one
                                // Random serves both the settings and the placement.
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
            // Biomes get this Placement.field_215022_h-decorated object, not the bare feature.
            configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(
                    Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
            event.getRegistry().register(feature.setRegistryName("cacti_03"));
            // A second, separate registration names the configured feature
            // wonderful_world:cacti_03.
            Registry.func_218322_a(WorldGenRegistries.field_243653_e,
                    new ResourceLocation("wonderful_world:cacti_03"), configuredFeature);
        }
    }

    @SubscribeEvent
    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // Each if is independent; a match on any of the four names is enough, and all other biomes
        // return without change.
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
        // The lambda reads the static field lazily, yielding whatever registerFeature stored, or
        // null before that.
        event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
                .add(() -> configuredFeature);
    }
}
