// Stand-in for Minecraft's Placement: turns the position a feature is given into the positions it
// generates at. The stand-in has no terrain and no noise, so a placement keeps the position, but a
// count repeats it.
package net.minecraft.world.gen.placement;

import java.util.Collections;
import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class Placement<DC extends IPlacementConfig> {
	public static final Placement<NoiseDependant> field_242900_d = new Placement<>("count_noise");
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<>("count_extra");
	/** Passes the position on as it is given: the chunk's origin, from which a feature picks its own spot. */
	public static final Placement<NoPlacementConfig> field_215022_h = new Placement<>("nope");
	public static final Placement<Count> COUNT = new Placement<Count>("count") {
		@Override
		public Stream<BlockPos> positions(ISeedReader world, Random random, Count config, BlockPos pos) {
			return Collections.nCopies(config.count, pos).stream();
		}
	};
	private final String name;

	public Placement(String name) {
		this.name = name;
	}

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	/**
	 * count_noise and count_extra give one position here; Minecraft's give as many as their config
	 * sets.
	 */
	public Stream<BlockPos> positions(ISeedReader world, Random random, DC config, BlockPos pos) {
		return Stream.of(pos);
	}

	@Override
	public String toString() {
		return name;
	}

	/** The settings of a count. */
	public static class Count implements IPlacementConfig {
		public final int count;

		public Count(int count) {
			this.count = count;
		}
	}
}
