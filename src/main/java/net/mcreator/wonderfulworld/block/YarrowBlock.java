/*
 * Defines a flower block and its item, and scatters the flower in four biomes of this mod. The
 * constructor puts this instance on the Forge bus, where addFeatureToBiomes receives biome
 * loading, and puts a FeatureRegisterHandler on the mod bus. registerFeature builds the feature
 * and stores it in the static feature and configuredFeature fields, and addFeatureToBiomes later
 * hands configuredFeature to matching biomes through a supplier. Generation runs only in the world
 * whose key equals World.field_234918_g_, and the nested block class sets its fire values, a
 * fallback drop and the ground blocks it accepts.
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
public class YarrowBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered block, so every use of it below must run only
	 * after block registration.
	 */
	@ObjectHolder("wonderful_world:yarrow")
	public static final Block block = null;
	public YarrowBlock(WonderfulWorldModElements instance) {
		super(instance, 285);
		// Two buses are used: biome loading events arrive on the Forge bus, registry events on the
		// mod bus.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are deferred suppliers; the item supplier dereferences block, so invoking
		// it before the holder is filled would throw NullPointerException.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs on the client only.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * Written by registerFeature and read later by the supplier in addFeatureToBiomes; nothing
	 * else assigns it.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;

	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {

		@SubscribeEvent

		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {

			// The func_225562_b_ override ignores random, position and config and always yields
			// the block's default state.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {

				@Override

				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {

					return block.func_176223_P();

				}

				// Holds the dimension check; func_241855_a below routes into this method, and its
				// super call reaches the parent implementation, so the two do not call each other
				// in a loop.
				public boolean generate(ISeedReader world, net.minecraft.world.gen.ChunkGenerator generator, Random random, BlockPos pos,

						BlockClusterFeatureConfig config) {

					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();

					boolean dimensionCriteria = false;

					if (dimensionType == World.field_234918_g_)

						dimensionCriteria = true;

					// Any world key other than World.field_234918_g_ ends here with false and
					// nothing placed.
					if (!dimensionCriteria)

						return false;

					return super.func_241855_a(world, generator, random, pos, config);

				}

				@Override
				public boolean func_241855_a(ISeedReader reader, net.minecraft.world.gen.ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					return generate(reader, generator, random, pos, config);
				}

			};

			// The configuration pairs the block's default state with a SimpleBlockPlacer, and the
			// result is stored in the shared field before registration.
			configuredFeature = feature.func_225566_b_(
					new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())

							.func_227315_a_(64).func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)

					.func_242731_b(1);

			// The feature and its configuration are both registered under the yarrow name, so the
			// two names stay matched.
			event.getRegistry().register(feature.setRegistryName("yarrow"));

			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:yarrow"), configuredFeature);

		}

	}

	@SubscribeEvent

	public void addFeatureToBiomes(BiomeLoadingEvent event) {

		// The four checks are an OR: any one matching name is enough, and a null name fails every
		// equals call and leaves the biome untouched.
		boolean biomeCriteria = false;

		if (new ResourceLocation("wonderful_world:moor").equals(event.getName()))
			biomeCriteria = true;

		if (new ResourceLocation("wonderful_world:maritime_woodland").equals(event.getName()))

			biomeCriteria = true;

		if (new ResourceLocation("wonderful_world:poplar_woods").equals(event.getName()))

			biomeCriteria = true;

		if (new ResourceLocation("wonderful_world:old_growth_oak_forest").equals(event.getName()))

			biomeCriteria = true;

		if (!biomeCriteria)

			return;

		// The supplier reads configuredFeature when it is called, so registerFeature must have run
		// before the decoration list is used.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);

	}
	/**
	 * A plant block with an effect, fire values and ground rules.
	 */
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The effect id and its duration of 5, which the override below returns.
			super(Effects.field_76424_c, 5,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
							.func_200948_a(0F, 0F).func_235838_a_(s -> 0));
			setRegistryName("yarrow");
		}

		@Override
		public int func_220095_e() {
			return super.func_220095_e();
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns the same value for every state, position and face.
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		/**
		 * Falls back to one item of this block only when the loot result is empty; a non-empty
		 * result passes through unchanged.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Accepts exactly five ground blocks, one of them from this mod; any other block is
		 * rejected.
		 */
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			Block ground = state.func_177230_c();
			return ground == Blocks.field_196658_i || ground == Blocks.field_150346_d || ground == StoneGrassBlock.block
					|| ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
		}

		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// The ground is read at pos.func_177977_b() rather than at pos itself, and that state
			// decides placement.
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			Block ground = groundState.func_177230_c();
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// The same plant type is reported for every position.
			return PlantType.BEACH;
		}
	}
}
