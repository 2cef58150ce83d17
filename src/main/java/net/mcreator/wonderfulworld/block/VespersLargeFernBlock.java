/*
 * Adds a two-block-tall plant: registers the block and its TallBlockItem through the mod's element
 * lists, gives both block and item color handlers on the client, and generates the plant as a
 * random patch in listed biomes. The constructor puts the color and feature handlers on the mod
 * event bus and the instance itself on the Forge bus. FeatureRegisterHandler fills the static
 * feature and configuredFeature fields during Feature registration, and addFeatureToBiomes later
 * hands biomes a supplier that reads configuredFeature, so biome loading relies on that
 * registration having run first. Generation is filtered twice: by biome name when a biome loads,
 * and by world key each time the feature places.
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
import net.minecraft.util.IItemProvider;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeColors;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.DoublePlantBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.RandomPatchFeature;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class VespersLargeFernBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Left null here and filled by Forge's ObjectHolder injection once a block named
	 * wonderful_world:vespers_large_fern is registered; every later use of block (item supplier,
	 * render layer, colors, feature state) depends on that injection having happened.
	 */
	@ObjectHolder("wonderful_world:vespers_large_fern")
	public static final Block block = null;

	public VespersLargeFernBlock(WonderfulWorldModElements instance) {
		super(instance, 754);
		// Color and registry events fire on the mod bus, so these handlers go there; the instance
		// goes on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlockColorRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ItemColorRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built until the lists are consumed; the item
		// supplier dereferences block and copies its registry name, so it must run after the block
		// is registered and injected.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new TallBlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only, and it needs the injected block, so it cannot run before block
		// registration.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	private static class BlockColorRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void blockColorLoad(ColorHandlerEvent.Block event) {
			// Uses the position-based BiomeColors value only when both a world and a position are
			// supplied; if either is null it falls back to the fixed GrassColors value computed
			// from 0.5 and 1.0.
			event.getBlockColors().func_186722_a((bs, world, pos, index) -> {
				return (world != null && pos != null) ? BiomeColors.func_228358_a_(world,
						pos) : GrassColors.func_77480_a(0.5, 1.0);
			}, new Block[] {VespersLargeFernBlock.block});
		}
	}

	private static class ItemColorRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void itemColorLoad(ColorHandlerEvent.Item event) {
			// The item color is the same fixed GrassColors value for every stack and tint index.
			event.getItemColors().func_199877_a((itemstack, index) -> {
				return GrassColors.func_77480_a(0.5, 1.0);
			}, new IItemProvider[] {VespersLargeFernBlock.block});
		}
	}
	/**
	 * Written once by FeatureRegisterHandler and read later through the biome supplier; it stays
	 * null until Feature registration runs.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The anonymous subclass adds a world check around the patch placement: it returns
			// false, placing nothing, when the world's key is not World.field_234918_g_, and
			// otherwise defers unchanged to RandomPatchFeature.
			feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
			     public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
			
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// Built from block's default state, so it needs the injected block; the
			// DoublePlantBlockPlacer, the value 32 and the NoiseDependant placement with -0.8, 0
			// and 1 together set where, and how many, plants a patch produces.
			configuredFeature = feature
					.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()),
							new DoublePlantBlockPlacer())
									.func_227315_a_(32).func_227322_d_())
					.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 0, 1)));
			// The same name is used twice: once in the Feature registry through the event, and
			// once for the configured feature in the world-gen registry as
			// wonderful_world:vespers_large_fern.
			event.getRegistry().register(feature.setRegistryName("vespers_large_fern"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:vespers_large_fern"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check can only set the flag, never clear it, so a single match among the sixteen
		// names is enough and their order does not matter; for example wonderful_world:tundra sets
		// it and the feature is added, while any biome outside the list returns unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:cold_lake").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:haunted_bog").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:pine_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:redwood_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:old_growth_oak_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:brumal_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:boreal_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:old_growth_brumal_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:fir_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:evergreen_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:bluebell_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:white_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:poplar_woods").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:maritime_woodland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:temperate_rainforest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when it is called rather than capturing a value
		// now, so it returns whatever registerFeature stored.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}

	public static class BlockCustomFlower extends DoublePlantBlock {
		public BlockCustomFlower() {
			// The registry name set below must match the ObjectHolder string above, otherwise
			// block is never injected.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200948_a(0f, 0f).func_200947_a(SoundType.field_185850_c)
					.func_200942_a().func_235838_a_(s -> 0));
			setRegistryName("vespers_large_fern");
		}

		@Override
		public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
			ItemStack itemstack = useContext.func_195996_i();
			// Returns true only when the item in the placing context differs from this block's
			// item, so using the plant's own item on it gives false.
			return itemstack.func_77973_b() != this.func_199767_j();
		}

		@Override
		public int getFlammability(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos, Direction face) {
			// Fire values are constants that ignore state, position and face.
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only the lower half produces drops; the upper half always returns an empty list.
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
				return Collections.emptyList();
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// If the loot table yields nothing, a single stack of Blocks.field_150350_a is
			// returned instead of an empty list.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			Block ground = state.func_177230_c();
			// Exactly five ground blocks are accepted, one of them this mod's
			// StoneGrassBlock.block; any other block below is rejected.
			return ground == Blocks.field_150346_d || ground == Blocks.field_196660_k || ground == Blocks.field_196661_l
					|| ground == StoneGrassBlock.block || ground == Blocks.field_196658_i;
		}

		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			groundState.func_177230_c();
			// An upper half stands only on a lower half of this same block directly beneath it; a
			// lower half instead tests the block beneath against the ground list above.
			if (blockstate.func_177229_b(field_176492_b) == DoubleBlockHalf.UPPER) {
				return groundState.func_203425_a(this) && groundState.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER;
			}
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(net.minecraft.world.IBlockReader world, BlockPos pos) {
			// Reports the fixed PLAINS plant type to Forge, whatever the position.
			return PlantType.PLAINS;
		}
	}
}
