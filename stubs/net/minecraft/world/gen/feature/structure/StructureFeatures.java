// Stand-in for Minecraft's StructureFeatures: the vanilla structures the mod's biomes start.
package net.minecraft.world.gen.feature.structure;

/**
 * Each entry is only a name for printing; the game's entries carry the structure and the settings
 * that generate it.
 */
public class StructureFeatures {
	public static final StructureFeature<?, ?> field_244135_a = new StructureFeature<>("pillager_outpost");
	public static final StructureFeature<?, ?> field_244136_b = new StructureFeature<>("mineshaft");
	public static final StructureFeature<?, ?> field_244145_k = new StructureFeature<>("stronghold");
	public static final StructureFeature<?, ?> field_244150_p = new StructureFeature<>("nether_fossil");
	public static final StructureFeature<?, ?> field_244156_v = new StructureFeature<>("village_savanna");
	public static final StructureFeature<?, ?> field_244158_x = new StructureFeature<>("village_taiga");
	public static final StructureFeature<?, ?> field_244130_A = new StructureFeature<>("ruined_portal_jungle");
}
