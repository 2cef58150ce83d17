/*
 * Builds a plains-category, rain-type biome registered as wonderful_world:flower_field and adds it
 * to Forge's warm biome list. The constructor subscribes a handler to the mod event bus. When the
 * Biome registry event fires, that handler assembles ambience, surface, structure, feature and
 * spawn settings through builders, stores the finished biome in the static field and registers it.
 * init runs later, during common setup, and reads that field, so it depends on the registry event
 * having filled it first.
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
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@WonderfulWorldModElements.ModElement.Tag
public class FlowerFieldBiome extends WonderfulWorldModElements.ModElement {
	/**
	 * Shared by the registry handler, which assigns it, and init, which reads it; it stays null
	 * until the Biome registry event has run.
	 */
	public static Biome biome;

	/**
	 * Registers a handler instance rather than its class because registerBiomes is non-static, and
	 * Forge dispatches non-static subscribers only through a registered object.
	 */
	public FlowerFieldBiome(WonderfulWorldModElements instance) {
		super(instance, 1177);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * Has no state of its own; the only thing it writes is the outer static biome field.
	 */
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check makes the build-and-register run at most once, so a repeated
			// Register<Biome> event neither rebuilds the biome nor registers a second object under
			// the same name.
			if (biome == null) {
				// The first four integer settings are the same as in the frozen biomes' ambience;
				// only the two negative values differ between the files.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011)
						.func_242539_d(7972607).func_242540_e(-11751890).func_242541_f(-9322406).func_235238_a_();
				// The surface config takes three block states, and the second and third are the
				// same block; these two blocks reappear below as the replacement targets of the
				// sphere features.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
								Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				// NoiseDependant holds a threshold of -0.8 and two counts, 5 and 4, one for each
				// side of the noise, so the amount of this feature placed can change from place to
				// place.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 4))));
				// Each of the two sphere-replace patches lists only the biome's two surface blocks
				// as targets, so a patch replaces the biome's own ground and nothing else;
				// func_242731_b(2) is applied to each.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), FeatureSpread.func_242253_a(2, 4), 2,
										ImmutableList.of(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
						.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(2));
				// Differs from the previous patch only in its block and in its FeatureSpread
				// bounds, 2 and 3 instead of 2 and 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), FeatureSpread.func_242253_a(2, 3), 2,
										ImmutableList.of(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
						.func_227228_a_(Features.Placements.field_244003_n).func_242731_b(2));
				// Reuses the feature type of the first vegetal entry with a different config and
				// no noise placement, then applies func_242731_b(4).
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243984_h).func_227228_a_(Features.Placements.field_244002_m)
								.func_242731_b(4));
				// These helpers append to the same builder after the custom entries, so within any
				// stage they share, the custom entries come first in list order.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				// Each Spawners entry gives an entity type, a weight, and minimum and maximum
				// group sizes; every monster here spawns alone (1 to 1), while the creatures come
				// in groups of 1 to 4.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200748_an, 100, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200797_k, 100, 1, 1));
				// Weights are relative within a classification: the four creature weights add up
				// to 10+8+10+12 = 40, so the weight-12 entry takes 12/40 = 30% of picks among
				// them.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200795_i, 10, 1, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200796_j, 8, 1, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200784_X, 10, 1, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200737_ac, 12, 1, 4));
				// The six monster weights total 100*5 + 10 = 510, which leaves this weight-10
				// entry about 2% of those picks.
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200803_q, 10, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200741_ag, 100, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 100, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200743_ai, 100, 1, 1));
				// func_242577_b and func_242508_a build the spawn and generation settings at this
				// point, so every spawn and feature entry must be added before this statement.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205421_a(0.1f).func_205420_b(0f).func_205414_c(0.6f)
						.func_205417_d(0.5f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The registry name is set on the same object held in the static field, which is
				// the object init later looks up.
				event.getRegistry().register(biome.setRegistryName("wonderful_world:flower_field"));
			}
		}
	}

	/**
	 * Builds the biome's RegistryKey from its entry in a world-gen registry, the same way for both
	 * calls, and relies on the registry event having already set the biome.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Tags the biome PLAINS and LUSH in Forge's BiomeDictionary, so code that queries biomes
		// by type can find it.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.LUSH});
		// Weight 2 is relative to the other entries in the WARM list, not an absolute chance.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(
				RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 2));
	}
}
