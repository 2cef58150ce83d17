// Stand-in for Minecraft's TemplateManager: finds a template by its name at
// data/<namespace>/structures/<path>.nbt on the class path, or gives null where there is none.
package net.minecraft.world.gen.feature.template;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	private final Map<ResourceLocation, Optional<Template>> templates = new ConcurrentHashMap<>();

	public Template func_200220_a(ResourceLocation name) {
		return templates.computeIfAbsent(name, key -> {
			String path = "data/" + key.func_110624_b() + "/structures/" + key.func_110623_a() + ".nbt";
			return Optional.ofNullable(Thread.currentThread().getContextClassLoader().getResource(path)).map(url -> new Template(key));
		}).orElse(null);
	}
}
