/*
 * Defines a flower block, its item, and a world-generation feature that scatters the flower in one
 * mod biome. The constructor registers this element on the Forge bus to receive biome loading, and
 * a FeatureRegisterHandler on the mod bus to receive feature registration. initElements queues
 * suppliers for the block and its item, and clientLoad sets the block's render layer. The handler
 * builds the feature and its configured form into two static fields. addFeatureToBiomes later
 * hands the configured form to the superbloom_desert biome, so feature registration has to run
 * before biomes load.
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
public class CaliforniaPoppyBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge fills this final field with the registered block after registration. Until then it is
	 * null, so every use of block in this file must run after block registration.
	 */
	@ObjectHolder("wonderful_world:california_poppy")
	public static final Block block = null;

	public CaliforniaPoppyBlock(WonderfulWorldModElements instance) {
		super(instance, 302);
		// Registering the instance lets addFeatureToBiomes receive BiomeLoadingEvent. The handler
		// goes on the mod bus instead, because registry events are posted there.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so nothing is built until the lists are consumed. The item
		// lambda reads block at call time, so the holder field must already be filled or BlockItem
		// is given null.
		elements.blocks.add(() -> new CustomFlowerBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only: the OnlyIn marker keeps this method and its renderer classes off a
		// dedicated server.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Shared state: registerFeature assigns both fields on each feature-registry event, and
	 * addFeatureToBiomes only reads configuredFeature.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;

	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The value 8 is handed to func_242731_b as the last step of building the configured
			// feature.
			int count = 8;
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random r, BlockPos bp, BlockClusterFeatureConfig fc) {
					// Ignores the random, position and config arguments and always returns the
					// block's func_176223_P state, the same state given to the state provider
					// below.
					return block.func_176223_P();
				}

				// A world whose dimension key is not the one compared below gets false and nothing
				// placed; any other world falls through to the inherited placement.
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					// Only generate in the overworld
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// The call goes to super explicitly, because this.func_241855_a would re-enter
					// the override below, which calls generate again, and recurse without end.
					return super.func_241855_a(world, generator, rand, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
					// Routes the engine's entry point through generate, so the dimension check
					// runs before every placement.
					return generate(reader, generator, rand, pos, config);
				}
			};
			// Wraps the anonymous feature in a cluster config built from the block's state, a
			// SimpleBlockPlacer and the literal 128, then applies two Features.Placements entries
			// and finally count.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
					new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
							.func_227315_a_(128).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
					.func_242731_b(count);
			// One-argument setRegistryName takes the active mod's namespace, so the feature and
			// the configured feature share the name wonderful_world:california_poppy in two
			// separate registries.
			event.getRegistry().register(feature.setRegistryName("california_poppy"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:california_poppy"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// ResourceLocation.equals compares namespace and path, so only the exact superbloom_desert
		// name matches, and an event whose name is null fails the test.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:superbloom_desert").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when the biome's features are built, not at this
		// moment, so registerFeature must have filled the field by then.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class CustomFlowerBlock extends FlowerBlock {
		public CustomFlowerBlock() {
			// The arguments go straight to FlowerBlock, and the last lambda returns 0 for every
			// state.
			super(Effects.field_76424_c, 5,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F)
							.func_235838_a_(s -> 0));
			setRegistryName("california_poppy");
		}

		@Override
		public int func_220095_e() {
			// Returns the effect duration given to the constructor.
			return super.func_220095_e();
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// This value is the same for every state, position and face, as is the 60 for spread
			// speed below.
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty parent result is returned untouched; only an empty one falls through to
			// the single-stack fallback, which is an immutable list that callers cannot add to.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Without a loot table, drop the block itself
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports PLAINS to Forge plant-type checks for every position.
			return PlantType.PLAINS;
		}

	}
}
