// Stand-in for Minecraft's MobSpawnInfo: a biome's spawns, a list of spawners per classification.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

/**
 * Keeps only the spawner lists and the player-spawn flag; the game's MobSpawnInfo also holds a
 * creature spawn chance and per-type spawn costs.
 */
public class MobSpawnInfo {
	private final Map<EntityClassification, List<Spawners>> spawners = new EnumMap<>(EntityClassification.class);
	private boolean playerSpawnFriendly;

	/** The spawners of that classification; open for additions while the biome loads. */
	public List<Spawners> func_242559_a(EntityClassification classification) {
		return spawners.computeIfAbsent(classification, c -> new ArrayList<>());
	}

	public static class Spawners {
		public final EntityType<?> type;
		public final int weight;
		public final int minCount;
		public final int maxCount;

		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
			this.type = type;
			this.weight = weight;
			this.minCount = minCount;
			this.maxCount = maxCount;
		}
	}

	public static class Builder {
		private final MobSpawnInfo info = new MobSpawnInfo();

		public Builder func_242575_a(EntityClassification classification, Spawners spawners) {
			info.func_242559_a(classification).add(spawners);
			return this;
		}

		/** Players may start in the biome. */
		public Builder func_242571_a() {
			info.playerSpawnFriendly = true;
			return this;
		}

		public MobSpawnInfo func_242577_b() {
			MobSpawnInfo built = new MobSpawnInfo();
			info.spawners.forEach((classification, list) -> built.func_242559_a(classification).addAll(list));
			built.playerSpawnFriendly = info.playerSpawnFriendly;
			return built;
		}
	}
}
