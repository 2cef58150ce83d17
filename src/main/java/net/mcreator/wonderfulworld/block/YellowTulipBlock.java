/*
 * Registers a yellow tulip flower block and its item in the VespersDecorativeBlocksItemGroup tab,
 * plus a flower-cluster world-generation feature built from that block. A biome hook adds the
 * feature to the mod's vibrant_fields and grassland biomes. The constructor subscribes the
 * instance to the Forge event bus for biome loading and a FeatureRegisterHandler to the mod bus
 * for feature registration. registerFeature fills the two static fields that the biome hook's
 * supplier later reads. The block field is injected by Forge, so the item supplier, the feature's
 * state provider and the drop code depend on block registration having finished.
 */
package net.mcreator.wonderfulworld.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersDecorativeBlocksItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class YellowTulipBlock extends WonderfulWorldModElements.ModElement {
    /**
     * Forge fills this final field once the block named wonderful_world:yellow_tulip is
     * registered. Before that it is null, so reading it outside a supplier or later event would
     * fail.
     */
    @ObjectHolder("wonderful_world:yellow_tulip")
    public static final Block block = null;
    public YellowTulipBlock(WonderfulWorldModElements instance) {
        super(instance, 274);
        MinecraftForge.EVENT_BUS.register(this);
        // The handler instance is separate because registry events are posted on the mod bus, not
        // on MinecraftForge.EVENT_BUS.
        FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustomFlower());
        // The block supplier is queued before this item supplier, which dereferences block, so the
        // block must already be registered and injected when the item is built.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    /**
     * These fields are shared between the static handler and the instance biome hook, and both
     * hold null until registerFeature runs.
     */
    private static Feature<BlockClusterFeatureConfig> feature = null;
    private static ConfiguredFeature<?, ?> configuredFeature = null;

    private static class FeatureRegisterHandler {
        @SubscribeEvent
        public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
                @Override
                public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
                    return block.func_176223_P();
                }

                // This compares the world's key from func_234923_W_() with World.field_234918_g_
                // by identity, and any other dimension returns false without placing anything.
                public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
                    if (!dimensionCriteria)
                        return false;
                    // Calling super here avoids the override of func_241855_a below, which
                    // delegates back to generate; calling it on this would loop forever.
                    return super.func_241855_a(world, generator, random, pos, config);
                }

                @Override
                public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
                    return generate(reader, generator, random, pos, config);
                }
            };
            // The config uses a SimpleBlockStateProvider over the block's func_176223_P() state
            // and passes 64 to func_227315_a_. The same two placements and func_242731_b(1) are
            // then chained, where YellowTulip2Block passes 128 and 3.
            configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())

                    .func_227228_a_(Features.Placements.field_244000_k)

                    .func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1);
            // The feature takes the same path name as the block, yellow_tulip, but in the feature
            // registry, so the two do not clash.
            event.getRegistry().register(feature.setRegistryName("yellow_tulip"));
            // The configured feature gets its own id in WorldGenRegistries.field_243653_e, and the
            // object registered is the one the biome supplier returns.
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:yellow_tulip"), configuredFeature);
        }
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // Two separate ifs let either biome name set the flag, and the name must match exactly,
        // namespace included.
        if (new ResourceLocation("wonderful_world:vibrant_fields").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("wonderful_world:grassland").equals(event.getName()))
            biomeCriteria = true;
        // Any biome other than the two named ones, vanilla biomes included, leaves the event
        // unchanged.
        if (!biomeCriteria)
            return;
        // The lambda captures no value and reads configuredFeature each time, so it depends on
        // registerFeature having run first.
        event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
    }

    public static class BlockCustomFlower extends FlowerBlock {
        public BlockCustomFlower() {
            // The constructor arguments are the same as YellowTulip2Block's flower, so both tulips
            // share material, sound and other settings.
            super(Effects.field_76424_c, 5, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 0));
            setRegistryName("yellow_tulip");
        }

        public int func_220095_e() {
            return super.func_220095_e();
        }

        /**
         * Both burn values are constants that ignore state, position and face.
         */
        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            return 100;
        }

        public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            return 60;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // A non-empty loot result is returned unchanged. Only an empty list triggers the
            // fallback below.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            // The fallback is one stack of Blocks.field_150350_a. YellowTulip2Block instead falls
            // back to this class's block.
            return Collections.singletonList(new ItemStack(Blocks.field_150350_a));
        }

        public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
            // Only five blocks count as valid ground: four from Blocks and StoneGrassBlock.block.
            // The state, world and position arguments play no part beyond the state's block.
            Block ground = state.func_177230_c();
            return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block || ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
        }

        public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
            // The neighbour position comes from pos.func_177977_b(), and its state and position,
            // not the flower's own, are handed to func_200014_a_.
            BlockPos blockpos = pos.func_177977_b();
            BlockState groundState = worldIn.func_180495_p(blockpos);
            Block ground = groundState.func_177230_c();
            return this.func_200014_a_(groundState, worldIn, blockpos);
        }

        @Override
        public PlantType getPlantType(IBlockReader world, BlockPos pos) {
            // Every position reports PlantType.BEACH, as in YellowTulip2Block.
            return PlantType.BEACH;
        }
    }
}
