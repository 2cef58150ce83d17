/*
 * Puts the wonderful_world:dead_02 template into world generation for the wonderful_world:mire
 * biome. On the mod bus, registerFeature creates the anonymous Feature, derives configuredFeature
 * from it and registers both. addFeatureToBiomes, on the Forge bus, adds a supplier to the biome's
 * SURFACE_STRUCTURES list that returns that configured form. During generation the Feature rejects
 * any dimension other than World.field_234918_g_. It makes one attempt when a roll of 1..1000000
 * is at most 12000, choosing a random column in the 16-aligned square containing pos, and places
 * only if the block just under the surface is Blocks.field_196658_i.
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
public class DeadTree02Structure {
    private static Feature<NoFeatureConfig> feature = null;
    /**
     * Null until registerFeature assigns it; the supplier given to the mire biome returns this
     * field.
     */
    private static ConfiguredFeature<?, ?> configuredFeature = null;
    @SubscribeEvent
    public static void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // Needs an exact match on wonderful_world:mire; any other biome name returns here.
        if (new ResourceLocation("wonderful_world:mire").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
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
                    // There is one attempt per successful roll, since nextInt(1) + 1 is always 1.
                    int structureCount = 1;
                    int chance = 12000;
                    // Clearing the low bits rounds down to a multiple of 16, so 250 gives 240.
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
                            // Picks a random column within the square: x0 = 240 gives x in
                            // 240..255.
                            x = x0 + random.nextInt(16);
                            z = z0 + random.nextInt(16);
                            y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
                            // Tests the block just under the OCEAN_FLOOR_WG height, for example y
                            // = 63 for a value of 64.
                            --y;
                            BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
                            boolean blockCriteria = false;
                            if (blockAt.func_177230_c() == Blocks.field_196658_i)
                                blockCriteria = true;
                            // On a different block the only attempt is skipped and nothing is
                            // placed, though the call still returns true.
                            if (!blockCriteria)
                                continue;
                            Rotation rotation = Rotation.NONE;
                            Mirror mirror = Mirror.NONE;
                            // Offsets the origin by -4 in x and z and one above the tested block:
                            // (245, 63, 10) gives (241, 64, 6).
                            BlockPos spawnTo = new BlockPos(x - 4, y + 1, z - 4);
                            spawnTo.func_177958_n();
                            spawnTo.func_177956_o();
                            spawnTo.func_177952_p();
                            Template template = world.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "dead_02"));
                            // Returns false when no template is stored under
                            // wonderful_world:dead_02.
                            if (template == null)
                                return false;
                            template.func_237144_a_(world, spawnTo,
                                    new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
                                            .func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null)
                                            .func_186222_a(false),
                                    random);
                        }
                    }
                    // Reached the same way after a failed roll, a skipped attempt or a placement.
                    return true;
                }
            };
            // Configured with IFeatureConfig.field_202429_e and Placement.field_215022_h; this
            // object is what the biome supplier yields and what is registered under
            // wonderful_world:dead_tree_02 below.
            configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h
                    .func_227446_a_(IPlacementConfig.field_202468_e));
            event.getRegistry().register(feature.setRegistryName("dead_tree_02"));
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:dead_tree_02"),
                    configuredFeature);
        }
    }
}
