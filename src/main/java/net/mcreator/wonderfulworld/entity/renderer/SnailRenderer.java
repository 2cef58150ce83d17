/*
 * Client-only rendering for the snail. ModelRegisterHandler binds SnailEntity.entity to a
 * MobRenderer that uses a new Modelsnail and one fixed texture. Modelsnail builds three parts on a
 * 32 by 32 texture: a foot with the head as its child, and a shell kept as a separate root.
 * Rendering draws the foot, which brings the head along, and then the shell. Animation turns only
 * the head to the yaw and pitch, so the foot and shell stay still.
 */
package net.mcreator.wonderfulworld.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.wonderfulworld.entity.SnailEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SnailRenderer {
	/**
	 * Registered on the mod bus by the snail's element; it needs SnailEntity.entity to exist first.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SnailEntity.entity, renderManager -> {
				// 0.2f is the shadow size passed to MobRenderer; the subclass overrides only the
				// texture lookup.
				return new MobRenderer(renderManager, new Modelsnail(), 0.2f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Each call makes a new ResourceLocation with the same path, so all snails
						// share one texture.
						return new ResourceLocation("wonderful_world:textures/entities/snail.png");
					}
				};
			});
		}
	}

	public static class Modelsnail extends EntityModel<Entity> {
		private final ModelRenderer foot;
		private final ModelRenderer head;
		private final ModelRenderer shell;

		public Modelsnail() {
			field_78090_t = 32;
			field_78089_u = 32;

			foot = new ModelRenderer(this);
			foot.func_78793_a(0.0F, 24.0F, 0.0F);
			foot.func_78784_a(0, 0).func_228303_a_(-1.5F, -1.0F, -4.0F, 3.0F, 1.0F, 8.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -1.0F, -3.0F);
			// As a child of foot, head's pivot (0, -1, -3) is offset from foot's (0, 24, 0),
			// giving (0, 23, -3) in model space.
			foot.func_78792_a(head);
			head.func_78784_a(0, 9).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			// The two antenna boxes have zero width, so each is a flat 3 by 1 plane, at x -1 and x
			// 1, on either edge of the 2-wide head box.
			head.func_78784_a(8, 9).func_228303_a_(-1.0F, -5.0F, -1.0F, 0.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(10, 9).func_228303_a_(1.0F, -5.0F, -1.0F, 0.0F, 3.0F, 1.0F, 0.0F, false);

			shell = new ModelRenderer(this);
			// The shell is not attached to foot, so it gets its own absolute pivot and has to be
			// drawn separately below.
			shell.func_78793_a(0.0F, 23.0F, 1.0F);
			shell.func_78784_a(0, 14).func_228303_a_(-1.5F, -5.0F, -2.5F, 3.0F, 5.0F, 5.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			foot.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			// Without this second call the shell would not appear, because it is not a child of
			// foot.
			shell.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Degrees divided by 180/π gives radians: headPitch 45 becomes about 0.785; only the
			// head moves.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
