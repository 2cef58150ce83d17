// Stand-in for Minecraft's Effect: a potion effect, by name.
package net.minecraft.potion;

public class Effect {
	private final String name;
	private final boolean instant;

	public Effect(String name, boolean instant) {
		this.name = name;
		this.instant = instant;
	}

	public boolean isInstant() {
		return instant;
	}

	@Override
	public String toString() {
		return name;
	}
}
