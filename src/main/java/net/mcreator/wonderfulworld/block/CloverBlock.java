/*
 * Defines a clover flower block with its item, and a flower feature that places it in five of this
 * mod's biomes. The constructor puts the element on the game event bus, where addFeatureToBiomes
 * runs for each biome load. It also puts a FeatureRegisterHandler on the mod bus, where
 * registerFeature builds and registers the feature. The two static feature fields are the state
 * they share: registerFeature writes them and the biome supplier reads configuredFeature later.
 * The block and item are built lazily through suppliers in initElements, and other code reaches
 * them through the holder field block.
 */
package net.mcreator.wonderfulworld.block;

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
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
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
public class CloverBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge fills this once a block with id wonderful_world:clover is registered; until then it is
	 * null, and the item supplier, the render layer and the feature state all dereference it.
	 */
	@ObjectHolder("wonderful_world:clover")
	public static final Block block = null;

	public CloverBlock(WonderfulWorldModElements instance) {
		super(instance, 211);
		// Registry events fire on the mod bus and biome loading on the game bus, hence one
		// registration on each.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Only a supplier is stored here; no block exists until something calls it.
		elements.blocks.add(() -> new BlockCustomFlower());
		// This supplier calls block.getRegistryName(), so it must run after the clover block is
		// registered and the holder filled; before that block is null and the call throws
		// NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The annotation keeps this off a dedicated server; it reads block, so the block must
		// already be registered at client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Written once by registerFeature and read by the supplier added in addFeatureToBiomes; both
	 * fields stay null until the feature registry event fires.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					// Ignores the random source and position, so every flower this feature places
					// gets the same state from block.
					return block.func_176223_P();
				}

				// Only generates in the overworld
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// The dimension key is compared by reference with World.field_234918_g_; any
					// other key makes the feature place nothing and return false.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Must name super: the override below forwards func_241855_a to generate, so
					// an unqualified call here would recurse until the stack overflows.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// Routes every placement request through generate, so the dimension check runs
					// before the inherited placement logic.
					return generate(reader, generator, random, pos, config);
				}
			};
			// The state provider reads block, so blocks must be registered before this event
			// fires; CosmosBlock builds the same chain and differs only in passing 1 instead of 3
			// to func_242731_b.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
					new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
					.func_227315_a_(64).func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k)
					.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(3);
			event.getRegistry().register(feature.setRegistryName("clover"));
			// The configured feature goes into WorldGenRegistries.field_243653_e under
			// wonderful_world:clover, the same path given to the feature itself.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:clover"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any of the five ids below sets the flag; a null name fails every equals call, so the
		// method returns without adding anything.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:evergreen_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:old_growth_oak_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:vale").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:grove").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:maritime_woodland").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature when called, not now, so it returns what
		// registerFeature has stored by then, or null before that; each matching biome load adds
		// one supplier.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// Same property chain as the cosmos flower; the lambda returns 0 for every state.
			super(Effects.field_76424_c, 5, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a()
					.func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 0));
			// Must match the path of the holder id wonderful_world:clover, or block is never
			// filled.
			setRegistryName("clover");
		}

		@Override
		public int func_220095_e() {
			// Effect length in ticks used by the stew, from the 5 seconds given to the
			// constructor above.
			return super.func_220095_e();
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The returned shape shifts with this offset; at offset (0, 0, 0) it is the plain box
			// from (0, 0, 0) to (16, 1, 16) in func_208617_a's units, and the empty array adds no
			// further boxes.
			Vector3d offset = state.func_191059_e(world, pos);
			return VoxelShapes
					.func_216384_a(Block.func_208617_a(0, 0, 0, 16, 1, 16), new VoxelShape[]{})
					.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
		}

		@Override
		public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
			// Returns false only when the item from the use context's stack is this block's own
			// item from func_199767_j(); any other item gives true.
			return useContext.func_195996_i().func_77973_b() != func_199767_j();
		}
		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Constant for every state, position and face, as is the fire spread value of 60
			// below.
			return 100;
		}
		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}
		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			Block ground = state.func_177230_c();
			// True for exactly five ground blocks, one of them this mod's StoneGrassBlock.block;
			// CosmosBlock accepts the same five in a different order, which does not change the ||
			// result.
			return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block || ground == Blocks.field_196661_l || ground == Blocks.field_196660_k ? true : false;
		}
		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// Reads the state at pos.func_177977_b() and lets func_200014_a_ decide, so the ground
			// list above is the only survival rule.
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			Block ground = groundState.func_177230_c();
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// The same type is returned for every world and position; neither argument is read.
			return PlantType.BEACH;
		}
	}
}
