/*
 * Defines a flower block with its block item and spreads it through world generation as a cluster
 * feature. initElements queues suppliers for the block and item, and Forge then fills the static
 * block holder. The mod-bus FeatureRegisterHandler builds the feature from that block and stores
 * it in two static fields. addFeatureToBiomes, on the Forge bus, later adds the stored configured
 * feature to the vegetal decoration step of each listed biome, and the feature only places blocks
 * in one dimension. The nested BlockCustomFlower sets the block's burning, its drops and the
 * ground it may stand on.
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

public class BushBlock extends WonderfulWorldModElements.ModElement {
	
	/**
	 * Null until Forge injects the block registered under this name, so each use below must run
	 * after block registration. The name has to agree with the one BlockCustomFlower sets in its
	 * constructor.
	 */
	@ObjectHolder("wonderful_world:bush")
	
	public static final Block block = null;
	public BushBlock(WonderfulWorldModElements instance) {
		
		super(instance, 216);
		
		// Registering this instance on the Forge bus is what makes addFeatureToBiomes receive
		// BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
		
		// Registry events are fired on the mod bus, so the feature handler is a separate object
		// registered there rather than on the Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
		
	}
	
	
	@Override
	@SuppressWarnings("unchecked")
	
	public void initElements() {
		
		// Suppliers, not instances, are queued so objects are created when registration runs. The
		// item supplier dereferences block, so it must only be called once the holder has been
		// filled.
		elements.blocks.add(() -> new BlockCustomFlower());
		
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
		
	}
	
	
	@Override
	
	@OnlyIn(Dist.CLIENT)
	
	public void clientLoad(FMLClientSetupEvent event) {
		
		// Sets a non-default render layer for the block on the client; the OnlyIn annotation keeps
		// this method off dedicated servers.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
		
	}
	
	
	
	/**
	 * Written by registerFeature and read later through the supplier added in addFeatureToBiomes;
	 * both stay null until the feature registry event has fired.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		
		@SubscribeEvent
		
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			
			// The anonymous subclass fixes the flower state to the block's default state whatever
			// random or position it is given, and puts a dimension check in front of placement.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				
				@Override
				
			public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					
					return block.func_176223_P();
					
				}
				
				// Returns false, placing nothing, unless the world's dimension key is
				// World.field_234918_g_; inside that dimension the parent's placement does the
				// work.
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						
						BlockClusterFeatureConfig config) {
					
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					
					boolean dimensionCriteria = false;
					
					if (dimensionType == World.field_234918_g_) {
						
						dimensionCriteria = true;
						
					}
					
					if (!dimensionCriteria)
						
						return false;
					
					// Calling super rather than this reaches the parent placement directly;
					// calling the overriding method would route back into generate and never end.
					return super.func_241855_a(world, generator, random, pos, config);
					
				}
				
				@Override
				
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos,
						
						BlockClusterFeatureConfig config) {
					
					// Every placement attempt is sent through generate, so the dimension check
					// cannot be bypassed.
					return this.generate(reader, generator, random, pos, config);
					
				}
				
			};
			
			
			// The cluster config always supplies the bush default state through a simple placer,
			// with 64 passed to the builder. The two shared placements then decorate it, and 3 is
			// passed as the last setting. block must already be injected here, because its default
			// state is read now.
			configuredFeature = feature.func_225566_b_(

					(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()),
							
							new SimpleBlockPlacer())).func_227315_a_(64).func_227322_d_())
					
					.func_227228_a_(Features.Placements.field_244000_k)
					
					.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(3);

			
			// The feature's registry name is the plain "bush", while the configured feature is
			// stored under the full wonderful_world:bush key in WorldGenRegistries.field_243653_e.
			event.getRegistry().register(feature.setRegistryName("bush"));
			
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("wonderful_world:bush"), configuredFeature);
			
		}
		
	}

	
	@SubscribeEvent
	
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		
		// Each check sets the flag on its own, so the order of the names does not matter and a
		// name repeated twice would change nothing. A biome whose name is null never matches,
		// because equals returns false for null.
		boolean biomeCriteria = false;
		
		if (new ResourceLocation("wonderful_world:mahogany_forest").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:old_growth_oak_forest").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:pine_forest").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:rainforest").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:redwood_forest").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:arid_grassland").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:evergreen_hills").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:mystical_grove").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:overgrown_plateau").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:serene_woods").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:tropical_grassland").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:tropics").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:vale").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:vibrant_fields").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:xeric_shrubland").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:haunted_bog").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:boreal_forest").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:fall_thicket").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:fir_forest").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:moor").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:dry_forest").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:broadleaf_forest").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:prairie").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:pumpkin_fields").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:bluebell_forest").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:wisteria_woods").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:burnt_forest").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:sparse_tropical_forest").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:poplar_woods").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:briar").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:maritime_woodland").equals(event.getName()))
			
			biomeCriteria = true;
		
		if (new ResourceLocation("wonderful_world:temperate_rainforest").equals(event.getName()))
			
			biomeCriteria = true;
		
		
		if (!biomeCriteria)
			
			return;
		
		
		// The supplier reads configuredFeature when it is called, not now, so it returns whatever
		// registerFeature stored. The feature is appended only to matching biomes.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				
				.add(() -> configuredFeature);
		
	}
	
	
	public static class BlockCustomFlower extends FlowerBlock {
		
		public BlockCustomFlower() {
			
			// The effect and 100 seconds are the suspicious stew effect; the block has no collision,
			// breaks instantly and never emits light.
			super(Effects.field_76424_c, 100, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
					
					.func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			
			setRegistryName("bush");
			
		}

		
		/**
		 * Matches the duration passed to the constructor.
		 */
		public int func_220095_e() {
			
			return super.func_220095_e();
			
		}

		
		/**
		 * Returns false when the item in the use context is the same as the one from
		 * func_199767_j, and true for any other item.
		 */
		public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
			
			return useContext.func_195996_i().func_77973_b() != func_199767_j();
			
		}
		
		

		
		/**
		 * Fixed regardless of state, position or face. Together with the spread value of 60 below,
		 * this gives the values Forge's fire handling reads for the block.
		 */
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			
			return 100;
			
		}
		
		
		
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			
			return 60;
			
		}
		
		
		
		@Override
		public 
		List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			
			// Loot-table drops are used whenever they are non-empty. Only an empty result falls
			// back to one item of the block itself, so breaking it always yields at least one
			// stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			
			if (!dropsOriginal.isEmpty())
				
				return dropsOriginal;
			
			return Collections.singletonList(new ItemStack(this, (int) (1)));
			
		}
		
		
		
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			
			// Despite its name, ground is the block of the state passed in; func_196260_a passes
			// the state from the neighbouring position. Acceptance is an exact match against the
			// five listed blocks.
			Block ground = state.func_177230_c();
			
			return ground == (StoneGrassBlock.block) || ground == Blocks.field_196658_i || ground == Blocks.field_150346_d
					
					|| ground == Blocks.field_196660_k || ground == Blocks.field_196661_l;
			
		}
		
		
		
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			
			// Only the block at the position from func_177977_b is tested, so survival depends on
			// that one neighbour and nothing else.
			BlockPos blockpos = pos.func_177977_b();
			
			BlockState groundState = worldIn.func_180495_p(blockpos);
			
			Block ground = groundState.func_177230_c();
			
			return this.func_200014_a_(groundState, worldIn, blockpos);
			
		}

		
		@Override
		
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			
			// Returned for every position, whatever the world holds there.
			return PlantType.PLAINS;
			
		}
		
	}
	
}
