// Stand-in for Minecraft's StructureProcessor: changes or drops a template's blocks as it is placed.
package net.minecraft.world.gen.feature.template;

public abstract class StructureProcessor {
}
