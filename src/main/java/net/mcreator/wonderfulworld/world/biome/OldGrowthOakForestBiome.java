/*
 * Builds one custom forest biome and registers it with the game, then tags it and adds it to
 * Forge's overworld biome lists. The constructor puts a BiomeRegisterHandler on the mod event bus.
 * When the Biome registry event fires, that handler assembles the ambience, surface, structures,
 * vegetation and mob spawns into a Biome and stores it in the static biome field. Later, init
 * reads that same field to build the biome's registry key for BiomeDictionary and BiomeManager.
 * Registration must therefore happen before init.
 */
package net.mcreator.wonderfulworld.world.biome;

import com.google.common.collect.ImmutableList;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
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
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@WonderfulWorldModElements.ModElement.Tag
public class OldGrowthOakForestBiome extends WonderfulWorldModElements.ModElement {
	/**
	 * Shared between the handler and init. It stays null until registerBiomes has run, and init
	 * dereferences it without a check.
	 */
	public static Biome biome;
	public OldGrowthOakForestBiome(WonderfulWorldModElements instance) {
		super(instance, 819);
		// An instance is registered, not the class, because registerBiomes is a non-static
		// @SubscribeEvent method. Doing this in the constructor puts the handler on the bus before
		// the registry events fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// If the event fires again, the biome built the first time is kept, so a second object
			// is never registered under the same name.
			if (biome != null)
				return;
			// Built first because the Biome builder near the end takes the finished ambience
			// object, not its builder.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204)
					.func_235248_c_(329011).func_242539_d(7972607).func_242540_e(-8802769).func_242541_f(-7094182)
					.func_235238_a_();
			// The second and third surface states are the same block. The two sand/gravel sphere
			// features below target exactly the top state and this state.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
					.func_242517_a(
							SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
									Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
			// StraightTrunkPlacer(4, 2, 0) gives trunks of 4 plus 0 to 2 plus 0 blocks, so 4 to 6
			// tall. AtSurfaceWithExtraConfig(7, 0.1F, 1) tries 7 trees per chunk and, with a 10%
			// chance, 1 more, so 7 or 8.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_236291_c_.func_225566_b_((new BaseTreeFeatureConfig.Builder(
							new SimpleBlockStateProvider(Blocks.field_196617_K.func_176223_P()),
							new SimpleBlockStateProvider(Blocks.field_196642_W.func_176223_P()),
							new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
							new StraightTrunkPlacer(4, 2, 0), new TwoLayerFeature(1, 0, 1))).func_236700_a_()
									.func_225568_b_())
					.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(
							Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(7, 0.1F, 1))));
			// NoiseDependant(-0.8, 5, 4) picks the count from surface noise: 5 where the noise is
			// below -0.8, 4 everywhere else.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
							.func_227228_a_(Features.Placements.field_244002_m)
							.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 4))));
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d)
							.func_227228_a_(Features.Placements.field_244000_k)
							.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(2));
			// The replace list holds only the same two states used as surface top and filler. The
			// patch therefore swaps ground blocks and leaves any other block untouched.
			biomeGenerationSettings
					.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
							Feature.field_202285_ae
									.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(),
											FeatureSpread.func_242253_a(2, 4), 2, ImmutableList.of(
													Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
							.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(2));
			// Same patch shape and targets as the previous feature, but with a different fill
			// block and a spread argument of (2, 3) instead of (2, 4).
			biomeGenerationSettings
					.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
							Feature.field_202285_ae
									.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(),
											FeatureSpread.func_242253_a(2, 3), 2, ImmutableList.of(
													Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
							.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(2));
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243984_h)
							.func_227228_a_(Features.Placements.field_244002_m).func_242731_b(4));
			// These helpers append to the same builder. They must run before func_242508_a is
			// called at the Biome builder, or their features are lost.
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			// Weights are relative within one classification. The monster entries added here weigh
			// 100, 100, 10, 100, 100 and 100, a total of 510, so a weight-100 type is picked about
			// 100/510, roughly 20%, of the time. Every monster group is exactly 1 mob.
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
					new MobSpawnInfo.Spawners(EntityType.field_200748_an, 100, 1, 1));
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
					new MobSpawnInfo.Spawners(EntityType.field_200797_k, 100, 1, 1));
			// The creature entries weigh 10, 8, 10, 12 and 5, a total of 45, so the weight-12 type
			// gets 12/45, about 27%. Every creature group is 1 to 4 animals.
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
					new MobSpawnInfo.Spawners(EntityType.field_200795_i, 10, 1, 4));
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
					new MobSpawnInfo.Spawners(EntityType.field_200796_j, 8, 1, 4));
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
					new MobSpawnInfo.Spawners(EntityType.field_200784_X, 10, 1, 4));
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
					new MobSpawnInfo.Spawners(EntityType.field_200737_ac, 12, 1, 4));
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
					new MobSpawnInfo.Spawners(EntityType.field_200803_q, 10, 1, 1));
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
					new MobSpawnInfo.Spawners(EntityType.field_200741_ag, 100, 1, 1));
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
					new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 100, 1, 1));
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
					new MobSpawnInfo.Spawners(EntityType.field_200743_ai, 100, 1, 1));
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
					new MobSpawnInfo.Spawners(EntityType.field_200724_aC, 5, 1, 4));
			// The spawn and generation builders are finalised only here, so any entry added after
			// this statement would not reach the biome.
			Biome.Builder biomeBuilder = new Biome.Builder().func_205415_a(Biome.RainType.RAIN)
					.func_205419_a(Biome.Category.FOREST).func_205421_a(0.1f).func_205420_b(0.12f).func_205414_c(0.9f)
					.func_205417_d(1f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a());
			biome = biomeBuilder.func_242455_a();
			// setRegistryName returns the biome itself, which is why it can be passed straight to
			// register. The "wonderful_world" namespace must match the mod id.
			event.getRegistry().register(biome.setRegistryName("wonderful_world:old_growth_oak_forest"));
		}
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The biome's key is derived from the biome object set by the handler, so this throws if
		// registration has not happened yet.
		BiomeDictionary.addTypes(
				RegistryKey.func_240903_a_(Registry.field_239720_u_,
						WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.FOREST, BiomeDictionary.Type.DENSE,
						BiomeDictionary.Type.LUSH});
		// The key is rebuilt the same way as above. Weight 4 is relative to the other entries in
		// the WARM list and sets how often this biome is chosen there.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(RegistryKey
				.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 4));
	}
}
