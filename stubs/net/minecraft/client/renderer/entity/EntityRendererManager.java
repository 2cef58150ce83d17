// Stand-in for Minecraft's EntityRendererManager: the renderer of each entity type.
package net.minecraft.client.renderer.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

	public void register(EntityType<?> type, EntityRenderer<?> renderer) {
		renderers.put(type, renderer);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
		// Unlike the game, players are looked up by type, not skin model.
		return (EntityRenderer<? super T>) renderers.get(entity.func_200600_R());
	}

	public Map<EntityType<?>, EntityRenderer<?>> getRenderers() {
		return Collections.unmodifiableMap(renderers);
	}
}
