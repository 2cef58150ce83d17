/*
 * Registers a flower block and its block item, and adds a cluster feature that places the flower
 * during world generation in one biome of the mod. The constructor registers this instance on the
 * Forge event bus for biome loading, and a separate handler on the mod event bus for feature
 * registration. The block reaches the static field through the object holder. The item supplier,
 * the render-layer call and the feature code all read that field, so they only work after block
 * registration. The feature and its configured form sit in static fields: the registry handler
 * writes them, and the biome-loading handler reads them later.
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
public class VeronicaBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Final and null in source; Forge's object holder injects the registered block here, so any
	 * read before block registration sees null.
	 */
	@ObjectHolder("wonderful_world:veronica")
	public static final Block block = null;
	public VeronicaBlock(WonderfulWorldModElements instance) {
		super(instance, 316);
		// Registering on the Forge bus is what delivers biome-loading events to
		// addFeatureToBiomes; the mod bus delivers the feature registry event to the handler.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer construction. The item supplier dereferences block, so it must run after
		// blocks are registered and the holder is filled, or it throws a NullPointerException.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client because of the annotation, so a dedicated server never touches
		// the render classes.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	private static Feature<BlockClusterFeatureConfig> feature = null;
	/**
	 * Written once by the registry handler. The biome supplier reads it lazily, so the supplier
	 * sees the value assigned at registration, not the null present when the class loads.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Anonymous flower feature that always offers this block's default state and adds a
			// dimension check before placing.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				// the flower state this feature places
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					return block.func_176223_P();
				}

				// Returns false and places nothing unless the world's dimension key is the same
				// object as World.field_234918_g_; the keys are compared by reference, not with
				// equals.
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Calls the superclass placement directly; calling this class's own override
					// here would route back into generate and recurse without end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				// The engine's placement entry point is redirected through generate, so the
				// dimension check always runs first.
				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					return generate(reader, generator, random, pos, config);
				}
			};
			// Chains a cluster config that always supplies this block's default state with a
			// simple placer, builder value 64, two placement decorators applied in order and a
			// final count modifier of 1.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())
					.func_227315_a_(64).func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
					.func_242731_b(1);
			event.getRegistry().register(feature.setRegistryName("veronica"));
			// Registers the configured feature under the namespaced name so world generation can
			// look it up; the plain feature above gets the same path without a namespace.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:veronica"), configuredFeature);
		}
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Exact match on one biome name; every other biome returns untouched.
		if (new ResourceLocation("wonderful_world:grassland").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier returns whatever configuredFeature holds when generation asks, which is
		// null if feature registration never ran.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The final property is a function of block state that returns 0 for every state.
			super(Effects.field_76424_c, 5,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
							.func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("veronica");
		}

		
		/**
		 * This returns the duration that is passed to the constructor.
		 */
		public int func_220095_e() {
			return super.func_220095_e();
		}

		
		/**
		 * Fixed values that ignore state, position and face: 100 for flammability here and 60 for
		 * spread speed below.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 100;
		}

		
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win whenever there are any; only an empty result falls back to one
			// item of this block, so a block with no loot table still drops itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		/**
		 * The same plant type for every world and position.
		 */
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.PLAINS;
		}
	}
}
