/*
 * Places the wonderful_world:cypress_04 template during world generation in the
 * wonderful_world:vibrant_fields biome. registerFeature runs on the mod bus: it builds an
 * anonymous Feature and its configured form, stores both in the static fields and registers both.
 * addFeatureToBiomes runs on the Forge bus and adds a supplier of the configured form to that
 * biome's SURFACE_STRUCTURES list. Each generation call checks the dimension and rolls a 2.5%
 * chance. It then picks one column in the 16-aligned square holding pos and places the template
 * only if the block there is Blocks.field_196658_i.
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
public class CypressTree04Structure {
    private static Feature<NoFeatureConfig> feature = null;
    /**
     * Null until registerFeature runs; the biome supplier reads it at call time.
     */
    private static ConfiguredFeature<?, ?> configuredFeature = null;
    @SubscribeEvent
    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        if (new ResourceLocation("wonderful_world:vibrant_fields").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // The lambda reads configuredFeature when it is invoked, not when it is added, so it
        // returns whatever registerFeature has stored by then.
        event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
                .add(() -> configuredFeature);
    }

    /**
     * This handler is on the mod bus, unlike the outer class, because RegistryEvent.Register is
     * fired there.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    private static class FeatureRegisterHandler {
        @SubscribeEvent
        public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
                    // With 1, random.nextInt(1) + 1 is always 1, so the loop makes one attempt.
                    int structureCount = 1;
                    // The chance is per million: nextInt(1000000) + 1 spans 1..1000000, and 25000
                    // of those values pass, which is a 2.5% chance.
                    int chance = 25000;
                    // Clearing the low four bits rounds down to a multiple of 16: 37 gives 32, and
                    // -5 gives -16.
                    int x0 = (pos.func_177958_n() >> 4) << 4;
                    int z0 = (pos.func_177952_p() >> 4) << 4;
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    // Any other dimension returns false before the chance roll, so no random
                    // values are drawn.
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
                    if (!dimensionCriteria)
                        return false;
                    int x = 0;
                    int y = 0;
                    int z = 0;
                    if (random.nextInt(1000000) + 1 <= chance) {
                        for (int i = 0, j = random.nextInt(structureCount) + 1; i < j; i++) {
                            x = x0 + random.nextInt(16);
                            z = z0 + random.nextInt(16);
                            y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
                            // This steps one below the OCEAN_FLOOR_WG height, so the check reads
                            // the block directly below the template origin: a height of 64 checks
                            // y = 63.
                            --y;
                            BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
                            boolean blockCriteria = false;
                            if (blockAt.func_177230_c() == Blocks.field_196658_i)
                                blockCriteria = true;
                            if (!blockCriteria)
                                continue;
                            Rotation rotation = Rotation.NONE;
                            Mirror mirror = Mirror.NONE;
                            // The origin is 4 blocks back in x and z and one above the checked
                            // block: (37, 63, 40) gives (33, 64, 36).
                            BlockPos spawnTo = new BlockPos(x - 4, y + 1, z - 4);
                            spawnTo.func_177958_n();
                            spawnTo.func_177956_o();
                            spawnTo.func_177952_p();
                            Template template = world.func_201672_e().func_184163_y()
                                    .func_200220_a(new ResourceLocation("wonderful_world", "cypress_04"));
                            // A missing template ends the call with false.
                            if (template == null)
                                return false;
                            template.func_237144_a_(world, spawnTo,
                                    new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
                                            .func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
                                            .func_186222_a(false),
                                    random);
                        }
                    }
                    // The call also returns true when the roll or the block check fails, so true
                    // does not mean anything was placed.
                    return true;
                }
            };
            configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h
                    .func_227446_a_(IPlacementConfig.field_202468_e));
            // The feature goes into the Forge registry as cypress_tree_04, and the configured form
            // is registered under wonderful_world:cypress_tree_04.
            event.getRegistry().register(feature.setRegistryName("cypress_tree_04"));
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:cypress_tree_04"),
                    configuredFeature);
        }
    }
}
