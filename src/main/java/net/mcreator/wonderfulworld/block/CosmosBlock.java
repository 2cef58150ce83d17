/*
 * Defines a cosmos flower block with its item, and a flower feature placed in two of this mod's
 * biomes, rainforest and tropical_grassland. The wiring matches CloverBlock. The constructor puts
 * the element on the game event bus for addFeatureToBiomes and a FeatureRegisterHandler on the mod
 * bus for registerFeature, and the static feature fields carry the configured feature from one to
 * the other. Unlike the clover, this block keeps the inherited shape and replacement rules but
 * adds a drop fallback.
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
public class CosmosBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Filled once a block named wonderful_world:cosmos is registered; the item supplier, the
	 * render layer and the feature state all read it and fail while it is still null.
	 */
	@ObjectHolder("wonderful_world:cosmos")
	public static final Block block = null;

	public CosmosBlock(WonderfulWorldModElements instance) {
		super(instance, 270);
		MinecraftForge.EVENT_BUS.register(this);
		// Registry events fire on the mod bus and biome loading on the game bus, so each handler
		// is put on the bus that delivers its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// Calls block.getRegistryName(), so this supplier can only run once the cosmos block is
		// registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Set in registerFeature and read lazily by the biome supplier; null until the feature
	 * registry event has fired.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					// Every flower this feature places gets block's func_176223_P() state,
					// whatever the random source and position.
					return block.func_176223_P();
				}

				// Only generates in the overworld
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Reference comparison of the dimension key; any dimension but
					// World.field_234918_g_ returns false with nothing placed.
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Must name super: the override below sends func_241855_a back to generate, so
					// an unqualified call would recurse without end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					return generate(reader, generator, random, pos, config);
				}
			};
			// Same chain as the clover feature except the last func_242731_b argument, 1 here
			// against 3 there; the state provider reads block, so blocks must be registered before
			// features.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
					new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
					.func_227315_a_(64).func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k)
					.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1);
			event.getRegistry().register(feature.setRegistryName("cosmos"));
			// Registered in WorldGenRegistries.field_243653_e under wonderful_world:cosmos, the
			// same path the feature was given.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:cosmos"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only two ids pass; any other name, or a null one, returns before the vegetal decoration
		// list is touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:rainforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:tropical_grassland").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when called, so it returns what registerFeature
		// stored, or null if that has not run yet.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// Same property chain as the clover block; the lambda returns 0 for every state.
			super(Effects.field_76424_c, 5, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 0));
			// Must match the path of the holder id, cosmos, for block to be filled.
			setRegistryName("cosmos");
		}

		@Override
		public int func_220095_e() {
			// Returns the inherited value unchanged, so the result comes only from the superclass
			// and the 5 given to the constructor.
			return super.func_220095_e();
		}
		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Both fire values are fixed for every state and face: 100 here and 60 for spread.
			return 100;
		}
		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		// Falls back to dropping the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned as is; only an empty one is replaced by an
			// immutable one-element list holding a single cosmos item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			Block ground = state.func_177230_c();
			// Accepts the same five ground blocks as the clover, including this mod's
			// StoneGrassBlock.block; any other ground block fails.
			return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block || ground == Blocks.field_196660_k || ground == Blocks.field_196661_l ? true : false;
		}

		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// Checks the state at pos.func_177977_b(), so the ground list above is the only
			// survival rule.
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			Block ground = groundState.func_177230_c();
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Fixed plant type, whatever the world and position.
			return PlantType.BEACH;
		}
	}
}
