/*
 * Registers the daffodil as a mod element: a FlowerBlock subclass, its block item in
 * VespersDecorativeBlocksItemGroup.tab, a client render layer, and a world-generation flower
 * feature. The constructor subscribes the instance to the Forge bus for biome loading and a
 * FeatureRegisterHandler to the mod bus for feature registration. registerFeature builds the
 * feature and its configured form and stores both in static fields, and addFeatureToBiomes later
 * hands the configured form to two biomes through a supplier. Placement is filtered twice: by
 * biome name when biomes load, and by dimension key each time the feature generates.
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
public class DaffodilBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge injects the registered wonderful_world:daffodil block here and it is null until then,
	 * so every use below sits inside a supplier, an event handler or a feature callback.
	 */
	@ObjectHolder("wonderful_world:daffodil")
	public static final Block block = null;

	public DaffodilBlock(WonderfulWorldModElements instance) {
		super(instance, 260);
		// Subscribes addFeatureToBiomes on the Forge bus; the feature registry event is fired on
		// the mod bus, so it needs the separate handler object.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item supplier reads block.getRegistryName(), so it must be called only after the
		// block from the supplier above is registered and injected, or it throws
		// NullPointerException.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					return block.func_176223_P();
				}

				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// For example, a world whose key equals World.field_234918_g_ proceeds to
					// generation, while any other key returns false and places nothing.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Uses super rather than an unqualified call: the override below sends
					// func_241855_a back into generate, so calling it unqualified would recurse
					// until the stack overflows.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					// Every generation call passes through the dimension check in generate first.
					return generate(reader, generator, random, pos, config);
				}
			};
			// The config places block.func_176223_P() through a SimpleBlockPlacer, with 64 passed
			// to func_227315_a_, then two placements and func_242731_b(1) are applied.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()),
					new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k)
					.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1);
			event.getRegistry().register(feature.setRegistryName("daffodil"));
			// The configured form is stored in the static field before it is registered, so the
			// same instance is both registered and handed to biomes.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:daffodil"), configuredFeature);
		}
	}

	/**
	 * Assigned by registerFeature on the mod bus and read by addFeatureToBiomes; both stay null
	 * until that handler runs.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Either biome name sets the flag; a null event name fails both equals checks and adds
		// nothing.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:vibrant_fields").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:vale").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when it is invoked, not when it is added, so it
		// returns whatever registerFeature stored, or null if that handler has not run.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76424_c, 5,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
							.func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("daffodil");
		}

		@Override
		public int func_220095_e() {
			return super.func_220095_e();
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Constant for any state, position and face, like the fire spread value below.
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot result falls back to one stack of this block; a loot result with
			// entries is returned as is.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// True only for the five listed blocks, one of them StoneGrassBlock.block; any other
			// block returns false.
			Block ground = state.func_177230_c();
			return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block
					|| ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
		}

		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// Looks up the state at pos.func_177977_b() and defers to func_200014_a_, so survival
			// follows the same five-block list.
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			Block ground = groundState.func_177230_c();
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public net.minecraftforge.common.PlantType getPlantType(net.minecraft.world.IBlockReader world, BlockPos pos) {
			return net.minecraftforge.common.PlantType.BEACH;
		}
	}
}
