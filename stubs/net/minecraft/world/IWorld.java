// Stand-in for Minecraft's IWorld: a world as the game's code reads it.
package net.minecraft.world;

public interface IWorld extends IWorldReader {
}
