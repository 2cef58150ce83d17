/*
 * Registers an aster flower block and its item, sets its client render layer, and generates it in
 * the world. Block and item are queued as suppliers in initElements, and they read the
 * @ObjectHolder field only after Forge has filled it. The mod-bus handler builds and registers the
 * feature and its configured form into two shared static fields. The Forge-bus listener then adds
 * that configured feature to seven named biomes, and placement is limited to one dimension and
 * five ground blocks.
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
public class AsterBlock extends WonderfulWorldModElements.ModElement {

	/**
	 * Null in source and injected by Forge once wonderful_world:aster is registered, so every use
	 * below sits inside deferred lambdas, handlers or later events.
	 */
	@ObjectHolder("wonderful_world:aster")
	public static final Block block = null;

	public AsterBlock(WonderfulWorldModElements instance) {
		super(instance, 309);
		// This instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent,
		// while registry events arrive on the mod bus, hence the separate handler object.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item supplier calls block.getRegistryName(), so it must run after the block supplier
		// has been registered and the holder filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a((VespersDecorativeBlocksItemGroup.tab))).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Both stay null until registerFeature runs; the biome listener stores a lambda that reads
	 * configuredFeature when invoked, so only that later read needs the registry event to have
	 * fired.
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

				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					// Only generate in the overworld
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Calls the parent's implementation directly, because this.func_241855_a would
					// route back into generate and recurse without end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random,
						BlockPos pos, BlockClusterFeatureConfig config) {
					return generate(reader, generator, random,	pos, config);
				}
			};
			// The cluster config places the aster's default state with a simple placer and passes
			// 64 to the builder; two placements and a count of 1 are then chained on, and biomes
			// receive this result.
			configuredFeature = feature
					.func_225566_b_(new BlockClusterFeatureConfig.Builder(
							new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
									.func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k)
					.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1);
			event.getRegistry().register(feature.setRegistryName("aster"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:aster"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check only ever sets the flag, so a name matching any one of the seven entries
		// passes; wonderful_world:vale qualifies, but a vale from another namespace does not.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:pine_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:boreal_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:vale").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:wetland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:broadleaf_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:bluebell_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:pumpkin_fields").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}

	public static class BlockCustomFlower extends FlowerBlock {

		public BlockCustomFlower() {
			super(Effects.field_76424_c, 5,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()
							.func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("aster");
		}	

	    public int func_220095_e() {
	      return super.func_220095_e();
	    }

	    /**
	     * Forge fire hooks: both ignore state, position and face, so every side reports 100
	     * flammability and 60 spread speed.
	     */
	    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
	        return 100;
	    }

	    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
	        return 60;
	    }

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any non-empty loot result is returned untouched; only an empty one falls back to a
			// single aster item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Accepts exactly five ground blocks, four vanilla constants plus StoneGrassBlock.block;
		 * any other block returns false.
		 */
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
	    	Block ground = state.func_177230_c();
	    	return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block || ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
	    }
		
		@Override
	    public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
	        // Reads the state at the position derived from pos and passes it to the ground test
	        // above, so survival depends on that one block alone.
	        BlockPos blockpos = pos.func_177977_b();
	        BlockState groundState = worldIn.func_180495_p(blockpos);
	        Block ground = groundState.func_177230_c();
	        return func_200014_a_(groundState, worldIn, blockpos);
	    }
		
     public PlantType getPlantType(IBlockReader world, BlockPos pos) { return PlantType.BEACH; }
		
		
		
	}
}
