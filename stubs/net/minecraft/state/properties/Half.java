// Stand-in for Minecraft's Half: the upper or lower half of a block's space, for stairs.
package net.minecraft.state.properties;

public enum Half {
	TOP, BOTTOM
}
