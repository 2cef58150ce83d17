// Stand-in for Minecraft's PlayerInteractionManager: the server's side of a player, holding its game mode.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.GameType;

public class PlayerInteractionManager {
	private final ServerPlayerEntity player;
	private GameType gameType = GameType.SURVIVAL;

	public PlayerInteractionManager(ServerPlayerEntity player) {
		this.player = player;
	}

	public GameType func_73081_b() {
		return gameType;
	}

	/** Sets the game mode, and with it the player's creative ability, as the game does. */
	public void setGameType(GameType gameType) {
		this.gameType = gameType;
		// The game also sets flying and invulnerability.
		player.field_71075_bZ.field_75098_d = gameType == GameType.CREATIVE;
	}
}
