/*
 * Defines the hibiscus flower block, its item, and a flower-cluster world-generation feature that
 * places the block. The constructor connects the element to two event buses. On the mod bus,
 * FeatureRegisterHandler builds the feature and its configured form, stores them in static fields
 * and registers both. On the Forge bus, addFeatureToBiomes attaches a supplier of that configured
 * feature to two named biomes. When the feature runs, it places the block's state only if the
 * world key matches World.field_234918_g_. BlockCustomFlower sets the block's fire values, a
 * fallback drop and which blocks count as valid ground.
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
public class HibiscusBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge fills this field with the registered wonderful_world:hibiscus block and it is null
	 * until then, so every use below must run after block registration.
	 */
	@ObjectHolder("wonderful_world:hibiscus")
	public static final Block block = null;

	public HibiscusBlock(WonderfulWorldModElements instance) {
		super(instance, 281);
		// Registering this instance on the Forge bus is what lets addFeatureToBiomes receive
		// BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);

		// FeatureRegisterHandler goes on the mod bus instead, because that is where the Feature
		// registry event is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The supplier reads block when it is invoked, not when it is queued, so it must run after
		// the block is registered; before that, block.getRegistryName() throws a
		// NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Both fields stay null until registerFeature runs, and the biome supplier reads
	 * configuredFeature lazily, so it sees whatever value is stored at that moment.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random ran, BlockPos pos, BlockClusterFeatureConfig config) {
					return block.func_176223_P();
				}

				// Checks the world's dimension key against World.field_234918_g_ by reference; in
				// any other dimension the call returns false and nothing is placed.
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// This must call the superclass method directly, because calling
					// this.func_241855_a here would loop back into generate forever.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Sends the superclass entry point through the dimension check in generate.
					return generate(reader, generator, random, pos, config);
				}
			};
			// The cluster config uses the same block state that func_225562_b_ returns, and the
			// feature is wrapped with two placements and func_242731_b(1) before it is stored.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1);
			event.getRegistry().register(feature.setRegistryName("hibiscus"));
			// The configured feature goes into WorldGenRegistries.field_243653_e under
			// wonderful_world:hibiscus, separately from the Feature registration above.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:hibiscus"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// ResourceLocation.equals returns false for a null name, so a biome without a name is
		// skipped; a match on either of the two names sets the flag.
		if (new ResourceLocation("wonderful_world:tropics").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:tropical_grassland").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a supplier rather than the value, so configuredFeature is read only when the
		// generation settings ask for it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The flower gives effect field_76424_c for 5 seconds and uses no collision, zero
			// hardness and light level 0.
			super(Effects.field_76424_c, 5, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F).func_235838_a_(s -> 0));
			setRegistryName("hibiscus");
		}

		public int func_220095_e() {
			return super.func_220095_e();
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// These Forge fire hooks return the same 100 and 60 for every state, position and
			// face.
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the loot table yields any stacks they are returned as they are; only an empty
			// list is replaced by exactly one hibiscus stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			Block ground = state.func_177230_c();
			// Accepts the state only when its block is one of the four Blocks constants listed or
			// StoneGrassBlock.block, all compared by reference; any other block gives false.
			return (ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block || ground == Blocks.field_196660_k
					|| ground == Blocks.field_196661_l);

		}

		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// Reads the state at the position that func_177977_b derives from pos and runs the
			// ground test on it, so validity depends on that one position alone.
			BlockPos blockpos = pos.func_177977_b();
			BlockState state = worldIn.func_180495_p(blockpos);
			return func_200014_a_(state, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports PlantType.BEACH to Forge for every position.
			return PlantType.BEACH;
		}
	}
}
