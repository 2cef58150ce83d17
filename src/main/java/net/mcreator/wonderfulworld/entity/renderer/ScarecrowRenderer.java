/*
 * Draws a scarecrow-shaped mob on the client. Once an instance of ModelRegisterHandler is
 * registered on an event bus, it responds to ModelRegistryEvent by binding ScarecrowEntity.entity
 * to a MobRenderer that uses Modelscarecrow and one fixed texture. Modelscarecrow builds its parts
 * once in its constructor. func_225597_a_ then writes angle fields on the head, legs and arms from
 * the limb and head values, and func_225598_a_ reads them when it draws the six root parts into
 * the given buffer.
 */
package net.mcreator.wonderfulworld.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.wonderfulworld.entity.ScarecrowEntity;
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
public class ScarecrowRenderer {
	/**
	 * registerModels is an instance method, so the event bus only calls it after an instance of
	 * this class has been registered.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory receives the render manager each time the renderer is created, and each
			// renderer gets its own new Modelscarecrow; 0.5f is the MobRenderer shadow size.
			RenderingRegistry.registerEntityRenderingHandler(ScarecrowEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelscarecrow(), 0.5f) {
						// Every scarecrow gets the same texture path, and a new ResourceLocation
						// is built on each call.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("wonderful_world:textures/entities/scarecrow_02.png");
						}
					});
		}
	}

	/**
	 * The part fields are assigned once in the constructor; after that only their angle fields
	 * change, through setRotationAngle and func_225597_a_.
	 */
	public static class Modelscarecrow extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightArm;
		/**
		 * cube_r1 and cube_r2 are children of RightArm and LeftArm rather than roots, so
		 * func_225598_a_ reaches them through their parents.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer LeftArm;
		private final ModelRenderer cube_r2;
		private final ModelRenderer bb_main;

		public Modelscarecrow() {
			field_78090_t = 64;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// The second head box has 0 as its middle size value, so it is a flat 14 by 14 sheet,
			// wider than the 8 by 8 head box.
			Head.func_78784_a(0, 30).func_228303_a_(-7.0F, -7.0F, -7.0F, 14.0F, 0.0F, 14.0F, 0.0F, false);
			Head.func_78784_a(14, 44).func_228303_a_(-5.0F, -9.0F, -5.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			// The legs sit mirrored at x = -1.5 and x = 1.5 with identical boxes; only the first
			// number pair, (0, 16) versus (0, 32), differs.
			RightLeg.func_78793_a(-1.5F, 12.0F, 0.0F);
			RightLeg.func_78784_a(0, 16).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.5F, 12.0F, 0.0F);
			LeftLeg.func_78784_a(0, 32).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.5F, 2.0F, 0.0F);

			cube_r1 = new ModelRenderer(this);
			// The child offset (5.5, 22, 0) plus RightArm's (-5.5, 2, 0) sums to (0, 24, 0), the
			// same point bb_main uses, so the arm box at y -24 shares one frame with the body box.
			cube_r1.func_78793_a(5.5F, 22.0F, 0.0F);
			RightArm.func_78792_a(cube_r1);
			// The two arm children get equal and opposite third values, -0.0436 and 0.0436, and
			// their boxes span x -15 to -3 and x 3 to 15, so the arms mirror each other.
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.0436F);
			cube_r1.func_78784_a(14, 16).func_228303_a_(-15.0F, -24.0F, -2.0F, 12.0F, 3.0F, 4.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.5F, 2.0F, 0.0F);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-5.5F, 22.0F, 0.0F);
			LeftArm.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.0436F);
			cube_r2.func_78784_a(14, 23).func_228303_a_(3.0F, -24.0F, -2.0F, 12.0F, 3.0F, 4.0F, 0.0F, false);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(32, 0).func_228303_a_(-4.0F, -24.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only root parts are drawn here; also drawing cube_r1 or cube_r2 directly would draw
			// the arm boxes twice.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the same three fields that func_225597_a_ later overwrites on the legs, head and
		 * arms. Here it is used only on the two arm children, which func_225597_a_ never touches,
		 * so their tilt stays fixed.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The left leg is always the negative of the right leg below, so the two swing in
			// opposite directions; with limbSwingAmount 0 both become 0.
			this.LeftLeg.field_78795_f = 1.0F * MathHelper.func_76134_b(limbSwing * 1.0F) * limbSwingAmount * -1.0F;
			// The arms use a 0.6662 rate on limbSwing, and the right arm's argument is shifted by
			// PI from the left arm's. Both are scaled by limbSwingAmount, so an amount of 0 holds
			// them at 0.
			this.RightArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Dividing by 180/PI converts degrees to radians: a netHeadYaw of 90 gives about
			// 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.RightLeg.field_78795_f = 1.0F * MathHelper.func_76134_b(limbSwing * 1.0F) * limbSwingAmount;
			this.LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
