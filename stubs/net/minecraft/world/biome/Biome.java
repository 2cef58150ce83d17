// Stand-in for Minecraft's Biome: a registered biome with its generation settings.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final BiomeGenerationSettings generationSettings = new BiomeGenerationSettings();

	public BiomeGenerationSettings func_242440_e() {
		return generationSettings;
	}
}
