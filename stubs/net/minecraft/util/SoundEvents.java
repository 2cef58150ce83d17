// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names, in the sound registry as in
// the game, so that a lookup by name finds them.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent field_187664_bz = vanilla("item.honey_bottle.drink");
	public static final SoundEvent ENTITY_GENERIC_HURT = vanilla("entity.generic.hurt");
	public static final SoundEvent ENTITY_GENERIC_DEATH = vanilla("entity.generic.death");
	public static final SoundEvent ENTITY_SNOWBALL_THROW = vanilla("entity.snowball.throw");
	public static final SoundEvent ENTITY_ZOMBIE_AMBIENT = vanilla("entity.zombie.ambient");

	private static SoundEvent vanilla(String name) {
		SoundEvent sound = new SoundEvent(new ResourceLocation(name));
		ForgeRegistries.SOUND_EVENTS.register(sound);
		return sound;
	}
}
