/*
 * Client-side rendering for DeerEntity: a handler registers a MobRenderer with shadow size 0.5 and
 * the deer texture, plus the model it draws. The model has a head with three child parts, four
 * separate legs and a body. Each top-level part is drawn on its own, with the colour and alpha
 * passed on. The animation turns only the head toward the look angles and swings the legs in two
 * opposite pairs driven by limbSwing.
 */
package net.mcreator.wonderfulworld.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.wonderfulworld.entity.DeerEntity;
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
public class DeerRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DeerEntity.entity, renderManager -> {
				// The 0.5f is the shadow size.
				return new MobRenderer(renderManager, new Modeldeer(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("wonderful_world:textures/entities/deer.png");
					}
				};
			});
		}
	}

	public static class Modeldeer extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer leg1_01;
		private final ModelRenderer leg1_02;
		private final ModelRenderer leg2_01;
		private final ModelRenderer Leg2_02;
		private final ModelRenderer body;

		public Modeldeer() {
			field_78090_t = 64;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(1.0F, 11.0F, -8.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -11.0F, -4.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			head.func_78784_a(34, 0).func_228303_a_(-3.0F, -8.0F, -7.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);
			head.func_78784_a(18, 2).func_228303_a_(2.0F, -10.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(26, 2).func_228303_a_(-6.0F, -10.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-1.0F, 3.0F, 0.0F);
			head.func_78792_a(cube_r1);
			// 0.0873 radians is about 5 degrees; this part and the two below are children of head,
			// so they turn with it.
			setRotationAngle(cube_r1, 0.0873F, 0.0F, 0.0F);
			cube_r1.func_78784_a(48, 12).func_228303_a_(-2.0F, -9.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, -11.0F, 0.0F);
			head.func_78792_a(cube_r2);
			// 0.1745 is about 10 degrees and 2.8798 about 165 degrees; cube_r3 below uses -10 and
			// 15 degrees, and since 165 = 180 - 15 the two planes mirror each other.
			setRotationAngle(cube_r2, 0.1745F, 2.8798F, 0.0F);
			cube_r2.func_78784_a(48, 0).func_228303_a_(-7.0F, -7.0F, 0.0F, 7.0F, 7.0F, 0.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-2.0F, -11.0F, -1.0F);
			head.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.1745F, 0.2618F, 0.0F);
			cube_r3.func_78784_a(48, 0).func_228303_a_(-7.0F, -7.0F, 1.0F, 7.0F, 7.0F, 0.0F, 0.0F, false);

			leg1_01 = new ModelRenderer(this);
			leg1_01.func_78793_a(2.0F, 16.0F, -5.0F);
			leg1_01.func_78784_a(0, 12).func_228303_a_(-1.0F, 0.0F, -2.0F, 3.0F, 8.0F, 4.0F, 0.0F, false);

			leg1_02 = new ModelRenderer(this);
			leg1_02.func_78793_a(-2.0F, 16.0F, 8.0F);
			// leg1_02 and leg2_01 share texture offset (14, 12) and the same box, while leg1_01
			// and Leg2_02 share (0, 12).
			leg1_02.func_78784_a(14, 12).func_228303_a_(-2.0F, 0.0F, -2.0F, 3.0F, 8.0F, 4.0F, 0.0F, false);

			leg2_01 = new ModelRenderer(this);
			leg2_01.func_78793_a(-2.0F, 16.0F, -5.0F);
			leg2_01.func_78784_a(14, 12).func_228303_a_(-2.0F, 0.0F, -2.0F, 3.0F, 8.0F, 4.0F, 0.0F, false);

			Leg2_02 = new ModelRenderer(this);
			Leg2_02.func_78793_a(2.0F, 16.0F, 8.0F);
			Leg2_02.func_78784_a(0, 12).func_228303_a_(-1.0F, 0.0F, -2.0F, 3.0F, 8.0F, 4.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 12.0F, 0.0F);
			body.func_78784_a(16, 8).func_228303_a_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 16.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The child parts of head are drawn through head; body is a separate root, so head
			// turning never moves it.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1_01.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1_02.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2_01.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg2_02.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// The degrees-to-radians conversion matches the butterfly model: 45 degrees gives
			// about 0.785.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// leg1_01 and leg1_02 get the term times -1 and leg2_01 and Leg2_02 get it times 1, so
			// the two pairs always swing opposite each other; when limbSwingAmount is 0, every leg
			// angle is 0.
			this.leg1_01.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1 * limbSwingAmount;
			this.leg2_01.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1 * limbSwingAmount;
			this.leg1_02.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1 * limbSwingAmount;
			this.Leg2_02.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1 * limbSwingAmount;
		}
	}
}
