// Stand-in for Minecraft's GrassColors: the grass colour for a climate, read from the grass colour map
// the client loads from its textures; the stand-in loads none, so the lookup falls to the game's
// colour for a missing entry.
package net.minecraft.world;

public class GrassColors {
	private static final int[] COLOR_MAP = new int[0];

	public static int func_77480_a(double temperature, double humidity) {
		humidity = humidity * temperature;
		int i = (int) ((1.0D - temperature) * 255.0D);
		int j = (int) ((1.0D - humidity) * 255.0D);
		int k = j << 8 | i;
		return k >= COLOR_MAP.length ? -65281 : COLOR_MAP[k];
	}
}
