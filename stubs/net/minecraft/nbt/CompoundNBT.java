// Stand-in for Minecraft's CompoundNBT: a tag of named values; this code only hands a null one on.
package net.minecraft.nbt;

public class CompoundNBT {
}
