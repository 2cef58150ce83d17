/*
 * Generates the wonderful_world:cypress_05 template as a surface structure in the
 * wonderful_world:vibrant_fields biome. The nested handler runs on the mod bus: it creates an
 * anonymous Feature, wraps it into configuredFeature and registers both. addFeatureToBiomes runs
 * on the Forge bus and hands the biome a supplier of configuredFeature. A generation call passes
 * only for the dimension World.field_234918_g_, then has a 25000-in-a-million chance to try one
 * random column of the 16-block square around pos. The template is placed there only if the block
 * beneath the surface is Blocks.field_196658_i.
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
public class CypressTree05Structure {
    /**
     * Holds the anonymous Feature once registerFeature runs, and is null before that.
     */
    private static Feature<NoFeatureConfig> feature = null;
    private static ConfiguredFeature<?, ?> configuredFeature = null;
    @SubscribeEvent
    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        // Any biome not named wonderful_world:vibrant_fields returns at once and is left
        // unchanged.
        boolean biomeCriteria = false;
        if (new ResourceLocation("wonderful_world:vibrant_fields").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // The supplier waits to read configuredFeature until it is called, so registration must
        // have run by then or it yields null.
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
                    // random.nextInt(1) is always 0, so j is 1 and a single placement is
                    // attempted.
                    int structureCount = 1;
                    int chance = 25000;
                    // The shifts floor the coordinate to a multiple of 16, so 100 becomes 96.
                    int x0 = (pos.func_177958_n() >> 4) << 4;
                    int z0 = (pos.func_177952_p() >> 4) << 4;
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
                    if (!dimensionCriteria)
                        return false;
                    int x = 0;
                    int y = 0;
                    int z = 0;
                    if (random.nextInt(1000000) + 1 <= chance) {
                        for (int i = 0, j = random.nextInt(structureCount) + 1; i < j; i++) {
                            // x0 + nextInt(16) stays inside the same 16-wide square: with x0 = 96,
                            // x is 96..111.
                            x = x0 + random.nextInt(16);
                            z = z0 + random.nextInt(16);
                            y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
                            // The decrement moves from the heightmap value to the block under it,
                            // which is the block tested below.
                            --y;
                            BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
                            boolean blockCriteria = false;
                            if (blockAt.func_177230_c() == Blocks.field_196658_i)
                                blockCriteria = true;
                            // Any other block skips this attempt; since it is the only attempt,
                            // the call then returns true without placing anything.
                            if (!blockCriteria)
                                continue;
                            Rotation rotation = Rotation.NONE;
                            Mirror mirror = Mirror.NONE;
                            // This shifts the template 4 blocks toward negative x and z and one
                            // above the tested block: a checked block at (100, 70, 50) gives the
                            // origin (96, 71, 46).
                            BlockPos spawnTo = new BlockPos(x - 4, y + 1, z - 4);
                            spawnTo.func_177958_n();
                            spawnTo.func_177956_o();
                            spawnTo.func_177952_p();
                            Template template = world.func_201672_e().func_184163_y()
                                    .func_200220_a(new ResourceLocation("wonderful_world", "cypress_05"));
                            // If no template exists under wonderful_world:cypress_05, the call
                            // returns false and nothing is placed.
                            if (template == null)
                                return false;
                            template.func_237144_a_(world, spawnTo,
                                    new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
                                            .func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
                                            .func_186222_a(false),
                                    random);
                        }
                    }
                    return true;
                }
            };
            // Attaches IFeatureConfig.field_202429_e, and Placement.field_215022_h with
            // IPlacementConfig.field_202468_e; the result is the object the biome supplier
            // returns.
            configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h
                    .func_227446_a_(IPlacementConfig.field_202468_e));
            event.getRegistry().register(feature.setRegistryName("cypress_tree_05"));
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:cypress_tree_05"),
                    configuredFeature);
        }
    }
}
