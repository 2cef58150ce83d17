// Stand-in for Minecraft's ChunkGenerator: what shapes the terrain; the stand-in generates none.
package net.minecraft.world.gen;

public abstract class ChunkGenerator {
}
