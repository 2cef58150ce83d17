/*
 * Defines a second flower block with its block item and a generation feature, connected through
 * the Forge and mod event buses in the same way as the other flower elements. The mod-bus handler
 * creates the feature, derives a configured feature from it and registers both while storing them
 * in static fields. The Forge-bus biome listener then adds that configured feature only to the
 * flower_field biome. Generation is limited to one world key, survival depends on the block type
 * at a neighbouring position, and neighbour changes and a player callback both send coordinates to
 * the cornflower procedure.
 */
package net.mcreator.wonderfulworld.block;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.procedures.VespersCornflowerNeighbourChangeProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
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
public class VespersCornflower02Block extends WonderfulWorldModElements.ModElement {
   /**
    * Injected by Forge after the block registers under this name; it stays null before that, so
    * every reader here depends on registration having happened.
    */
   @ObjectHolder("wonderful_world:vespers_cornflower_02")
   public static final Block block = null;

   public VespersCornflower02Block(WonderfulWorldModElements instance) {
      super(instance, 1537);
      // This instance listens for biome loading on the Forge bus, while the feature registry event
      // is delivered on the mod bus to the nested handler.
      MinecraftForge.EVENT_BUS.register(this);
      FMLJavaModLoadingContext.get().getModEventBus().register(new VespersCornflower02Block.FeatureRegisterHandler());
   }

   public void initElements() {
      // Only suppliers are stored; the element base decides when the block and item are actually
      // created.
      this.elements.blocks.add(() -> {
         return new VespersCornflower02Block.BlockCustomFlower();
      });
      this.elements.items.add(() -> {
         // Dereferences the injected block for both the item and its registry name, so this
         // supplier must run after the block is registered.
         return (new BlockItem(block, new Item.Properties().func_200916_a(null))).setRegistryName(block.getRegistryName());
      });
   }

   @OnlyIn(Dist.CLIENT)
   public void clientLoad(FMLClientSetupEvent event) {
      // Client-only hook that sets the block's render layer to the one from func_228643_e_.
      RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
   }

   /**
    * Written once by registerFeature and read by the biome supplier; both remain null if the
    * registry event has not fired.
    */
   private static Feature<BlockClusterFeatureConfig> feature = null;
   private static ConfiguredFeature<?, ?> configuredFeature = null;

   private static class FeatureRegisterHandler {
      @SubscribeEvent
      public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
         // The anonymous subclass fixes the placed state and wraps the generation entry point with
         // a world check.
         VespersCornflower02Block.feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
            public BlockState func_225562_b_(Random rng, BlockPos pos, BlockClusterFeatureConfig config) {
               // Always returns the block's default state, whatever rng, pos or config are.
               return VespersCornflower02Block.block.func_176223_P();
            }

            // Placement proceeds only when the world key is the same reference as
            // World.field_234918_g_; otherwise false is returned and nothing is placed.
            public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
               RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
               boolean dimensionCriteria = false;
               if(dimensionType == World.field_234918_g_) {
                  dimensionCriteria = true;
               }

               // Calls the parent's func_241855_a directly, which skips the override below and
               // avoids infinite recursion.
               return !dimensionCriteria?false:super.func_241855_a(world, generator, random, pos, config);
            }

            // Sends every generation call through generate so that the world check cannot be
            // bypassed.
            public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
               return this.generate(reader, generator, rand, pos, config);
            }
         };
         // Same builder chain as the blue orchid element but with 128 passed to func_227315_a_ and
         // 3 passed to func_242731_b, in place of 64 and 1.
         VespersCornflower02Block.configuredFeature = VespersCornflower02Block.feature.func_225566_b_((new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(VespersCornflower02Block.block.func_176223_P()), new SimpleBlockPlacer())).func_227315_a_(128).func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(3);
         // The feature takes the short name in the event registry, while the configured feature is
         // stored in WorldGenRegistries.field_243653_e under the full namespaced name.
         event.getRegistry().register(VespersCornflower02Block.feature.setRegistryName("vespers_cornflower_02"));
         Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:vespers_cornflower_02"), VespersCornflower02Block.configuredFeature);
      }
   }

   @SubscribeEvent
   public void addFeatureToBiomes(BiomeLoadingEvent event) {
      boolean biomeCriteria = false;
      // Only wonderful_world:flower_field matches; every other biome name returns early and is
      // left unchanged.
      if(new ResourceLocation("wonderful_world:flower_field").equals(event.getName())) {
         biomeCriteria = true;
      }

      if(!biomeCriteria) {
         return;
      }

      // The lambda defers reading configuredFeature until the biome asks for it, so it returns the
      // value registerFeature stored.
      event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> {
         return configuredFeature;
      });
   }

   public static class BlockCustomFlower extends FlowerBlock {
      public BlockCustomFlower() {
         // Same parent arguments as the blue orchid: Effects.field_76424_c, 5,
         // Material.field_151585_k, zero floats and a per-state function that is 0 for every
         // state.
         super(Effects.field_76424_c, 5, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0F, 0F).func_235838_a_((state) -> {
            return 0;
         }));
         this.setRegistryName("vespers_cornflower_02");
      }

      public int func_220095_e() {
         return super.func_220095_e();
      }

      /**
       * Constant 100 regardless of state, position or face; fire spread speed below is a constant
       * 60.
       */
      public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction direction) {
         return 100;
      }

      public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction direction) {
         return 60;
      }

      /**
       * If the parent's loot is non-empty it is returned unchanged; only an empty result is
       * replaced with an immutable one-element list of Blocks.field_222387_by.
       */
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         if(!dropsOriginal.isEmpty()) {
            return dropsOriginal;
         } else {
            return Collections.singletonList(new ItemStack(Blocks.field_222387_by));
         }
      }

      /**
       * The ground test ignores world and pos and checks membership in five blocks, the mod's
       * StoneGrassBlock among them; any other block gives false.
       */
      public boolean func_200014_a_(BlockState blockstate, IBlockReader world, BlockPos pos) {
         Block ground = blockstate.func_177230_c();
         return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d
         || ground == StoneGrassBlock.block
         || ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
      }

      /**
       * Fetches the state at pos.func_177977_b() and runs the ground test on it, so survival is
       * decided by the block type at that one neighbouring position.
       */
      public boolean func_196260_a(BlockState blockstate, IWorldReader world, BlockPos pos) {
         BlockPos blockpos = pos.func_177977_b();
         BlockState soil = world.func_180495_p(blockpos);
         soil.func_177230_c();
      return this.func_200014_a_(soil, world, blockpos);
      }

      /**
       * Gives BEACH for every position.
       */
      public PlantType getPlantType(IBlockReader world, BlockPos pos) {
         return PlantType.BEACH;
      }

      /**
       * The parent's neighbour logic runs before the procedure call, so the procedure sees the
       * world after the parent has handled the change.
       */
      public void func_220069_a(BlockState blockstate, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
         super.func_220069_a(blockstate, world, pos, neighborBlock, fromPos, moving);
         int x = pos.func_177958_n();
         int y = pos.func_177956_o();
         int z = pos.func_177952_p();
         // Collects four entries into a new HashMap keyed world, x, y and z with boxed Integer
         // coordinates; a block at (0, 70, 5) sends x=0, y=70, z=5, and renaming a key would break
         // what the procedure reads.
         VespersCornflowerNeighbourChangeProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry("world", world), new AbstractMap.SimpleEntry("x", Integer.valueOf(x)), new AbstractMap.SimpleEntry("y", Integer.valueOf(y)), new AbstractMap.SimpleEntry("z", Integer.valueOf(z))).collect(HashMap::new, (_m, _e) -> {
            _m.put((String)_e.getKey(), _e.getValue());
         }, Map::putAll));
      }

      /**
       * After the parent call, sends the same four values to the cornflower procedure; the player
       * is not included in the map.
       */
      public void func_196270_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity) {
         super.func_196270_a(blockstate, world, pos, entity);
         int x = pos.func_177958_n();
         int y = pos.func_177956_o();
         int z = pos.func_177952_p();
         VespersCornflowerNeighbourChangeProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry("world", world), new AbstractMap.SimpleEntry("x", Integer.valueOf(x)), new AbstractMap.SimpleEntry("y", Integer.valueOf(y)), new AbstractMap.SimpleEntry("z", Integer.valueOf(z))).collect(HashMap::new, (_m, _e) -> {
            _m.put((String)_e.getKey(), _e.getValue());
         }, Map::putAll));
      }
   }
}
