// Stand-in for Minecraft's IPacket: a packet for a network handler; nothing is sent.
package net.minecraft.network;

public interface IPacket<T> {
}
