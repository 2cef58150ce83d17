// Stand-in for Minecraft's DifficultyInstance: the difficulty at a place; nothing reads it here.
package net.minecraft.world;

public class DifficultyInstance {
}
