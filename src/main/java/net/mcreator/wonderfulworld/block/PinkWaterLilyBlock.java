/*
 * Registers a decorative flower-style block, its item, and a world-generation patch feature that
 * places the block. The constructor puts this element on the Forge bus so it receives biome
 * loading, and puts a handler on the mod bus so it receives feature registration. The registry
 * event fills the static feature and configuredFeature fields. Later, addFeatureToBiomes hands two
 * biomes a supplier that reads configuredFeature. The block field is filled only after the block
 * is registered, so every lambda that reads it depends on that registration having happened first.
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
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.RandomPatchFeature;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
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
public class PinkWaterLilyBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge's object holder injects the registered block into this field, so it stays null until
	 * then even though it is final.
	 */
	@ObjectHolder("wonderful_world:pink_water_lily")
	public static final Block block = null;
	public PinkWaterLilyBlock(WonderfulWorldModElements instance) {
		super(instance, 231);
		// Registering this instance is what routes BiomeLoadingEvent to addFeatureToBiomes.
		MinecraftForge.EVENT_BUS.register(this);
		// Registry events are fired on the mod bus, so the feature handler must be registered here
		// rather than on the Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Added as a supplier, so the block is built only when the block registry runs.
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item reads the injected block field and copies its registry name, so this supplier
		// works only after the block has been registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only step that picks the block's render layer. It also reads the injected field,
		// so it must run after registration.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Both fields are null until registerFeature runs. The biome supplier reads configuredFeature
	 * lazily, so it must be filled before biomes build their features.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The anonymous subclass adds a dimension check before handing off to
			// RandomPatchFeature's normal placement.
			feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random,
						BlockPos pos, BlockClusterFeatureConfig config) {
					// Any world whose key is not World.field_234918_g_ leaves the flag false and
					// places nothing. The key is compared with ==, not equals.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// Every placement uses the single state from block.func_176223_P().
			// NoiseDependant(-0.8, 0, 1) applies the noise threshold -0.8 and chooses between the
			// counts 0 and 1 depending on which side of it the noise falls.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
					new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(8)
							.func_227322_d_())
					.func_227228_a_(Placement.field_242900_d
							.func_227446_a_(new NoiseDependant(-0.8, 0, 1)));
			// A path with no namespace is given the active mod's namespace, which lines it up with
			// the wonderful_world id used on the next line.
			event.getRegistry().register(feature.setRegistryName("pink_water_lily"));
			// Puts the configured feature into the world-gen registry under the same id as the
			// feature.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:pink_water_lily"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the biomes peat_swamp and mystical_grove match. Any other name, including null
		// (equals returns false), returns without adding anything.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:peat_swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:mystical_grove").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a supplier rather than the value, so configuredFeature is read when the biome's
		// features are built, during vegetal decoration.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// Passes a 5-second effect duration to FlowerBlock; the properties turn off collision
			// and suffocation, make the block instantly breakable, and give it light level 0.
			super(Effects.field_76424_c, 5,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_226896_b_().func_235828_a_((bs, br, bp) -> false)
							.func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0).func_235838_a_(s -> 0));
			// Must equal the path in the @ObjectHolder id, or the block field is never injected.
			setRegistryName("pink_water_lily");
		}

		@Override
		public int func_220095_e() {
			// Returns the parent's value unchanged.
			return super.func_220095_e();
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Takes the box from func_208617_a(0, 0, 0, 16, 1, 16) and moves it by the state's
			// offset vector, so the shape follows any position offset.
			Vector3d offset = state.func_191059_e(world, pos);
			return VoxelShapes.func_216384_a(func_208617_a(0D, 0D, 0D, 16D, 1D, 16D)).func_197751_a(offset.field_72450_a, offset.field_72448_b,
					offset.field_72449_c);
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns 100 for every face and position.
			return 100;
		}

		@Override
		public OffsetType func_176218_Q() {
			// Returning NONE means the block takes no position-based offset type.
			return OffsetType.NONE;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns 60 for every face and position.
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the loot table's drops whenever they are non-empty. For example, an empty table
			// gives exactly one item of this block instead.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Ground counts as valid only when its block is Blocks.field_150355_j. Every other
			// block is rejected.
			Block ground = state.func_177230_c();
			return ground == Blocks.field_150355_j;
		}

		@Override
		public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
			// Fetches the state at pos.func_177977_b() and passes it, with that position, to
			// func_200014_a_, so survival follows the same single-block ground rule.
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			groundState.func_177230_c();
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports the block to Forge as a WATER plant.
			return PlantType.WATER;
		}
	}
}
