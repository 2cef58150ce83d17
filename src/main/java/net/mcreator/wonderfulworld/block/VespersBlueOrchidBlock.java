/*
 * Defines a flower block, its block item and a world-generation feature that scatters the flower,
 * all connected through Forge event buses. The constructor subscribes this instance to the Forge
 * bus and a nested handler to the mod bus. The handler builds the feature and its configured form,
 * stores them in static fields and registers them; addFeatureToBiomes later gives the configured
 * feature to the wetland biome. Placement is filtered twice: the feature only runs in one world
 * key, and the block only accepts a fixed set of ground blocks. Neighbour updates and a callback
 * that receives the player both pass the block's world and coordinates to a shared procedure as a
 * string-keyed map.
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
import net.mcreator.wonderfulworld.procedures.VespersBlueOrchidNeighbourBlockChangesProcedure;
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
public class VespersBlueOrchidBlock extends WonderfulWorldModElements.ModElement {
   /**
    * Forge fills this field from the registry under this name and it is null until then, so
    * everything that reads it (the item supplier, the feature and the render layer) must run after
    * the block is registered.
    */
   @ObjectHolder("wonderful_world:vespers_blue_orchid")
   public static final Block block = null;

   public VespersBlueOrchidBlock(WonderfulWorldModElements instance) {
      super(instance, 843);
      // Two buses are used: BiomeLoadingEvent reaches this instance on the Forge bus, while the
      // feature registry event arrives on the mod bus, so a separate handler object is registered
      // there.
      MinecraftForge.EVENT_BUS.register(this);
      FMLJavaModLoadingContext.get().getModEventBus().register(new VespersBlueOrchidBlock.FeatureRegisterHandler());
   }

   public void initElements() {
      // Suppliers are queued here, not run; the block is only constructed when the element base
      // invokes them.
      this.elements.blocks.add(() -> {
         return new VespersBlueOrchidBlock.BlockCustomFlower();
      });
      this.elements.items.add(() -> {
         // This reads the injected block field, so running the supplier before block registration
         // would dereference null; the item reuses the block's registry name.
         return (new BlockItem(block, new Item.Properties().func_200916_a(null))).setRegistryName(block.getRegistryName());
      });
   }

   @OnlyIn(Dist.CLIENT)
   public void clientLoad(FMLClientSetupEvent event) {
      // Runs only on the client and assigns the block the render layer returned by func_228643_e_.
      RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
   }

   /**
    * The registration handler fills both fields and addFeatureToBiomes reads configuredFeature;
    * both stay null until registerFeature has run.
    */
   private static Feature<BlockClusterFeatureConfig> feature = null;
   private static ConfiguredFeature<?, ?> configuredFeature = null;

   private static class FeatureRegisterHandler {
      @SubscribeEvent
      public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
         // The anonymous subclass overrides the choice of block state and the generation entry
         // point so that a world check runs first.
         VespersBlueOrchidBlock.feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
            public BlockState func_225562_b_(Random rng, BlockPos pos, BlockClusterFeatureConfig config) {
               // Ignores rng and pos, so every placed flower is the block's default state.
               return VespersBlueOrchidBlock.block.func_176223_P();
            }

            // Compares the key of the world behind the seed reader to World.field_234918_g_ by
            // reference; in any other world nothing is placed and false is returned.
            public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
               RegistryKey dimensionType = world.func_201672_e().func_234923_W_();
               boolean dimensionCriteria = false;
               if(dimensionType == World.field_234918_g_) {
                  dimensionCriteria = true;
               }

               // super.func_241855_a reaches the parent's implementation, not the override below,
               // so the two methods do not call each other endlessly.
               return !dimensionCriteria?false:super.func_241855_a(world, generator, random, pos, config);
            }

            // Routes the generation entry point through generate, so the world check always comes
            // before placement.
            public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
               return this.generate(reader, generator, rand, pos, config);
            }
         };
         // Builder chain: the block's default state through a simple provider and placer, then 64
         // passed to func_227315_a_, two placements, and 1 passed to func_242731_b; the cornflower
         // element uses 128 and 3 in the same positions.
         VespersBlueOrchidBlock.configuredFeature = VespersBlueOrchidBlock.feature.func_225566_b_((new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(VespersBlueOrchidBlock.block.func_176223_P()), new SimpleBlockPlacer())).func_227315_a_(64).func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1);
         // The feature goes into the event's registry under its short name, while the configured
         // feature goes into WorldGenRegistries.field_243653_e under the namespaced name that
         // biomes later receive.
         event.getRegistry().register(VespersBlueOrchidBlock.feature.setRegistryName("vespers_blue_orchid"));
         Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:vespers_blue_orchid"), VespersBlueOrchidBlock.configuredFeature);
      }
   }

   @SubscribeEvent
   public void addFeatureToBiomes(BiomeLoadingEvent event) {
      boolean biomeCriteria = false;
      // Only an exact name match counts: for any biome other than wonderful_world:wetland the
      // method returns without adding anything.
      if(new ResourceLocation("wonderful_world:wetland").equals(event.getName())) {
         biomeCriteria = true;
      }

      if(!biomeCriteria) {
         return;
      }

      // The supplier reads configuredFeature when it is called, not now, so it returns whatever
      // registerFeature stored, or null if that never ran.
      event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> {
         return configuredFeature;
      });
   }

   public static class BlockCustomFlower extends FlowerBlock {
      public BlockCustomFlower() {
         // The parent receives Effects.field_76424_c with 5, plus properties built from
         // Material.field_151585_k, a sound type, two zero floats and a per-state function that
         // yields 0 for every state.
         super(Effects.field_76424_c, 5, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0F, 0F).func_235838_a_((state) -> {
            return 0;
         }));
         this.setRegistryName("vespers_blue_orchid");
      }

      public int func_220095_e() {
         return super.func_220095_e();
      }

      /**
       * Returns a fixed 100 for every state, position and face; fire spread speed below is
       * likewise fixed at 60.
       */
      public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction direction) {
         return 100;
      }

      public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction direction) {
         return 60;
      }

      /**
       * Falls back to one stack of Blocks.field_196607_be only when the parent's loot yields
       * nothing; the fallback list is immutable, while a non-empty parent list is returned
       * unchanged.
       */
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         if(!dropsOriginal.isEmpty()) {
            return dropsOriginal;
         } else {
            return Collections.singletonList(new ItemStack(Blocks.field_196607_be));
         }
      }

      /**
       * Accepts exactly five ground blocks, including the mod's StoneGrassBlock; world and pos are
       * ignored, so only the block type matters, e.g. a Blocks.field_150346_d state gives true and
       * any unlisted block gives false.
       */
      public boolean func_200014_a_(BlockState blockstate, IBlockReader world, BlockPos pos) {
         Block ground = blockstate.func_177230_c();
         return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d
         || ground == StoneGrassBlock.block
         || ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
      }

      /**
       * Survival check: reads the state at pos.func_177977_b() and passes it to the ground test
       * above, so the flower stays only where that neighbour is an accepted ground block.
       */
      public boolean func_196260_a(BlockState blockstate, IWorldReader world, BlockPos pos) {
         BlockPos blockpos = pos.func_177977_b();
         BlockState soil = world.func_180495_p(blockpos);
         soil.func_177230_c();
      return this.func_200014_a_(soil, world, blockpos);
      }

      public PlantType getPlantType(IBlockReader world, BlockPos pos) {
         // Returns BEACH for every world and position.
         return PlantType.BEACH;
      }

      public void func_220069_a(BlockState blockstate, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
         super.func_220069_a(blockstate, world, pos, neighborBlock, fromPos, moving);
         int x = pos.func_177958_n();
         int y = pos.func_177956_o();
         int z = pos.func_177952_p();
         // Builds a mutable HashMap with the keys world, x, y and z, with the coordinates boxed as
         // Integer; the procedure takes its inputs from this map, so the key names must match what
         // it reads, e.g. pos (10, 64, -3) gives x=10, y=64, z=-3.
         VespersBlueOrchidNeighbourBlockChangesProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry("world", world), new AbstractMap.SimpleEntry("x", Integer.valueOf(x)), new AbstractMap.SimpleEntry("y", Integer.valueOf(y)), new AbstractMap.SimpleEntry("z", Integer.valueOf(z))).collect(HashMap::new, (_m, _e) -> {
            _m.put((String)_e.getKey(), _e.getValue());
         }, Map::putAll));
      }

      /**
       * Passes the same map to the same procedure after the parent's handling; the player argument
       * is not forwarded.
       */
      public void func_196270_a(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity) {
         super.func_196270_a(blockstate, world, pos, entity);
         int x = pos.func_177958_n();
         int y = pos.func_177956_o();
         int z = pos.func_177952_p();
         VespersBlueOrchidNeighbourBlockChangesProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry("world", world), new AbstractMap.SimpleEntry("x", Integer.valueOf(x)), new AbstractMap.SimpleEntry("y", Integer.valueOf(y)), new AbstractMap.SimpleEntry("z", Integer.valueOf(z))).collect(HashMap::new, (_m, _e) -> {
            _m.put((String)_e.getKey(), _e.getValue());
         }, Map::putAll));
      }
   }
}
