// Stand-in for Minecraft's ClientPlayNetHandler: the client's connection, with the player info of each
// player the server told it of, by id (none unless a run adds them).
package net.minecraft.client.network.play;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPlayNetHandler {
	private final Map<UUID, NetworkPlayerInfo> playerInfo = new HashMap<>();

	/** The info of the player of that id, or null. */
	public NetworkPlayerInfo func_175102_a(UUID id) {
		return playerInfo.get(id);
	}

	/** Keeps the info, as the server's player list update does. */
	public void addPlayerInfo(NetworkPlayerInfo info) {
		// Minecraft has no such method.
		playerInfo.put(info.func_178845_a().getId(), info);
	}
}
