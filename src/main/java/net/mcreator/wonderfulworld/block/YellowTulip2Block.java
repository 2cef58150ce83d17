/*
 * Registers a flower block and its item, a world-generation feature that scatters that flower, and
 * a hook that adds the feature to the flower_forest biome. The constructor puts the instance on
 * the Forge event bus and a FeatureRegisterHandler on the mod bus. initElements queues suppliers
 * for the block and the item. registerFeature builds the feature and its configured form into two
 * static fields, and addFeatureToBiomes later hands out the configured one. Every use of the
 * static block field relies on Forge having already filled it, and a broken flower with no loot
 * drops a YellowTulipBlock item instead.
 */
package net.mcreator.wonderfulworld.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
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
public class YellowTulip2Block extends WonderfulWorldModElements.ModElement {
    /**
     * Forge injects the registered block into this final field by its registry name. It stays null
     * until the block registry has been processed, so the code here reads it only inside suppliers
     * or event handlers.
     */
    @ObjectHolder("wonderful_world:yellow_tulip_2")
    public static final Block block = null;
    public YellowTulip2Block(WonderfulWorldModElements instance) {
        super(instance, 1217);
        // This registration lets addFeatureToBiomes receive BiomeLoadingEvent; the feature handler
        // goes on the mod bus because registry events fire there.
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustomFlower());
        // The supplier reads block only when it is invoked, so it must run after the block
        // supplier above has been registered. Here null is passed to func_200916_a, where
        // YellowTulipBlock passes its item group.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    /**
     * registerFeature sets both fields and the supplier in addFeatureToBiomes reads them; both
     * stay null until the feature registry event has run.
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

                // Generation goes ahead only when the world's key from func_234923_W_() is the
                // same object as World.field_234918_g_, compared by reference. In any other
                // dimension nothing is placed and false is returned.
                public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
                    if (dimensionType == World.field_234918_g_)
                        dimensionCriteria = true;
                    if (!dimensionCriteria)
                        return false;
                    // This must call super and not this.func_241855_a, which is overridden below
                    // to call back into generate and would recurse without end.
                    return super.func_241855_a(world, generator, random, pos, config);
                }

                @Override
                public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
                    return generate(reader, generator, random, pos, config);
                }
            };
            // The cluster config places the block's func_176223_P() state through a
            // SimpleBlockPlacer and passes 128 to func_227315_a_. Two shared placements and
            // func_242731_b(3) follow, where YellowTulipBlock passes 64 and 1 in the same slots.
            configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(128).func_227322_d_())

                    .func_227228_a_(Features.Placements.field_244000_k)

                    .func_227228_a_(Features.Placements.field_244001_l).func_242731_b(3);
            event.getRegistry().register(feature.setRegistryName("yellow_tulip_2"));
            // Registers the configured feature under wonderful_world:yellow_tulip_2. The biome
            // hook adds this same object by reference, not a lookup by id.
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:yellow_tulip_2"), configuredFeature);
        }
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // A ResourceLocation with no namespace defaults to minecraft, so only the vanilla
        // flower_forest biome matches and every other biome returns unchanged.
        if (new ResourceLocation("flower_forest").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
        // The supplier reads configuredFeature when called, so it yields whatever registerFeature
        // stored, or null if that handler has not run.
        event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
    }

    public static class BlockCustomFlower extends FlowerBlock {
        public BlockCustomFlower() {
            // These material, sound and property calls are the same as in YellowTulipBlock's
            // flower, and only the registry name differs.
            super(Effects.field_76424_c, 5, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 0));
            setRegistryName("yellow_tulip_2");
        }

        public int func_220095_e() {
            return super.func_220095_e();
        }

        /**
         * This is a fixed value for every state, position and face, like the fire spread speed
         * below.
         */
        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            return 100;
        }

        public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            return 60;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Whatever the loot table yields is used as is. Only when the list is empty does a
            // single item of YellowTulipBlock.block drop, so this flower falls back to the other
            // tulip's item.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(YellowTulipBlock.block));
        }

        public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
            // The ground is accepted only if its block is one of four vanilla blocks or
            // StoneGrassBlock.block, and any other block fails.
            Block ground = state.func_177230_c();
            return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block || ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
        }

        public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
            // This checks the state at the position func_177977_b() gives relative to pos, and
            // passes that position, not pos, on to func_200014_a_.
            BlockPos blockpos = pos.func_177977_b();
            BlockState groundState = worldIn.func_180495_p(blockpos);
            Block ground = groundState.func_177230_c();
            return this.func_200014_a_(groundState, worldIn, blockpos);
        }

        @Override
        public PlantType getPlantType(IBlockReader world, BlockPos pos) {
            // Returns BEACH whatever the world or position.
            return PlantType.BEACH;
        }
    }
}
