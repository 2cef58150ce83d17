// Stand-in for Minecraft's Goal: something a mob's AI may pursue; no AI runs here, so a goal only
// keeps what it is given.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
