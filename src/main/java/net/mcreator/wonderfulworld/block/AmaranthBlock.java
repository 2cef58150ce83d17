/*
 * Registers a two-block-tall decorative plant, its tall block item, and a world-generation patch
 * that places it in one biome and only in one dimension. The constructor subscribes this element
 * to the Forge event bus for biome loading, and a nested handler to the mod event bus for feature
 * registration. initElements supplies block and item factories that run later, once the
 * @ObjectHolder field has been filled with the registered block. registerFeature stores the
 * feature and its configured form in static fields, and addFeatureToBiomes hands the configured
 * form to the matching biome as a supplier.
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
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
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
import net.minecraft.world.IWorldReader;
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
public class AmaranthBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge injects the registered block here; it stays null until registry injection, so nothing
	 * may read it in the constructor.
	 */
	@ObjectHolder("wonderful_world:amaranth")
	public static final Block block = null;
	public AmaranthBlock(WonderfulWorldModElements instance) {
		super(instance, 358);
		MinecraftForge.EVENT_BUS.register(this);
		// Registry events fire on the mod bus, so feature registration listens there, while biome
		// loading uses the global bus registered above.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so construction waits for the registry phase; the item
		// supplier reads block and so depends on the block having been registered and injected
		// first.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new TallBlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The client-only annotation keeps this render-layer call off a dedicated server.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Shared between registerFeature, which assigns both, and addFeatureToBiomes, whose lambda
	 * reads configuredFeature only when it is called, so it returns whatever registration stored.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Wraps the random-patch generator so that each placement attempt first checks the
			// world's dimension key and places nothing anywhere else.
			feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Only this one fixed key sets the flag; every other dimension leaves it
					// false, and the attempt returns false without calling the superclass.
					if (dimensionType == World.field_234918_g_) {
						dimensionCriteria = true;
					}
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// Places the block's default state through a placer for two-block plants, with 64
			// passed to the builder, then adds two placement modifiers and a final count of 1.
			configuredFeature = feature.func_225566_b_((new BlockClusterFeatureConfig.Builder(
					new SimpleBlockStateProvider(block.func_176223_P()), new DoublePlantBlockPlacer())).func_227315_a_(64)
							.func_227317_b_().func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
					.func_242731_b(1);
			// The raw feature goes into the Forge registry and the configured one into the
			// world-gen registry under the same id, so both exist before biomes load.
			event.getRegistry().register(feature.setRegistryName("amaranth"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:amaranth"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only an exact match on this single biome id enables the patch; every other biome returns
		// unchanged.
		if (new ResourceLocation("wonderful_world:mahogany_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Added at the vegetation stage as a supplier, so the static field is read when generation
		// runs rather than now.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> configuredFeature);
	}
	/**
	 * Tall plant whose properties give zero hardness and resistance (0f, 0f) and a per-state
	 * function that returns 0 for every state.
	 */
	public static class BlockCustomFlower extends DoublePlantBlock {
		public BlockCustomFlower() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f)
					.func_235838_a_(s -> 0));
			setRegistryName("amaranth");
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Fire values are constants and ignore state, position and face.
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only the lower half yields drops; the upper half returns an empty list, so breaking
			// the plant gives one set of items, not two.
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER) {
				return Collections.emptyList();
			} else {
				// A non-empty loot-table result wins; otherwise the method falls back to one item
				// of this block, so an empty loot table still drops the plant.
				List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
				if (!dropsOriginal.isEmpty())
					return dropsOriginal;
				return Collections.singletonList(new ItemStack(this, (int) (1)));
			}
		}

		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Accepts the given state only when its block is one of five fixed ground blocks, one
			// being the mod's StoneGrassBlock; any other block is rejected.
			Block ground = state.func_177230_c();
			return ground == StoneGrassBlock.block || ground == Blocks.field_196658_i || ground == Blocks.field_150346_d
					|| ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
		}

		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			Block ground = groundState.func_177230_c();
			// An upper half is valid only above this same plant's lower half, which keeps the two
			// halves paired; a lower half defers to the ground check on the neighbouring state.
			if (blockstate.func_177229_b(field_176492_b) == DoubleBlockHalf.UPPER) {
				return groundState.func_203425_a(this) && groundState.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER;
			} else {
				return this.func_200014_a_(groundState, worldIn, blockpos);
			}
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports the beach plant type to Forge for every position.
			return PlantType.BEACH;
		}
	}
}
