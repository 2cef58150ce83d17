/*
 * Client-only rendering for the firefly. ModelRegisterHandler binds FireflyEntity.entity to a
 * MobRenderer built from a new Modelfirefly and one fixed texture. Modelfirefly builds a 16 by 16
 * textured body with two wing parts attached as its children. Rendering body therefore draws all
 * three parts, and body's rotation carries the wings. Each animation call turns the body to the
 * head yaw and pitch and moves the two wings by equal and opposite angles that change with
 * ageInTicks.
 */
package net.mcreator.wonderfulworld.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.wonderfulworld.entity.FireflyEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class FireflyRenderer {
	/**
	 * Registered on the mod bus by the firefly's element; it needs FireflyEntity.entity to exist
	 * first.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(FireflyEntity.entity, renderManager -> {
				// MobRenderer takes the model and 0.2f as its shadow size; the anonymous subclass
				// only supplies the texture.
				return new MobRenderer(renderManager, new Modelfirefly(), 0.2f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// A new ResourceLocation is built on each call, and every firefly gets the
						// same texture.
						return new ResourceLocation("wonderful_world:textures/entities/firefly.png");
					}
				};
			});
		}
	}

	public static class Modelfirefly extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer RightWing;
		private final ModelRenderer LeftWing;

		public Modelfirefly() {
			field_78090_t = 16;
			field_78089_u = 16;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 23.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 4.0F, 0.0F, false);
			// The second box starts at z = 2, where the first (z -2 to 2) ends, so together they
			// run from z -2 to 4.
			body.func_78784_a(0, 6).func_228303_a_(-1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			RightWing = new ModelRenderer(this);
			RightWing.func_78793_a(-1.0F, -1.0F, 0.0F);
			// As a child, the wing's pivot (-1, -1, 0) is relative to body's (0, 23, 0), and it is
			// drawn and rotated with body.
			body.func_78792_a(RightWing);
			RightWing.func_78784_a(8, 0).func_228303_a_(-3.0F, 0.0F, -1.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);

			LeftWing = new ModelRenderer(this);
			LeftWing.func_78793_a(1.0F, -1.0F, 0.0F);
			// The left wing mirrors the right: pivot x is 1 instead of -1, and its box spans x 0
			// to 3 instead of -3 to 0.
			body.func_78792_a(LeftWing);
			LeftWing.func_78784_a(8, 3).func_228303_a_(0.0F, 0.0F, -1.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// One call covers the whole model, since both wings are children of body.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Dividing degrees by 180/π gives radians; netHeadYaw 90 becomes about 1.571.
			this.body.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.body.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both wings use the same value, negated for the left one, so at any tick their angles
			// are equal and opposite; ageInTicks * 1.2F sets the pace.
			this.RightWing.field_78808_h = MathHelper.func_76126_a(ageInTicks * 1.2F) * 0.5F;
			this.LeftWing.field_78808_h = -MathHelper.func_76126_a(ageInTicks * 1.2F) * 0.5F;
		}
	}
}
