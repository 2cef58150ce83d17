// Stand-in for Minecraft's ServerWorld: a world on the server side (isRemote false).
package net.minecraft.world.server;

import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {
}
