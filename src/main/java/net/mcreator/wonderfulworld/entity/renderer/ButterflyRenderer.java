/*
 * Client-side rendering for ButterflyEntity: a handler registers a MobRenderer with shadow size
 * 0.3 that always uses the butterfly_02 texture, plus the model it draws. The model is a small
 * tree: EntireBody is the root and holds two wing pivots, and each pivot holds one slightly tilted
 * plane. Drawing the root draws the whole tree. Each frame the animation turns the body toward the
 * head angles and moves the two wings with the same expression but different phases.
 */
package net.mcreator.wonderfulworld.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.wonderfulworld.entity.ButterflyEntity;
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
public class ButterflyRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ButterflyEntity.entity, renderManager -> {
				// The 0.3f is the shadow size; the texture path is fixed, so every butterfly looks
				// the same.
				return new MobRenderer(renderManager, new Modelbutterfly(), 0.3f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("wonderful_world:textures/entities/butterfly_02.png");
					}
				};
			});
		}
	}

	public static class Modelbutterfly extends EntityModel<Entity> {
		private final ModelRenderer EntireBody;
		private final ModelRenderer RightWing;
		private final ModelRenderer cube_r1;
		private final ModelRenderer LeftWing;
		private final ModelRenderer cube_r2;

		public Modelbutterfly() {
			field_78090_t = 32;
			field_78089_u = 32;

			EntireBody = new ModelRenderer(this);
			EntireBody.func_78793_a(0.0F, 24.0F, 0.0F);
			EntireBody.func_78784_a(0, 0).func_228303_a_(-0.5F, -1.0F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);
			EntireBody.func_78784_a(14, 0).func_228303_a_(-2.0F, -0.5F, -4.0F, 4.0F, 0.0F, 2.0F, 0.0F, false);

			RightWing = new ModelRenderer(this);
			RightWing.func_78793_a(0.0F, -1.0F, 0.0F);
			// The wing hangs off EntireBody, so it is carried along by the body's yaw and pitch
			// and adds its own flap on top.
			EntireBody.func_78792_a(RightWing);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 1.0F, -1.0F);
			RightWing.func_78792_a(cube_r1);
			// 0.0436 radians is about 2.5 degrees; the left plane below uses the opposite sign, so
			// the two wings lean apart evenly.
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.0436F);
			cube_r1.func_78784_a(0, 1).func_228303_a_(0.0F, -8.0F, -3.0F, 0.0F, 7.0F, 8.0F, 0.0F, false);

			LeftWing = new ModelRenderer(this);
			LeftWing.func_78793_a(0.0F, -1.0F, 0.0F);
			EntireBody.func_78792_a(LeftWing);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 1.0F, -1.0F);
			LeftWing.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.0436F);
			cube_r2.func_78784_a(0, 1).func_228303_a_(0.0F, -8.0F, -3.0F, 0.0F, 7.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the root is drawn, and the children follow through it; the colour and alpha
			// arguments are not passed on.
			EntireBody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Dividing by 180/π turns degrees into radians, e.g. 90 degrees becomes 90 / 57.296 ≈
			// 1.571.
			this.EntireBody.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.EntireBody.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both wings use the same func_76126_a term scaled by 0.6; the left one is shifted by
			// 3 in its argument and the right by 0, so they move out of step.
			this.LeftWing.field_78808_h = MathHelper.func_76126_a(ageInTicks * 0.6F + 3) * 0.6F;
			this.RightWing.field_78808_h = MathHelper.func_76126_a(ageInTicks * 0.6F + 0) * 0.6F;
		}
	}
}
