/*
 * Builds a jungle-category biome and registers it with the game, then adds it to Forge's biome
 * dictionary and to the warm biome list. The constructor puts a handler on the mod event bus. When
 * the biome registry event fires, that handler assembles the ambience, the generation settings and
 * the mob spawns, stores the finished biome in the static field and registers it. init later uses
 * that field to find the registry key, so it needs the registry event to have run first. Each of
 * the three nested decorator subclasses registers its own TreeDecoratorType in a static
 * initializer the first time the class is loaded.
 */
package net.mcreator.wonderfulworld.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@WonderfulWorldModElements.ModElement.Tag
public class SparseTropicalForestBiome extends WonderfulWorldModElements.ModElement {
	/**
	 * Shared between the registry handler and init: it stays null until registerBiomes builds it,
	 * and init reads it to find the biome's registry key.
	 */
	public static Biome biome;

	public SparseTropicalForestBiome(WonderfulWorldModElements instance) {
		super(instance, 1244);
		// Registering an instance, not the class, lets Forge deliver the Register<Biome> event to
		// the non-static @SubscribeEvent method on the handler.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check means a second firing of the event neither rebuilds nor re-registers
			// the biome; it returns without doing anything.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011)
						.func_242539_d(7972607).func_242540_e(-13583605).func_242541_f(-10892996).func_235238_a_();
				// The surface config takes three block states, and the last two are the same
				// block.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G
						.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244130_A);
				// Custom tree feature: one block is used for the trunk and another for the
				// foliage. StraightTrunkPlacer(5, 2, 0) gives trunks 5 to 7 blocks tall. Reading
				// CustomLeaveVineTreeDecorator.instance and CustomTrunkVineTreeDecorator.instance
				// here is what first loads those classes and runs their registration blocks. The
				// cocoa decorator is a fresh instance rather than the shared one.
				// AtSurfaceWithExtraConfig(1, 0.1F, 1) places 1 tree per chunk, with a 10% chance
				// of 1 extra.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_
						.func_225566_b_(
								(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_196620_N.func_176223_P()),
										new SimpleBlockStateProvider(Blocks.field_196648_Z.func_176223_P()),
										new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3), new StraightTrunkPlacer(5, 2, 0),
										new TwoLayerFeature(1, 0, 1))).func_236703_a_(
												ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
										.func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.1F, 1))));
				// NoiseDependant(-0.8, 5, 4) picks a count of 5 where the placement noise is below
				// -0.8, and 4 otherwise.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227247_y_
						.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
						.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(2));
				// A disk feature that swaps blocks matching either listed state for the first
				// block. With FeatureSpread base 2 and spread 4 the radius falls between 2 and 6,
				// and the half-height is 2.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), FeatureSpread.func_242253_a(2, 4), 2,
										ImmutableList.of(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(2));
				// Same disk feature as above but with a different replacement block and a spread
				// of 3, so the radius falls between 2 and 5.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), FeatureSpread.func_242253_a(2, 3), 2,
										ImmutableList.of(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(2));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243984_h).func_227228_a_(Features.Placements.field_244002_m)
								.func_242731_b(4));
				// The shared default feature groups are appended after the custom vegetation.
				// Features within one decoration stage run in the order they were added.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Each Spawners entry is (type, weight, min group, max group). The creature
				// weights here sum to 46, so this weight-10 entry is picked about 10 times in 46
				// creature draws and spawns 1 to 4 at a time.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200795_i, 10, 1, 4));
				// The monster weights sum to 410. Each monster entry spawns singly (min and max
				// group are both 1), and the four weight-100 entries dominate the one weight-10
				// entry.
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200797_k, 100, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200803_q, 10, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200796_j, 8, 1, 4));
				// With weight 2 out of 46, this is the rarest creature entry, with groups of 1 to
				// 3.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200781_U, 2, 1, 3));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200783_W, 4, 1, 2));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200741_ag, 100, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200784_X, 10, 1, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200737_ac, 12, 1, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200748_an, 100, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 100, 1, 1));
				// The ambience, spawn settings and generation settings are all passed into the
				// biome builder here. Later changes to those builders are not seen by the stored
				// biome.
				biome = (new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.JUNGLE).func_205421_a(-0.1F).func_205420_b(0.1F)
						.func_205414_c(0.95F).func_205417_d(1).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a())).func_242455_a();
				// The registry name is namespaced. The object registered is the same one stored in
				// the static field, so init can look it up by identity.
				event.getRegistry().register(biome.setRegistryName("wonderful_world:sparse_tropical_forest"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Gets the registry key by looking up the stored biome object in the world-gen biome
		// registry, then tags it with the JUNGLE and SPARSE dictionary types.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.JUNGLE, BiomeDictionary.Type.SPARSE});
		// Adds the biome to the WARM list with weight 4. Its chance of being chosen is relative to
		// the weights of the other entries in that list.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 4));
	}

	/**
	 * Vine decorator whose codec always decodes to the single shared instance, so it carries no
	 * data of its own. Its static block registers the decorator type when the class is first
	 * loaded, which happens when the biome handler reads instance.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt;
		static {
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("sparse_tropical_forest_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		/**
		 * Returns the type registered in the static block, which ties this decorator to its codec.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * Every vine is placed with the given side property set.
		 */
		protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty property, Set<BlockPos> positions, MutableBoundingBox box) {
			// Writes the vine state with the given side set to true. The superclass helper also
			// records the position in positions and box.
			func_227423_a_(writer, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(property, true), positions, box);
		}
	}

	/**
	 * Trunk vine counterpart of the class above. It follows the same registration and codec
	 * pattern, but under its own registry name.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt;
		static {
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("sparse_tropical_forest_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * As above, the vine state is written with the given side property set.
		 */
		protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty property, Set<BlockPos> positions, MutableBoundingBox box) {
			func_227423_a_(writer, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(property, true), positions, box);
		}
	}

	/**
	 * Cocoa decorator. The 0.2 passed to the superclass is not read by the overridden placement
	 * method below, which makes its own 0.2 check. The static instance used by the codec is not
	 * the instance the tree feature uses.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt;
		static {
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("sparse_tropical_forest_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomCocoaTreeDecorator() {
			super(0.2f);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		// Places cocoa beside the lowest logs of the trunk
		@Override
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
				Set<BlockPos> changedPositions, MutableBoundingBox box) {
			// Gate for the whole tree: it goes on only when nextFloat() is below 0.2, so about one
			// tree in five gets any cocoa.
			if (random.nextFloat() >= 0.2f)
				return;
			// The base height comes from the first log in the list. An empty list makes get(0)
			// throw.
			int i = logPositions.get(0).func_177956_o();
			// Keeps logs at most 2 above the first log. For example, with the first log at y=64,
			// logs at 64, 65 and 66 pass, and any log below 64 also passes.
			logPositions.stream().filter(pos -> pos.func_177956_o() - i <= 2).forEach(logPos -> {
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					// Each of the four horizontal sides of a kept log is tried on its own with a
					// 25% chance. A side is skipped when nextFloat() is above 0.25.
					if (!(random.nextFloat() <= 0.25F))
						continue;
					Direction direction1 = direction.func_176734_d();
					// The target is the log shifted one step along direction1's x and z
					// components, while the cocoa's facing uses the original direction.
					BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
					// Cocoa is written only where Feature.func_236297_b_ accepts the target
					// position. Rejected sides are silently skipped.
					if (Feature.func_236297_b_(world, blockpos)) {
						BlockState blockstate = Blocks.field_150375_by.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, direction);
						func_227423_a_(world, blockpos, blockstate, changedPositions, box);
					}
				}
			});
		}
	}
}
