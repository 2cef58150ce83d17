/*
 * Registers a flower block and its item, and a world-generation feature that scatters that flower
 * in fifteen named biomes. The constructor subscribes this element to the Forge event bus and a
 * separate handler to the mod event bus. The mod-bus handler builds the feature and its configured
 * form and stores them in static fields. The Forge-bus biome handler later hands out a supplier
 * that reads the configured feature from those fields. The feature places nothing unless the
 * world's dimension key equals World.field_234918_g_, and the block class limits which ground
 * blocks the flower accepts.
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
public class SproutBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Stays null until Forge fills it from the registry id. The item supplier, clientLoad and both
	 * feature methods dereference it, so each of them must run after the block is registered.
	 */
	@ObjectHolder("wonderful_world:sprout")
	public static final Block block = null;

	public SproutBlock(WonderfulWorldModElements instance) {
		super(instance, 207);
		// This registration is what delivers BiomeLoadingEvent to addFeatureToBiomes. The feature
		// handler listens on the mod bus instead, because it handles a registry event.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// Both the BlockItem constructor and setRegistryName read the filled holder, so this
		// supplier only works once the block supplier above has been registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {

		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * These two fields are written once by registerFeature and read by the supplier that
	 * addFeatureToBiomes hands out.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos blockPos, BlockClusterFeatureConfig config) {
					// Returns the same state for every random value and position.
					return block.func_176223_P();
				}

				// Returns false without placing anything in any dimension other than
				// World.field_234918_g_.
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// Calls the super implementation directly. Calling this.func_241855_a here
					// would lead back into generate and recurse without end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					return this.generate(reader, generator, random, pos, config);
				}
			};
			// Wraps the feature in a cluster config built with the value 64, then chains two
			// placements and the value 3. StarGiliaBlock builds the same chain with 1 in that last
			// call.
			configuredFeature = feature
					.func_225566_b_((new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()))
							.func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(3);
			event.getRegistry().register(feature.setRegistryName("sprout"));
			// Registers the configured feature under the full id, while the raw feature takes the
			// bare name through the event registry.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:sprout"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check below compares the loading biome's name with one fixed id. A match sets the
		// flag, and matching more than once has no further effect.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:rainforest").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wonderful_world:evergreen_hills").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wonderful_world:mahogany_forest").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wonderful_world:old_growth_oak_forest").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wonderful_world:overgrown_plateau").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wonderful_world:serene_woods").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wonderful_world:tropical_grassland").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wonderful_world:tropics").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wonderful_world:dry_forest").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wonderful_world:broadleaf_forest").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wonderful_world:pumpkin_fields").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wonderful_world:burnt_forest").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wonderful_world:sparse_tropical_forest").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wonderful_world:grove").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wonderful_world:temperate_rainforest").equals(event.getName())) {
			biomeCriteria = true;
		}
		// For a biome that is not listed, the biome's generation settings stay untouched.
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature when the supplier is called, not when it is added
		// here.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76424_c, 5, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F)
					.func_235838_a_(s -> 0));
			setRegistryName("sprout");
		}

		/**
		 * Returns the effect duration passed to the super constructor.
		 */
		public int func_220095_e() {
			return super.func_220095_e();
		}

		public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
			// Returns false only when the used item is this block's own item, as func_199767_j
			// gives it. Every other item may take the flower's place.
			return useContext.func_195996_i().func_77973_b() != func_199767_j();
		}

		/**
		 * Gives the same value regardless of state, position or face, as does getFireSpreadSpeed
		 * below.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 100;
		}

		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty result from the super call is returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With an empty drop list, one stack of this block is dropped instead. The list from
			// Collections.singletonList cannot be changed by callers.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			Block ground = state.func_177230_c();
			// Returns true only for these five blocks; the state argument is the ground state
			// passed in by func_196260_a.
			return ground == Blocks.field_150346_d || ground == Blocks.field_196660_k || ground == Blocks.field_196661_l || ground == StoneGrassBlock.block
					|| ground == Blocks.field_196658_i;
		}

		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			BlockPos blockpos = pos.func_177977_b();
			// Validity rests on the single block at the position that func_177977_b derives from
			// pos.
			BlockState groundState = worldIn.func_180495_p(blockpos);
			groundState.func_177230_c();
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reported to Forge the same way for every position.
			return PlantType.PLAINS;
		}

	}

}
