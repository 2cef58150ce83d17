/*
 * Registers a flower block named goldenrod, its item, its client render layer and a
 * world-generation feature that scatters it in three mod biomes. The constructor puts this
 * instance on the Forge event bus and a FeatureRegisterHandler on the mod bus. That handler builds
 * the feature and its configured form into shared static fields. addFeatureToBiomes later gives
 * biome generation a supplier that reads that field. Generation places flowers only when the
 * world's dimension key matches one constant, and the nested block class fixes flammability, drops
 * and the ground it accepts.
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
public class GoldenrodBlock extends WonderfulWorldModElements.ModElement {
		/**
		 * Forge fills this final field with the registered goldenrod block; it holds null until
		 * then, so code that reads it must run after block registration.
		 */
		@ObjectHolder("wonderful_world:goldenrod")

	public static final Block block = null;
	public GoldenrodBlock(WonderfulWorldModElements instance) {
	    super(instance, 310);
	    // Needed so addFeatureToBiomes receives BiomeLoadingEvent; without it the flower is added
	    // to no biome.
	    MinecraftForge.EVENT_BUS.register(this);
	    // Registry events are posted on the mod bus, so the feature handler is registered there
	    // rather than on the Forge bus.
	    FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
    }

	@Override
	public void initElements() {
		// Both entries are suppliers, and the item supplier reads block only when it is invoked,
		// not while initElements runs, so it depends on the holder being filled by then.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Shared state: registerFeature assigns both fields, and the supplier added in
	 * addFeatureToBiomes reads configuredFeature; both stay null until the Feature registry event
	 * has fired.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
			@SubscribeEvent
			public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
				// The anonymous subclass routes func_241855_a through generate, so the dimension
				// check runs before any placement.
				feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
					// Every cluster position gets this block's state from block, ignoring the
					// random source, position and config.
					@Override
					public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
						return block.func_176223_P();
					}

					// Only generates in the overworld
					public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,BlockClusterFeatureConfig config) {
						// The key is compared by reference against a single World constant.
						RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
						boolean dimensionCriteria = false;
						if (dimensionType == World.field_234918_g_)
							dimensionCriteria = true;
						// Any other dimension returns false without placing anything.
						if(!dimensionCriteria)
							return false;
					// Calls the superclass method explicitly; an unqualified func_241855_a would
					// reach the override below and recurse without end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

					@Override
					public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
						// Any generation request for this feature, including one from the
						// configured feature, passes through generate.
						return generate(reader, generator, random, pos, config);
					}
				};
				// Builds the configured form from a single-state provider and a simple placer,
				// passing 64 to func_227315_a_, then applies two Features.Placements entries and
				// func_242731_b(1).
				configuredFeature = feature
						.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
								.func_227315_a_(64)
								.func_227322_d_())
						.func_227228_a_(Features.Placements.field_244000_k)
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_242731_b(1);

				// The feature goes to the Forge registry as goldenrod, and the configured feature
				// goes separately into the world-gen registry as wonderful_world:goldenrod.
				event.getRegistry().register(feature.setRegistryName("goldenrod"));
				Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:goldenrod"), configuredFeature);
			}
		}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Compares the loading biome's name exactly with three mod biome ids; any other biome, or
		// a null name, leaves the flag false and returns early.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:prairie").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:old_growth_oak_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:temperate_rainforest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a supplier rather than the value, so configuredFeature is read when the generation
		// settings call it, not during this event.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}

	/**
	 * FlowerBlock receives Effects.field_76424_c and 5; the lambda s -> 0 returns 0 for every
	 * state.
	 */
	public static class BlockCustomFlower extends FlowerBlock {
			public BlockCustomFlower() {
				super(Effects.field_76424_c, 5,
						AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
								.func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 0));
				setRegistryName("goldenrod");
			}

			/**
			 * Only delegates to the superclass, so the inherited result is unchanged.
			 */
			public int func_220095_e() {
				return super.func_220095_e();
			}

			/**
			 * These two Forge fire hooks return constants, ignoring state, position and face.
			 */
			@Override
			public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
				return 100;
			}

			@Override
			public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
				return 60;
			}

			@Override
			public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
				// Loot-table drops are kept when there are any; only an empty list falls through
				// to the fallback.
				List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
				if (!dropsOriginal.isEmpty())
				    return dropsOriginal;
				// The fallback is an immutable one-element list holding an ItemStack of
				// Blocks.field_150350_a.
				return Collections.singletonList(new ItemStack(Blocks.field_150350_a));
			}

			// Ground blocks this flower can be placed on
			public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			      // Only the block of the state is compared, by identity, so its properties are
			      // ignored; five blocks are accepted, one of them StoneGrassBlock.block from this
			      // mod.
			      Block ground = state.func_177230_c();
			      return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block || ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
			   }

			@Override
			public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
				// Derives a neighbouring position with func_177977_b and tests the state found
				// there with func_200014_a_, so placement depends only on that one block.
				BlockPos blockpos = pos.func_177977_b();
				BlockState groundState = worldIn.func_180495_p(blockpos);
				groundState.func_177230_c();
				return this.func_200014_a_(groundState, worldIn, blockpos);
			}

			@Override
			public PlantType getPlantType(IBlockReader world, BlockPos pos) {
				return PlantType.BEACH;
			}
		}

}
