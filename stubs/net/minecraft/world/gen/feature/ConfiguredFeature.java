// Stand-in for Minecraft's ConfiguredFeature: a feature with its settings and the placements around
// it; generating it places the feature at each position the placements give.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	private final F feature;
	private final FC config;
	private final List<ConfiguredPlacement<?>> placements;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, Collections.emptyList());
	}

	private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements) {
		this.feature = feature;
		this.config = config;
		this.placements = placements;
	}

	/**
	 * Once placements are added, the game gives its decorated feature here; this stub still gives
	 * the inner one.
	 */
	public F getFeature() {
		return feature;
	}

	/** This feature placed through the placement first, then through the ones it had. */
	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
		List<ConfiguredPlacement<?>> wrapped = new ArrayList<>(placements);
		wrapped.add(placement);
		return new ConfiguredFeature<>(feature, config, Collections.unmodifiableList(wrapped));
	}

	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return func_227228_a_(Placement.COUNT.func_227446_a_(new Placement.Count(count)));
	}

	/** Generates at the positions the placements give for pos; true when anything was placed. */
	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos) {
		Stream<BlockPos> positions = Stream.of(pos);
		for (int i = placements.size() - 1; i >= 0; i--) {
			ConfiguredPlacement<?> placement = placements.get(i);
			positions = positions.flatMap(p -> placement.positions(world, random, p));
		}
		boolean placed = false;
		for (BlockPos p : positions.collect(Collectors.toList()))
			placed |= feature.func_241855_a(world, generator, random, p, config);
		return placed;
	}

	@Override
	public String toString() {
		return feature.getRegistryName() + " " + placements;
	}
}
