/*
 * Builds and registers a desert-category biome named wonderful_world:oasis, then adds it to
 * Forge's biome lists. The constructor hooks a private handler onto the mod event bus. When the
 * biome registry event fires, the handler assembles ambience, surface, structures, vegetation and
 * mob spawns through vanilla builders, stores the result in the static biome field and registers
 * it. During common setup, init reads that same field to tag the biome and enter it into
 * BiomeManager's DESERT list, so registration must happen before init.
 */
package net.mcreator.wonderfulworld.world.biome;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.block.WetSand2Block;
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
import net.minecraft.world.gen.blockplacer.ColumnBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@WonderfulWorldModElements.ModElement.Tag
public class OasisBiome extends WonderfulWorldModElements.ModElement {
	/**
	 * Set once by registerBiomes and read by init; it stays null until the registry event has
	 * fired.
	 */
	public static Biome biome;

	public OasisBiome(WonderfulWorldModElements instance) {
		super(instance, 665);
		// The handler is a static nested class, so the static biome field is the only state it
		// shares with this element.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// A non-null field means the biome was already built and registered, so a repeated
			// event returns early instead of registering the same name twice.
			if (biome != null)
				return;
			BiomeAmbience effects = (new BiomeAmbience.Builder()).func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011)
					.func_242539_d(7972607).func_242540_e(-12666083).func_242541_f(-9844400).func_235238_a_();
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
			// SurfaceBuilderConfig takes the top, under and underwater states in that order, so
			// Blocks.field_150354_m forms the top layer and WetSand2Block fills both lower slots;
			// WetSand2Block.block must already be set when this event runs.
			biomeGenerationSettings.func_242517_a(SurfaceBuilder.field_215396_G
					.func_242929_a(new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(), WetSand2Block.block.func_176223_P(), WetSand2Block.block.func_176223_P())));
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
			biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
			// Features in the VEGETAL_DECORATION stage run in the order they are added here.
			biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243984_h).func_227228_a_(Features.Placements.field_244002_m).func_242731_b(8));
			// A cluster of one block state, placed as columns by ColumnBlockPlacer(1, 2), with its
			// position chosen by two vanilla placements.
			biomeGenerationSettings
					.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
							Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig
									.Builder(new SimpleBlockStateProvider(Blocks.field_150434_aF.func_176223_P()), new ColumnBlockPlacer(1, 2)).func_227315_a_(3)
									.func_227317_b_().func_227322_d_()).func_227228_a_(Features.Placements.field_244000_k)
									.func_227228_a_(Features.Placements.field_244001_l));
			// Shared vanilla helpers append their standard features to the same builder, after the
			// custom vegetation.
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
			// Spawn entries are weighted within each classification. The six MONSTER weights sum
			// to 330, so the first entry wins about 100/330, roughly 30%, of monster picks, and
			// each of these spawns in groups of exactly one.
			MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200797_k, 100, 1, 1));
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200803_q, 10, 1, 1));
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200741_ag, 20, 1, 1));
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200748_an, 100, 1, 1));
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 1, 1));
			mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200763_C, 80, 1, 1));
			// The only CREATURE entry, with weight 4 and groups of two to three.
			mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200736_ab, 4, 2, 3));
			// The finished biome goes into the static field before registration so that init can
			// find it later.
			OasisBiome.biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.DESERT).func_205421_a(0.0F)
					.func_205420_b(0.1F).func_205414_c(2.0F).func_205417_d(0.4F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
					.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			event.getRegistry().register(OasisBiome.biome.setRegistryName("wonderful_world:oasis"));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup, after the registry events; the RegistryKey is rebuilt from the
		// static biome through WorldGenRegistries.field_243657_i.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[]{BiomeDictionary.Type.SANDY, BiomeDictionary.Type.HOT, BiomeDictionary.Type.LUSH, BiomeDictionary.Type.WET});
		// Weight 3 is relative to the other entries in the DESERT list.
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 3));
	}
}
