/*
 * Defines the pink_daisy flower block, its item, a client render layer and a world-generation
 * feature, wired into Forge through two event buses. The constructor puts this element on the
 * Forge bus, where addFeatureToBiomes attaches the configured feature to two mod biomes. It puts a
 * FeatureRegisterHandler on the mod bus, where registerFeature builds the feature and registers
 * it. Block and item are handed over as suppliers, and the block reaches the static block field
 * through ObjectHolder injection after registration. The feature statics stay null until the
 * feature registry event fires.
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
public class PinkDaisyBlock extends WonderfulWorldModElements.ModElement {
   /**
    * Forge fills this final field with the block registered as wonderful_world:pink_daisy once
    * registration has run. Before that it reads null, so it is read only inside suppliers and
    * event handlers, never while this element is being constructed.
    */
   @ObjectHolder("wonderful_world:pink_daisy")
   public static final Block block = null;

   public PinkDaisyBlock(WonderfulWorldModElements instance) {
      super(instance, 269);
      // The Forge bus delivers BiomeLoadingEvent to addFeatureToBiomes. The handler on the mod bus
      // receives the feature registry event instead.
      MinecraftForge.EVENT_BUS.register(this);
      FMLJavaModLoadingContext.get().getModEventBus().register(new PinkDaisyBlock.FeatureRegisterHandler());
   }

   public void initElements() {
      // Suppliers are stored rather than instances, so the block is built only when the lists are
      // drained. The item supplier can then read block after injection has filled it.
      this.elements.blocks.add(() -> {
         return new PinkDaisyBlock.BlockCustomFlower();
      });
      this.elements.items.add(() -> {
         return new BlockItem(block, (new Item.Properties()).func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName());
      });
   }

   @OnlyIn(Dist.CLIENT)
   public void clientLoad(FMLClientSetupEvent event) {
      // Runs only on the client, as @OnlyIn marks, and gives the block the render layer returned
      // by func_228643_e_.
      RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
   }

   private static class FeatureRegisterHandler {
      @SubscribeEvent
      public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
         // Whatever random or config it is given, the anonymous feature supplies only this block's
         // func_176223_P state.
         PinkDaisyBlock.feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
            public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
               return PinkDaisyBlock.block.func_176223_P();
            }

            // Generation is refused unless the world's dimension key is World.field_234918_g_.
            // Inside that dimension it defers to the superclass placement.
            public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
               RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
               boolean dimensionCriteria = false;
               if(dimensionType == World.field_234918_g_) {
                  dimensionCriteria = true;
               }

               // Calls super.func_241855_a explicitly because this.func_241855_a is overridden
               // below to call generate. Going through this would recurse without end.
               return !dimensionCriteria ? false : super.func_241855_a(world, generator, random, pos, config);
            }

            // Routes the engine's entry point through generate so the dimension check applies to
            // every placement.
            public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
               return this.generate(reader, generator, random, pos, config);
            }
         };
         // Must follow the feature assignment because it is derived from feature. It combines a
         // cluster config of this block's state with a plain placer, 64 passed to func_227315_a_,
         // two placement decorators and then func_242731_b(1).
         PinkDaisyBlock.configuredFeature = PinkDaisyBlock.feature.func_225566_b_((new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(PinkDaisyBlock.block.func_176223_P()), new SimpleBlockPlacer())).func_227315_a_(64).func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1);
         event.getRegistry().register(PinkDaisyBlock.feature.setRegistryName("pink_daisy"));
         // The raw feature goes into the Forge feature registry, while the configured one is
         // registered in WorldGenRegistries under wonderful_world:pink_daisy.
         Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:pink_daisy"), PinkDaisyBlock.configuredFeature);
      }
   }

   /**
    * Both stay null until registerFeature runs. The supplier added per biome reads
    * configuredFeature only when it is invoked.
    */
   private static Feature<BlockClusterFeatureConfig> feature = null;
   private static ConfiguredFeature<?, ?> configuredFeature = null;

   @SubscribeEvent
   public void addFeatureToBiomes(BiomeLoadingEvent event) {
      // The two checks are independent, so a match on either name enables the feature. For
      // example, wonderful_world:tropical_grassland fails the first test, passes the second and
      // leaves biomeCriteria true.
      boolean biomeCriteria = false;
      if(new ResourceLocation("wonderful_world:arid_grassland").equals(event.getName())) {
         biomeCriteria = true;
      }

      if(new ResourceLocation("wonderful_world:tropical_grassland").equals(event.getName())) {
         biomeCriteria = true;
      }

      if(!biomeCriteria) {
         return;
      } else {
         // Each matching biome load appends one supplier to the vegetal decoration stage.
         event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> {
            return configuredFeature;
         });
      }
   }

   public static class BlockCustomFlower extends FlowerBlock {
      public BlockCustomFlower() {
         // Light comes from a function that yields 0 for every state, and 0.0F is passed for both
         // values of func_200948_a.
         super(Effects.field_76424_c, 5, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_235838_a_((state) -> {
            return 0;
         }));
         this.setRegistryName("pink_daisy");
      }

      /**
       * These fire values are constant for every state, position and face.
       */
      public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
         return 100;
      }

      public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
         return 60;
      }

      /**
       * When the superclass loot list is empty, the result becomes one item of this block, so the
       * returned list is never empty.
       */
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         return !dropsOriginal.isEmpty()?dropsOriginal:Collections.singletonList(new ItemStack(this, 1));
      }

      /**
       * A state is accepted only when its block is one of four vanilla Blocks constants or
       * StoneGrassBlock.block.
       */
      public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
         Block ground = state.func_177230_c();
         return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block || ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
      }

      /**
       * Tests the block at pos.func_177977_b() against the same five blocks. The trailing
       * func_200014_a_ call on that state repeats the test, but a subclass override of it could
       * widen what is accepted.
       */
      public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
         BlockPos blockpos = pos.func_177977_b();
         BlockState groundState = worldIn.func_180495_p(blockpos);
         Block ground = groundState.func_177230_c();
         return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block || ground == Blocks.field_196660_k || ground == Blocks.field_196661_l || this.func_200014_a_(groundState, worldIn, blockpos);
      }

      public PlantType getPlantType(IBlockReader world, BlockPos pos) {
         return PlantType.BEACH;
      }

      public int func_220095_e() {
         return super.func_220095_e();
      }
   }
}
