// Stand-in for Minecraft's BiomeAmbience: a biome's colours.
package net.minecraft.world.biome;

import java.util.OptionalInt;

public class BiomeAmbience {
	private final int fogColor, waterColor, waterFogColor, skyColor;
	private final OptionalInt foliageColor, grassColor;

	private BiomeAmbience(Builder builder) {
		this.fogColor = builder.fogColor.getAsInt();
		this.waterColor = builder.waterColor.getAsInt();
		this.waterFogColor = builder.waterFogColor.getAsInt();
		this.skyColor = builder.skyColor.getAsInt();
		this.foliageColor = builder.foliageColor;
		this.grassColor = builder.grassColor;
	}

	public static class Builder {
		private OptionalInt fogColor = OptionalInt.empty(), waterColor = OptionalInt.empty(), waterFogColor = OptionalInt.empty(),
				skyColor = OptionalInt.empty(), foliageColor = OptionalInt.empty(), grassColor = OptionalInt.empty();

		public Builder func_235239_a_(int color) {
			fogColor = OptionalInt.of(color);
			return this;
		}

		public Builder func_235246_b_(int color) {
			waterColor = OptionalInt.of(color);
			return this;
		}

		public Builder func_235248_c_(int color) {
			waterFogColor = OptionalInt.of(color);
			return this;
		}

		public Builder func_242539_d(int color) {
			skyColor = OptionalInt.of(color);
			return this;
		}

		public Builder func_242540_e(int color) {
			foliageColor = OptionalInt.of(color);
			return this;
		}

		public Builder func_242541_f(int color) {
			grassColor = OptionalInt.of(color);
			return this;
		}

		/** Fog, water, water fog and sky colours must be set; the others may stay empty. */
		public BiomeAmbience func_235238_a_() {
			if (!fogColor.isPresent() || !waterColor.isPresent() || !waterFogColor.isPresent() || !skyColor.isPresent())
				throw new IllegalStateException("Missing colours to build the biome's ambience");
			return new BiomeAmbience(this);
		}
	}
}
