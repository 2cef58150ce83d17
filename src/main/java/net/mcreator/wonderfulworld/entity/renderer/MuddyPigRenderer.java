/*
 * Gives the muddy pig entity its client-side look. A ModelRegistryEvent handler registers a
 * renderer factory that pairs Modelcustom_model with the muddy_pig_04 texture. The constructor
 * builds a four-box head, a torso whose only box hangs off a fixed-angle child, and four legs.
 * Each frame, func_225597_a_ rewrites the head's two angles and each leg's field_78795_f, and
 * func_225598_a_ draws the six top-level parts. The legs move in diagonal pairs that take opposite
 * signs of one shared value.
 */
package net.mcreator.wonderfulworld.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.wonderfulworld.entity.MuddyPigEntity;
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
public class MuddyPigRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer built by this factory gets a new Modelcustom_model, so angles written
			// on one renderer's model never reach another's.
			RenderingRegistry.registerEntityRenderingHandler(MuddyPigEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelcustom_model(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("wonderful_world:textures/entities/muddy_pig_04.png");
					}
				};
			});
		}
	}

	public static class Modelcustom_model extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer Torso;
		private final ModelRenderer cube_r1;
		private final ModelRenderer Leg1A;
		private final ModelRenderer Leg1B;
		private final ModelRenderer Leg2A;
		private final ModelRenderer Leg2B;

		public Modelcustom_model() {
			field_78090_t = 64;
			field_78089_u = 32;
			head = new ModelRenderer(this);
			// All four boxes below are added to the single head part, so the two head angles set
			// in func_225597_a_ turn them together.
			head.func_78793_a(0.0F, 13.0F, -8.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -5.0F, -6.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(16, 16).func_228303_a_(-2.0F, -1.0F, -7.0F, 4.0F, 3.0F, 1.0F, 0.0F, false);
			head.func_78784_a(28, 3).func_228303_a_(-1.0F, -6.0F, -5.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			head.func_78784_a(45, 2).func_228303_a_(-1.0F, -12.0F, -3.0F, 4.0F, 6.0F, 0.0F, 0.0F, false);
			Torso = new ModelRenderer(this);
			Torso.func_78793_a(0.0F, 24.0F, 0.0F);
			cube_r1 = new ModelRenderer(this);
			// cube_r1 sits at -15 under Torso's 24 and gets a fixed 1.5708 (about 90 degrees in
			// radians) below; Torso and cube_r1 are never written in func_225597_a_, so the body
			// does not animate.
			cube_r1.func_78793_a(0.0F, -15.0F, 0.0F);
			Torso.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 1.5708F, 0.0F, 0.0F);
			cube_r1.func_78784_a(28, 8).func_228303_a_(-5.0F, -8.0F, -9.0F, 10.0F, 16.0F, 8.0F, 0.0F, false);
			Leg1A = new ModelRenderer(this);
			Leg1A.func_78793_a(3.0F, 18.0F, -5.0F);
			Leg1A.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);
			Leg1B = new ModelRenderer(this);
			// Leg1B sits at (-3, 7) against Leg1A's (3, -5), the opposite corner, and both receive
			// the same positive term, so diagonal legs move together.
			Leg1B.func_78793_a(-3.0F, 18.0F, 7.0F);
			Leg1B.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);
			Leg2A = new ModelRenderer(this);
			Leg2A.func_78793_a(-3.0F, 18.0F, -5.0F);
			Leg2A.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);
			Leg2B = new ModelRenderer(this);
			// Like the other legs, this one pivots at y=18 with its box running from 0 to 6.
			// Its swing therefore rotates about the hip.
			Leg2B.func_78793_a(3.0F, 18.0F, 7.0F);
			Leg2B.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Torso.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leg1A.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leg1B.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leg2A.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leg2B.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Only the constructor calls this, for cube_r1; it writes all three fields at once, so the
		 * zeros passed for y and z replace any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π converts degrees to radians: f4 = 45 gives about 0.785.
			this.head.field_78796_g = f3 / (180F / (float)Math.PI);
			this.head.field_78795_f = f4 / (180F / (float)Math.PI);
			// All four legs share the argument f * 1.0 and differ only in sign, so Leg1A and Leg1B
			// always hold the negation of Leg2A and Leg2B, and f1 = 0 sets every leg angle to 0.
			this.Leg1A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.Leg2B.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.Leg1B.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.Leg2A.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
