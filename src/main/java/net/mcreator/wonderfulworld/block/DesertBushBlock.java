/*
 * Adds a bush block with its item, a client render layer, and a flower feature that plants it in
 * two mod biomes. The wiring is the same as elsewhere: the mod bus handles feature registration,
 * the Forge bus handles biome loading, and the built features are shared through static fields.
 * The block itself limits where it can stand. func_196260_a looks up the state at the position
 * pos.func_177977_b() yields and passes only if func_200014_a_ matches that block against a fixed
 * set of eight blocks. func_196253_a also refuses replacement by the bush's own item.
 */
package net.mcreator.wonderfulworld.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersDecorativeBlocksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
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
public class DesertBushBlock extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:desert_bush")
	public static final Block block = null;
	public DesertBushBlock(WonderfulWorldModElements instance) {
		super(instance, 217);
		// The element instance handles BiomeLoadingEvent on the Forge bus; FeatureRegisterHandler
		// handles registry events on the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Set in registerFeature, then read later through the supplier added to biomes.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				public BlockState func_225562_b_(Random random, BlockPos blockpos, BlockClusterFeatureConfig flowerBlockFeatureConfiguration) {
					return block.func_176223_P();
				}

				public boolean generate(ISeedReader world, ChunkGenerator chunkGen, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Placement is refused with false whenever the generating world's key is not
					// World.field_234918_g_.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// This must stay super's func_241855_a: the override below forwards to
					// generate, so calling it here would recurse.
					return super.func_241855_a(world, chunkGen, random, pos, config);
				}

				// Routes placement through the dimension check above
				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator chunkGen, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					return generate(reader, chunkGen, random, pos, config);
				}
			};
			// Same builder chain as the bluebell feature, but with 64 in place of 128 and
			// func_242731_b(1) in place of 6.
			configuredFeature = feature.func_225566_b_(
					(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()))
							.func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1);
			event.getRegistry().register(feature.setRegistryName("desert_bush"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:desert_bush"), configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Either biome name sets the flag; any other name, such as minecraft:plains, returns
		// before the feature list is touched.
		if (new ResourceLocation("wonderful_world:lush_desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:scrubland").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Evaluated lazily, so the configured feature stored during registration is the one used.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The override below returns the duration given with the effect.
			super(Effects.field_76424_c, 100,
					Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
							.func_200948_a(0, 0).func_235838_a_(s -> 0));
			setRegistryName("desert_bush");
		}

		@Override
		public int func_220095_e() {
			return super.func_220095_e();
		}

		@Override
		public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
			// Returns false when the stack being placed holds the item func_199767_j() yields, and
			// true for any other stack.
			return useContext.func_195996_i().func_77973_b() != func_199767_j();
		}

		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Constant fire values, independent of state, position and face.
			return 100;
		}

		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Example: an empty loot result becomes a list holding one stack of one bush.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Matches by block identity only and ignores the state's properties; two entries are
			// static block fields of other element classes, read at call time.
			Block ground = state.func_177230_c();
			return ground == FertileSandBlock.block || ground == Blocks.field_150354_m || ground == Blocks.field_196611_F
					|| ground == StoneGrassBlock.block || ground == Blocks.field_196658_i || ground == Blocks.field_150346_d
					|| ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
		}

		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// The checked ground is the neighbour func_177977_b() yields, and that neighbour's
			// state and position, not the bush's own, are passed on.
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			groundState.func_177230_c();
			// Example: a ground state whose block is Blocks.field_150354_m matches the second
			// comparison, so this returns true.
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports PLAINS for any position, like the bluebell.
			return PlantType.PLAINS;
		}
	}
}
