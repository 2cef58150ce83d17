/*
 * Defines a flower block restricted to a fixed set of ground blocks, its item, and a
 * world-generation feature that places it in two mod biomes. The constructor wires
 * addFeatureToBiomes to the Forge bus and a FeatureRegisterHandler to the mod bus. The handler
 * builds the feature and its configured form into static fields, which biome loading then reads
 * through a supplier, so the registration event has to come first. The block's placement test
 * checks a neighbouring position's block against the allowed ground list, so the feature's
 * placements and manual placement are subject to the same rule.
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
public class CallaLilyBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge injects the registered calla_lily block here; the field stays null until block
	 * registration has run.
	 */
	@ObjectHolder("wonderful_world:calla_lily")
	public static final Block block = null;

	public CallaLilyBlock(WonderfulWorldModElements instance) {
		super(instance, 267);
		// The instance receives BiomeLoadingEvent on the Forge bus, while registry events reach
		// the handler on the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// The suppliers delay construction; the item one dereferences block when called, so it
		// depends on the block already being registered and injected.
		elements.blocks.add(() -> new CustomFlowerBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Only present on the client, where the block's render layer is set once during client
		// setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Written only by registerFeature and read by addFeatureToBiomes, which couples the two
	 * handlers through these statics.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;

	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// A count of 1 is passed to func_242731_b at the end of the configured-feature chain,
			// against 64 given to the builder.
			int count = 1;
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random r, BlockPos bp, BlockClusterFeatureConfig fc) {
					// The same single state comes back regardless of arguments, matching the state
					// provider used in the builder.
					return block.func_176223_P();
				}

				// Compares the world's dimension key by reference with a fixed key and returns
				// false for any other dimension; a match defers to the parent's placement.
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					// Only generate in the overworld
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Must target super; calling this.func_241855_a would loop back through the
					// override below and into generate again.
					return super.func_241855_a(world, generator, rand, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
					// Every engine call to place the feature passes through the dimension check in
					// generate first.
					return generate(reader, generator, rand, pos, config);
				}
			};
			// Builds the configured feature from the block's state, a SimpleBlockPlacer, the
			// literal 64, two Features.Placements entries and count.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
					new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
							.func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
					.func_242731_b(count);
			// The registry name gets the active mod namespace, matching the
			// wonderful_world:calla_lily key used for the configured feature on the next line.
			event.getRegistry().register(feature.setRegistryName("calla_lily"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:calla_lily"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// The two biome tests are independent, so a match on either name sets the flag, and a name
		// matching neither leaves the feature out.
		if (new ResourceLocation("wonderful_world:arid_grassland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:rainforest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier defers reading configuredFeature until the generator asks for it, so the
		// field must be assigned before then.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class CustomFlowerBlock extends FlowerBlock {
		public CustomFlowerBlock() {
			// Constructor arguments pass straight to FlowerBlock; the final lambda yields 0 for
			// every state.
			super(Effects.field_76424_c, 5,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F)
							.func_235838_a_(s -> 0));
			setRegistryName("calla_lily");
		}

		@Override
		public int func_220095_e() {
			// Returns the parent's value unchanged.
			return super.func_220095_e();
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Fixed for every state, position and face; spread speed below is likewise fixed at
			// 60.
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's drop list is kept whenever it has at least one entry.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty parent list yields one stack of this block instead, held in an immutable
			// list.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Without a loot table, drop the block itself
			return Collections.singletonList(new ItemStack(this, 1));
		}

		// Blocks this flower may be placed on
		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Only the Block of the given state is compared, so any state of an allowed block
			// passes.
			Block ground = state.func_177230_c();
			// The test is by identity against five blocks, four from Blocks and one from
			// StoneGrassBlock's field; any other block returns false.
			return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block || ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
		}

		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// The placement test looks at one neighbouring position of pos and never at the target
			// position's own state.
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			Block ground = groundState.func_177230_c();
			// Delegates to the ground test above with the neighbour's state and position, so the
			// two methods always agree on which blocks are allowed.
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports BEACH to Forge plant-type checks at every position.
			return PlantType.BEACH;
		}

	}
}
