// Stand-in for Minecraft's FluidState: the fluid in a block's space; the stand-in's world keeps none.
package net.minecraft.fluid;

public class FluidState {
}
