package net.mcreator.wonderfulworld.procedures;

import java.util.Map;

import net.mcreator.wonderfulworld.WonderfulWorldMod;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Run when the arm holding the lobber zombie's rotten flesh swings: on the server, the zombie's
 * groan sounds where the entity stands. Called with a map of "world" and "entity" values.
 */
public class LobberZombieRottenFleshItemInHandTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency world for procedure LobberZombieRottenFleshItemInHandTick!");
			return;
		}
		// World is checked first, so with both keys missing only the world is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency entity for procedure LobberZombieRottenFleshItemInHandTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Only a server world plays the sound; a client world, or an IWorld that is not a World,
		// stays silent. The sound is placed at the entity's coordinates.
		if (world instanceof World && !((World) world).field_72995_K) {
			((World) world).func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.ambient")), SoundCategory.HOSTILE,
					(float) 1, (float) 1);
		}
	}
}
