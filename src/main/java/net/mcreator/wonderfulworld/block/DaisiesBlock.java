/*
 * Defines a flower block, its item, and a world-generation feature that scatters the flower in a
 * set of the mod's biomes. The constructor registers this element on the Forge bus for biome
 * loading, and a FeatureRegisterHandler on the mod bus for feature registration. The handler fills
 * the static feature and configuredFeature fields. addFeatureToBiomes later gives each matching
 * biome a supplier that reads configuredFeature, so registration has to run before any biome asks
 * for its features. Generation also places nothing outside the one dimension key checked in
 * generate.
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
public class DaisiesBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Declared null here; Forge's object holder injection fills it with the block registered under
	 * this id, and every use below reads the injected value.
	 */
	@ObjectHolder("wonderful_world:daisies")
	public static final Block block = null;
	public DaisiesBlock(WonderfulWorldModElements instance) {
		// Hands the element and the number 237 to the ModElement base, then registers this
		// instance so that addFeatureToBiomes receives BiomeLoadingEvent.
		super(instance, 237);
		MinecraftForge.EVENT_BUS.register(this);
		// The Feature registry event fires on the mod bus, not the Forge bus, so the handler is
		// registered there separately.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The supplier reads block and its registry name, so it works only after the block has
		// been registered and injected; run earlier, block would be null and getRegistryName would
		// throw.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client and sets the block's render layer; like the item supplier, it
		// depends on block already being injected.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Written once by registerFeature and read through the biome supplier in addFeatureToBiomes;
	 * both fields stay null until the Feature registry event has fired.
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
					// is the block's default state.
					return block.func_176223_P();
				}

				// Compares the dimension key of the world behind the seed reader with
				// World.field_234918_g_. It returns false and places nothing for any other key;
				// otherwise it defers to the parent's placement.
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Calls the parent's func_241855_a directly, because calling this class's
					// override would re-enter generate and recurse until the stack overflows.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				// Routes generation through the overworld-only check above
				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					return generate(reader, generator, random, pos, config);
				}
			};
			// Builds the configured form from the block's default state, a simple placer, the
			// value 64 and the two shared placements. The trailing 2 is the one value here that
			// differs from the daylily feature, which passes 1.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()),
					new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
					.func_242731_b(2);
			// The raw feature goes into the Feature registry from the event; the configured one is
			// registered directly in WorldGenRegistries.field_243653_e under
			// wonderful_world:daisies.
			event.getRegistry().register(feature.setRegistryName("daisies"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:daisies"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Sets the flag when the loading biome's name equals one of 21 mod biome ids. Every check
		// runs even after a match, and a name that matches none, such as minecraft:plains, leaves
		// the flag false.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:pine_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:lake").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:redwood_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:wetland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:old_growth_oak_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:cherry_blossom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:serene_woods").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:moor").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:grassland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:evergreen_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:mire").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:cold_grassland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:evergreen_swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:wisteria_woods").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:prairie").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:poplar_woods").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:burnt_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:pumpkin_fields").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:maritime_woodland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:coniferous_cliffs").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:temperate_rainforest").equals(event.getName()))
			biomeCriteria = true;
		// Biomes outside the list return here and never receive this feature.
		if (!biomeCriteria)
			return;
		// The lambda reads the static configuredFeature each time it is called rather than
		// capturing a value now, so it returns whatever registerFeature stored.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	/**
	 * A flower block whose soil check, drops and fire behaviour are overridden below.
	 */
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// Passes a potion effect and a 5-second duration for suspicious stew, and a light level
			// of 0.
			super(Effects.field_76424_c, 5, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("daisies");
		}

		@Override
		public int func_220095_e() {
			return super.func_220095_e();
		}
		/**
		 * Constant for every state, position and face: flammability is 100 here and fire spread
		 * speed is 60 below.
		 */
		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// When the loot table yields any stacks they are returned unchanged; only an empty
			// result falls through to the fallback.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback is one item of this block, so breaking it never yields nothing; with an
			// empty loot result, the returned list holds a single stack of count 1.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Accepts the ground only if its block is one of five: four Blocks fields plus the
			// mod's StoneGrassBlock.block. Any other block returns false.
			Block ground = state.func_177230_c();
			return ground == Blocks.field_150346_d || ground == Blocks.field_196660_k || ground == Blocks.field_196661_l || ground == StoneGrassBlock.block
					|| ground == Blocks.field_196658_i;
		}

		@Override
		public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
			// Reads the state at pos.func_177977_b() and passes that state and position to the
			// soil check above, so placement validity rests entirely on that neighbour's block.
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			groundState.func_177230_c();
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Same answer for every position, independent of world contents.
			return PlantType.BEACH;
		}

	}
}
