// Stand-in for Minecraft's ActionResultType: the outcome of a use or a click.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL
}
