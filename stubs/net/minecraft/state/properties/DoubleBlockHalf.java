// Stand-in for Minecraft's DoubleBlockHalf: the half of a two-block-tall plant or door.
package net.minecraft.state.properties;

public enum DoubleBlockHalf {
	UPPER, LOWER
}
