/*
 * Builds a forest-category biome once and registers it as wonderful_world:fungal_thicket, then at
 * common setup tags it in the Forge biome dictionary and adds it to the biome manager's DESERT
 * list with weight 3. A handler on the mod event bus fills the static biome field during the biome
 * registry event with ambience, surface, structures, features and spawns. init later reads that
 * field to find the biome's registry key, so the registry event must run first. The generated tree
 * uses three nested decorator subclasses that write Blocks.field_150350_a's default state in place
 * of their inherited placements. Each subclass registers its own TreeDecoratorType when its class
 * is first initialized.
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
import net.minecraft.world.gen.feature.ConfiguredFeature;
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
public class FungalThicketBiome extends WonderfulWorldModElements.ModElement {
	/**
	 * Null until the registry handler builds it; both the handler's null check and init's key
	 * lookup read this shared field.
	 */
	public static Biome biome;

	public FungalThicketBiome(WonderfulWorldModElements instance) {
		super(instance, 1209);
		// The handler is a separate object on the mod event bus, so registerBiomes runs when Forge
		// fires the biome registry event, not inside this constructor.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Guards against building and registering a second biome if the event reaches this
			// handler again; after the first pass the field is non-null and the whole body is
			// skipped.
			if (biome == null) {
				// Six integer settings go into the ambience; the first four are identical to the
				// glacier biome's and only the last two differ.
				BiomeAmbience effects = (new BiomeAmbience.Builder()).func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011)
						.func_242539_d(7972607).func_242540_e(-8483247).func_242541_f(-6971023).func_235238_a_();
				// The surface builder config takes three block states: Blocks.field_196658_i
				// first, then Blocks.field_150346_d for both remaining slots.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
								Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
				// Two structure features are added before any decoration; the glacier biome adds
				// these same two plus a third.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				// Tree feature: trunk and leaves each come from one fixed state, the straight
				// trunk placer gets (4, 2, 0), and the decorator list runs the leaf-vine,
				// trunk-vine and cocoa subclasses below. AtSurfaceWithExtraConfig(1, 0.1F, 1)
				// gives one tree per attempt, with a 10% chance of one extra, making two.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_
						.func_225566_b_((new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_196617_K.func_176223_P()),
								new SimpleBlockStateProvider(Blocks.field_196642_W.func_176223_P()), new BlobFoliagePlacer(FeatureSpread.func_242252_a(2),
										FeatureSpread.func_242252_a(0), 3),
								new StraightTrunkPlacer(4, 2, 0), new TwoLayerFeature(1, 0, 1))).func_236703_a_(
										ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
								.func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.1F, 1))));
				// NoiseDependant(-0.8D, 5, 4) chooses its count by comparing sampled noise with
				// -0.8: 5 below it and 4 otherwise. The glacier biome registers an identical
				// entry.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_
						.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
						.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				// The raw cast lets func_242731_b's result be passed where the builder expects a
				// ConfiguredFeature; the glacier biome passes 2 here instead of 1.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, (ConfiguredFeature) Feature.field_227247_y_
						.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
						.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1));
				// Fills a disk with Blocks.field_150354_m, but only where the current block
				// matches one of the two states listed. These are the same two states the surface
				// config uses, so the disks land on this biome's own ground.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						(ConfiguredFeature) Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(),
										FeatureSpread.func_242253_a(2, 4), 2,
										ImmutableList.of(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(2));
				// Same disk shape with Blocks.field_150351_n; only the block and the second
				// func_242253_a argument (3 instead of 4) differ from the previous entry.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						(ConfiguredFeature) Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(),
										FeatureSpread.func_242253_a(2, 3), 2,
										ImmutableList.of(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(2));
				// Reuses Feature.field_227248_z_ from the earlier entry, here with a different
				// config and a func_242731_b argument of 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						(ConfiguredFeature) Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243984_h)
								.func_227228_a_(Features.Placements.field_244002_m).func_242731_b(4));
				// Shared default feature groups are appended to the same builder after the custom
				// entries.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				// Each spawn entry below is (entity type, weight, minimum group, maximum group).
				// MONSTER weights sum to 430, so the weight-10 entry wins about 10/430 ≈ 2.3% of
				// monster picks and each weight-100 entry about 23%.
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200748_an, 100, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200797_k, 100, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200803_q, 10, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200741_ag, 20, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200743_ai, 100, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200763_C, 80, 1, 1));
				// Rain type, category, four float settings (0.1, 0.12, 1.5, 0.2) and the ambience
				// are set first. The spawn info and generation settings are built only here, after
				// every entry above was added.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST).func_205421_a(0.1F)
						.func_205420_b(0.12F).func_205414_c(1.5F).func_205417_d(0.2F).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The name carries the wonderful_world namespace explicitly, and the registry key
				// that init looks up derives from this registration.
				event.getRegistry().register(biome.setRegistryName("wonderful_world:fungal_thicket"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The name found via func_177774_c in WorldGenRegistries.field_243657_i is wrapped as a
		// registry key, which only works once registerBiomes has set the static field.
		BiomeDictionary.addTypes(
				RegistryKey.func_240903_a_(Registry.field_239720_u_,
						WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				BiomeDictionary.Type.FOREST, BiomeDictionary.Type.DEAD);
		// The same key is looked up again and entered into the DESERT list with weight 3, which
		// counts relative to the other entries in that list.
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT, new BiomeManager.BiomeEntry(
				RegistryKey.func_240903_a_(Registry.field_239720_u_,
						WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				3));
	}

	/**
	 * Leaf-vine decorator whose per-position placement hook writes Blocks.field_150350_a's default
	 * state instead of a vine.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {

		/**
		 * Declared before the static block, so this instance is constructed first; its type getter
		 * reads tdt only when called, and by then tdt is set.
		 */
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec;
		public static TreeDecoratorType tdt;

		static {
			// Codec.unit always decodes to the singleton and stores no fields, so every serialized
			// copy comes back as this same instance.
			CustomLeaveVineTreeDecorator.codec = Codec
					.unit(() -> CustomLeaveVineTreeDecorator.instance);
			CustomLeaveVineTreeDecorator.tdt = new TreeDecoratorType(CustomLeaveVineTreeDecorator.codec);
			// The name has no namespace, unlike the biome's; the three decorator types differ only
			// by their _lvtd, _ctd and _tvtd suffixes.
			CustomLeaveVineTreeDecorator.tdt.setRegistryName("fungal_thicket_lvtd");
			// Runs during class initialization, which first happens when registerBiomes reads
			// CustomLeaveVineTreeDecorator.instance while building the tree's decorator list.
			ForgeRegistries.TREE_DECORATOR_TYPES.register(CustomLeaveVineTreeDecorator.tdt);
		}

		/**
		 * Returning the custom type instead of the inherited one sends serialization through the
		 * unit codec above.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return CustomLeaveVineTreeDecorator.tdt;
		}

		/**
		 * The inherited decorating logic calls this hook for each position it picks; property is
		 * ignored, and func_227423_a_ writes the state and records it in blocks and bounds.
		 */
		protected void func_227424_a_(IWorldWriter writer, BlockPos worldPos, BooleanProperty property, Set<BlockPos> blocks,
				MutableBoundingBox bounds) {
			func_227423_a_(writer, worldPos, Blocks.field_150350_a.func_176223_P(), blocks, bounds);
		}

	}

	/**
	 * Cocoa decorator built with 0.2F whose decorate method is fully replaced below.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {

		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec;
		public static TreeDecoratorType tdt;

		static {
			CustomCocoaTreeDecorator.codec = Codec.unit(() -> CustomCocoaTreeDecorator.instance);
			CustomCocoaTreeDecorator.tdt = new TreeDecoratorType(CustomCocoaTreeDecorator.codec);
			CustomCocoaTreeDecorator.tdt.setRegistryName("fungal_thicket_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(CustomCocoaTreeDecorator.tdt);
		}

		/**
		 * The 0.2F passed to the parent is not read back; the overriding decorate method uses its
		 * own literal 0.2F.
		 */
		public CustomCocoaTreeDecorator() {
			super(0.2F);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return CustomCocoaTreeDecorator.tdt;
		}

		// Places air next to the lowest logs where cocoa pods would normally go
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> blocks,
				MutableBoundingBox bounds) {
			// nextFloat returns values in [0, 1), so the body runs when the roll is below 0.2, on
			// about one tree in five.
			if (!(random.nextFloat() >= 0.2F)) {
				// The y of the first log is the base height for the filter; an empty logs list
				// makes get(0) throw.
				int i = (logs.get(0)).func_177956_o();
				// Keeps logs no more than two above that base: with the first log at y=64, logs at
				// 64, 65 and 66 pass, and 67 is dropped because 67 - 64 = 3.
				logs.stream().filter((pos) -> {
					return (pos.func_177956_o() - i) <= 2;
				}).forEach((logPos) -> {
					// Each kept log gets four independent 25% rolls, one per horizontal direction,
					// so on average one candidate side per log.
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						if (random.nextFloat() <= 0.25F) {
							// The offset uses direction1's x and z components with 0 for y, so the
							// candidate stays at the log's own height.
							Direction direction1 = direction.func_176734_d();
							BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0,
									direction1.func_82599_e());
							// Only positions that pass Feature.func_236297_b_ are written, and
							// func_227423_a_ records them in blocks and bounds as the vine hooks
							// do.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState blockstate = Blocks.field_150350_a.func_176223_P();
								func_227423_a_(world, blockpos, blockstate, blocks, bounds);
							}
						}
					}

				});
			}
		}

	}

	/**
	 * Trunk-vine counterpart of the leaf-vine decorator, with its own registered type and the same
	 * replacement block.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {

		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec;
		public static TreeDecoratorType tdt;

		static {
			CustomTrunkVineTreeDecorator.codec = Codec
					.unit(() -> CustomTrunkVineTreeDecorator.instance);
			CustomTrunkVineTreeDecorator.tdt = new TreeDecoratorType(CustomTrunkVineTreeDecorator.codec);
			CustomTrunkVineTreeDecorator.tdt.setRegistryName("fungal_thicket_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(CustomTrunkVineTreeDecorator.tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return CustomTrunkVineTreeDecorator.tdt;
		}

		/**
		 * Ignores property and writes Blocks.field_150350_a's state wherever the inherited
		 * trunk-vine logic would place a vine.
		 */
		protected void func_227424_a_(IWorldWriter writer, BlockPos worldPos, BooleanProperty property, Set<BlockPos> blocks,
				MutableBoundingBox bounds) {
			func_227423_a_(writer, worldPos, Blocks.field_150350_a.func_176223_P(), blocks, bounds);
		}

	}

}
