/*
 * Client-side registration that draws LobberZombieProjectileItem.arrow entities with a
 * SpriteRenderer built from the object returned by Minecraft.func_71410_x().func_175599_af(), so
 * the projectile appears as a flat item sprite and needs no model.
 */
package net.mcreator.wonderfulworld.entity.renderer;

import net.mcreator.wonderfulworld.item.LobberZombieProjectileItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class LobberZombieProjectileRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The arrow type is read when ModelRegistryEvent fires, so it must already be built by
			// then.
			RenderingRegistry.registerEntityRenderingHandler(LobberZombieProjectileItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
