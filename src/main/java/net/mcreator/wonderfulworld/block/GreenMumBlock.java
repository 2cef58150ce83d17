/*
 * Registers a flower block named green_mum, its item, its client render layer and a
 * world-generation feature that scatters it in two mod biomes. The constructor subscribes this
 * instance to the Forge bus for biome loading and a FeatureRegisterHandler to the mod bus for
 * registry events. The handler stores the feature and its configured form in static fields, which
 * the biome handler reads through a supplier. Placement happens only when the world's dimension
 * key equals one constant, and the nested block class sets flammability, drops and the allowed
 * ground blocks.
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
public class GreenMumBlock extends WonderfulWorldModElements.ModElement {
		/**
		 * Forge injects the registered green_mum block into this final field; it is null before
		 * that, so anything reading it must run after block registration.
		 */
		@ObjectHolder("wonderful_world:green_mum")

	public static final Block block = null;
	public GreenMumBlock(WonderfulWorldModElements instance) {
	    super(instance, 319);
	    // Without this registration addFeatureToBiomes never receives BiomeLoadingEvent and the
	    // flower is added to no biome.
	    MinecraftForge.EVENT_BUS.register(this);
	    // The Feature registry event fires on the mod bus, which is why the handler is registered
	    // there.
	    FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
    }

	@Override
	public void initElements() {
		// The item supplier reads block only when invoked, not when initElements runs, so it
		// relies on the holder having been filled first.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	/**
	 * Restricted to the client, since the render classes used here do not exist on a dedicated
	 * server.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * registerFeature writes both fields, and the biome supplier reads configuredFeature later;
	 * they remain null until the Feature registry event has run.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
			@SubscribeEvent
			public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
				// Overriding func_241855_a to call generate puts the dimension check ahead of
				// every placement.
				feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
					// Returns this block's state for every position, whatever the random source or
					// config.
					@Override
					public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
						return block.func_176223_P();
					}

					// Only generates in the overworld
					public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,BlockClusterFeatureConfig config) {
						// Matched by reference against the single World constant below.
						RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
						boolean dimensionCriteria = false;
						if (dimensionType == World.field_234918_g_)
							dimensionCriteria = true;
						// A non-matching dimension returns false with nothing placed.
						if(dimensionCriteria == false)
							return false;
					// The explicit super call is required; an unqualified call would re-enter the
					// override below and recurse forever.
					return super.func_241855_a(world, generator, random, pos, config);
				}

					@Override
					public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
						// All generation requests for this feature reach generate through this
						// override.
						return generate(reader, generator, random, pos, config);
					}
				};
				// The configured form pairs a single-state provider with a simple placer, passes
				// 64 to func_227315_a_, and adds two Features.Placements entries plus
				// func_242731_b(1).
				configuredFeature = feature
						.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
								.func_227315_a_(64)
								.func_227322_d_())
						.func_227228_a_(Features.Placements.field_244000_k)
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_242731_b(1);

				// Registers the feature as green_mum in the Forge registry and, separately, the
				// configured feature as wonderful_world:green_mum in the world-gen registry.
				event.getRegistry().register(feature.setRegistryName("green_mum"));
				Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:green_mum"), configuredFeature);
			}
		}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Exact match against two mod biome ids; any other name, or null, keeps the flag false and
		// returns before anything is added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:cherry_blossom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:wisteria_woods").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier defers reading configuredFeature until generation settings call it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}

	/**
	 * FlowerBlock receives Effects.field_76424_c and 5; the s -> 0 lambda returns 0 for every
	 * state.
	 */
	public static class BlockCustomFlower extends FlowerBlock {
			public BlockCustomFlower() {
				super(Effects.field_76424_c, 5,
						AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
								.func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 0));
				setRegistryName("green_mum");
			}

			/**
			 * Delegates straight to the superclass without changing the result.
			 */
			public int func_220095_e() {
				return super.func_220095_e();
			}

			/**
			 * Both fire hooks return fixed values regardless of state, position or face.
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
				// Keeps the loot-table result whenever it is non-empty.
				List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
				if (!dropsOriginal.isEmpty())
				    return dropsOriginal;
				// With no loot-table drops, returns an immutable list holding one item of this
				// block.
				return Collections.singletonList(new ItemStack(this, 1));
			}

			// Ground blocks this flower can be placed on
			public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			      // Checks only the block by identity against five accepted blocks, one of them
			      // StoneGrassBlock.block; block-state properties play no part.
			      Block ground = state.func_177230_c();
			      return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block || ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
			   }

			@Override
			public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
				// Tests the state at the position derived with func_177977_b using func_200014_a_,
				// so that single block decides whether placement is allowed.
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
