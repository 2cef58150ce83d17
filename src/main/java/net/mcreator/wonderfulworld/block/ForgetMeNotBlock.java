/*
 * Defines a flower block as a mod element, together with its item, a client render layer, and a
 * world-generation feature that only runs in one dimension and is added to five named biomes. The
 * constructor puts the element on the Forge event bus, which delivers BiomeLoadingEvent to
 * addFeatureToBiomes. It also puts a FeatureRegisterHandler on the mod event bus, which delivers
 * the Feature registry event. registerFeature builds the feature and its configured form and
 * stores both in static fields. The biome hook adds a supplier that reads configuredFeature only
 * when called, so it yields whatever registerFeature has stored by then.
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
public class ForgetMeNotBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge fills this static field with the block registered under this name, and it holds null
	 * until then. Code that dereferences it, such as the item supplier and clientLoad, must
	 * therefore run after block registration.
	 */
	@ObjectHolder("wonderful_world:forget_me_not")
	public static final Block block = null;

	public ForgetMeNotBlock(WonderfulWorldModElements instance) {
		super(instance, 284);
		// Registering this object is what lets addFeatureToBiomes receive BiomeLoadingEvent;
		// without it no biome gets the feature.
		MinecraftForge.EVENT_BUS.register(this);
		// The handler goes on the mod event bus because that bus carries the
		// RegistryEvent.Register that registerFeature listens for.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers. The item supplier calls block.getRegistryName(), so it
		// throws a NullPointerException if invoked before the block has been registered and
		// injected.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client dist and passes the injected block, so it depends on
		// registration having happened first.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// The anonymous DefaultFlowersFeature subclass fixes which state is placed and wraps
			// generation in a dimension check.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					// Returns the same func_176223_P() state of this block for every random and
					// position, so every placement uses this block whatever the config's provider
					// would pick.
					return block.func_176223_P();
				}

				// Reached from the func_241855_a override below. It compares the world's dimension
				// key by reference with World.field_234918_g_ and returns false without placing
				// anything for any other key. Otherwise it calls the superclass implementation
				// rather than the override, so the two methods do not recurse.
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// Routes the framework's generation entry point through generate so the
					// dimension check always applies.
					return generate(reader, generator, random, pos, config);
				}
			};
			// Wraps the feature in a config whose provider and SimpleBlockPlacer use this block,
			// with 64 passed to func_227315_a_. It then applies two Features.Placements entries
			// and func_242731_b(1); the result is the object biomes receive.
			configuredFeature = feature
					.func_225566_b_(
							new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()),
									new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k)
					.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1);
			// The raw feature goes into the Forge Feature registry under the bare path, and the
			// configured one is registered separately in WorldGenRegistries under the namespaced
			// id.
			event.getRegistry().register(feature.setRegistryName("forget_me_not"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("wonderful_world:forget_me_not"), configuredFeature);
		}
	}
	/**
	 * Written only by registerFeature and read through the biome supplier; null until the Feature
	 * registry event has fired.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each of the five biome names sets the flag. Any other name, including a null one, since
		// equals(null) is false, returns before the biome's generation settings are touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:old_growth_oak_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:serene_woods").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:mire").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:burnt_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:maritime_woodland").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature each time it is invoked, so the value is not
		// captured at biome-load time.
		event.getGeneration()
				.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> configuredFeature);
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// FlowerBlock receives Effects.field_76424_c and 5, plus properties built from
			// Material.field_151585_k and SoundType.field_185850_c; the func_235838_a_ lambda
			// returns 0 for every state.
			super(Effects.field_76424_c, 5, AbstractBlock.Properties.func_200945_a(Material.field_151585_k)
					.func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f)

					.func_235838_a_(s -> 0));
			setRegistryName("forget_me_not");
		}

		@Override
		public int func_220095_e() {
			return super.func_220095_e();
		}

		/**
		 * Forge fire hook returning 100 regardless of state, position or face; getFireSpreadSpeed
		 * below likewise always returns 60.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 100;
		}

		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's drops are returned unchanged when non-empty; an empty list falls
			// back to exactly one item of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Accepts only four Blocks fields and StoneGrassBlock.block, compared by identity, so
			// any state of those blocks passes and its properties are ignored.
			Block ground = state.func_177230_c();
			return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block
					|| ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
		}

		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// Reads the state at pos.func_177977_b() and leaves the decision to func_200014_a_
			// above, so the accepted list lives in one place.
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			Block ground = groundState.func_177230_c();
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports BEACH to Forge for every world and position.
			return PlantType.BEACH;

		}
	}
}
