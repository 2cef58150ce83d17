/*
 * Defines a two-block-tall plant, its TallBlockItem, and a patch feature that places it in seven
 * mod biomes. The constructor hooks addFeatureToBiomes to the Forge bus and a
 * FeatureRegisterHandler to the mod bus. The handler stores the feature and its configured form in
 * static fields that biome loading later reads through a supplier, so feature registration must
 * come first. The block's drop logic reads the half property, so only lower-half states produce
 * items, which keeps a two-part plant from dropping twice through this path.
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
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TallBlockItem;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.DoublePlantBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.RandomPatchFeature;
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
public class CattailsBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Filled by Forge with the registered cattails block after registration, and null before that.
	 */
	@ObjectHolder("wonderful_world:cattails")
	public static final Block block = null;

	public CattailsBlock(WonderfulWorldModElements instance) {
		super(instance, 365);
		// This instance is put on the Forge bus for biome events, and the handler on the mod bus
		// for registry events.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomFlowerBlock());
		// TallBlockItem is paired with the double-plant block; its supplier reads block when
		// invoked, so the holder field must already be set.
		elements.items.add(
				() -> new TallBlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client setup only: assigns the block's render layer.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Set by registerFeature and read by the biome supplier in addFeatureToBiomes.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;

	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Unlike the flower files, this subclasses RandomPatchFeature and overrides
			// func_241855_a directly, so no separate generate method or recursion guard is needed.
			feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
					// The dimension key is compared by reference; any other key ends the call with
					// false before any block is placed.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					// Only generate in the overworld
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// This super call performs the actual patch placement for a matching
					// dimension.
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// The cluster config uses the block's state with DoublePlantBlockPlacer, the literal
			// 64, and an extra func_227317_b_ step, then two Features.Placements entries and the
			// fixed 3.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
					new SimpleBlockStateProvider(block.func_176223_P()), new DoublePlantBlockPlacer())
							.func_227315_a_(64).func_227317_b_().func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(3);
			// The feature and configured feature both end up named wonderful_world:cattails, in
			// their two respective registries.
			event.getRegistry().register(feature.setRegistryName("cattails"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:cattails"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Seven independent name checks, any one of which sets the flag; all other biomes return
		// without change.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:bayou").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:peat_swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:wetland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:marsh").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:bog").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:evergreen_swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:maritime_woodland").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature lazily, when the biome's feature list is used.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class CustomFlowerBlock extends DoublePlantBlock {
		public CustomFlowerBlock() {
			// Only properties are passed up; the final lambda returns 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F)
							.func_235838_a_(s -> 0));
			setRegistryName("cattails");
		}

		@Override
		public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
			// Compares the item of the stack in the use context with this block's func_199767_j
			// item and returns false when they are the same item, true otherwise.
			return useContext.func_195996_i().func_77973_b() != this.func_199767_j();
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Constant for every state, position and face; the spread speed below is likewise a
			// constant 60.
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only the lower half drops anything
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
				return Collections.emptyList();

			// Reached only for lower-half states; the parent's list is returned if it holds
			// anything.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty parent result becomes one stack of this block, in an immutable
			// single-element list.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports BEACH to Forge plant-type checks at every position.
			return PlantType.BEACH;
		}

	}
}
