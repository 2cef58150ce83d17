/*
 * Registers a two-block-tall flowering plant, its item, and a world-generation patch that spreads
 * the plant in two named biomes. The constructor subscribes the instance to the game bus for biome
 * loading and subscribes a handler to the mod bus for feature registration. registerFeature builds
 * the feature and configured feature and stores them in static fields, and addFeatureToBiomes
 * later hands out a supplier that reads those fields. The block limits which ground its lower half
 * may sit on, requires the upper half to rest on its own lower half, and drops items only from the
 * lower half.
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
public class VespersRoseBushBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge fills this with the registered block once registration has run, and it reads as null
	 * before that. Code that dereferences it must run after block registration, as the item
	 * supplier and the feature builder do.
	 */
	@ObjectHolder("wonderful_world:vespers_rose_bush")
	public static final Block block = null;
	public VespersRoseBushBlock(WonderfulWorldModElements instance) {
		super(instance, 841);
		// Two buses are used: the game bus delivers BiomeLoadingEvent to addFeatureToBiomes, and
		// the mod bus delivers the feature registry event to the handler.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item is created in a supplier because block is still null while initElements runs.
		// When the supplier is called the block must already be registered, or
		// block.getRegistryName() would dereference null.
		elements.items.add(
				() -> new TallBlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Marked client-only, so render layer setup never runs on a dedicated server.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The anonymous subclass puts a dimension check in front of the normal patch
			// placement. When the world's dimension key differs from the one compared against, it
			// returns false and places nothing; otherwise it defers to RandomPatchFeature.
			feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// only generate in the overworld
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// The config reads block's default state, so block must be non-null when this event
			// fires. Each chained placement call wraps the configured feature built so far.
			configuredFeature = feature.func_225566_b_(
					new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new DoublePlantBlockPlacer())
							.func_227315_a_(64).func_227317_b_().func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
					.func_242731_b(1);
			// The feature goes into the Forge feature registry and the configured feature into a
			// world-gen registry, both under the vespers_rose_bush path, so the two share one id.
			event.getRegistry().register(feature.setRegistryName("vespers_rose_bush"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:vespers_rose_bush"),
					configuredFeature);
		}
	}

	/**
	 * Both statics are written only by registerFeature and read by the biome supplier, so they
	 * stay null until the feature registry event has fired.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;

	private static ConfiguredFeature<?, ?> configuredFeature = null;

	/**
	 * Runs for each biome as it loads, and only the two named biomes get the feature. The added
	 * supplier reads configuredFeature when it is called, not when it is added, so it returns
	 * whatever registerFeature stored, or null if that never ran.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:cherry_blossom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:vibrant_fields").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> configuredFeature);
	}

	public static class BlockCustomFlower extends DoublePlantBlock {
		public BlockCustomFlower() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("vespers_rose_bush");
		}

		/**
		 * Fire hooks return fixed values for every state, position and face.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 100;
		}

		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only the lower half yields drops, so breaking the two-block plant produces one set
			// of items rather than one per half.
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER) {
				return Collections.emptyList();
			}
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty()) {
				return dropsOriginal;
			}
			// Fallback used when the loot table gives nothing: exactly one item of a fixed vanilla
			// block.
			return Collections.singletonList(new ItemStack(Blocks.field_196802_gf, (int) (1)));
		}

		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Accepts only five ground blocks, one of them this mod's StoneGrassBlock, and any
			// other block fails.
			Block ground = state.func_177230_c();
			return (ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block
					|| ground == Blocks.field_196660_k || ground == Blocks.field_196661_l);
		}

		public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
			BlockPos blockpos = pos.func_177977_b();
			BlockState soil = worldIn.func_180495_p(blockpos);
			// An upper half is valid only directly above this same block's lower half. A lower
			// half instead passes the block beneath to the ground check, so a lower half resting
			// on an unlisted block returns false.
			if (state.func_177229_b(field_176492_b) == DoubleBlockHalf.UPPER) {
				return soil.func_203425_a(this) && soil.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER;
			} else {
				return func_200014_a_(soil, worldIn, blockpos);
			}
		}

		/**
		 * Reports BEACH regardless of world or position.
		 */
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.BEACH;
		}

	}

}
