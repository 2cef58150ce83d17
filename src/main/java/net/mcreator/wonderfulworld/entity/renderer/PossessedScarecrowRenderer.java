/*
 * Gives the possessed scarecrow entity its client-side look. A ModelRegistryEvent handler
 * registers a renderer factory that pairs Modelscarecrow with a base texture and adds a
 * GlowingLayer in the renderer's instance initializer. When that layer runs, it draws the
 * renderer's model again with a separate glow texture, a fixed light value and colour 1.0. In the
 * model, func_225597_a_ moves the legs on field_78795_f but the arms on field_78808_h. The two arm
 * boxes hang off child parts that keep small fixed tilts set in the constructor, and
 * func_225598_a_ draws the six top-level parts.
 */
package net.mcreator.wonderfulworld.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.wonderfulworld.entity.PossessedScarecrowEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class PossessedScarecrowRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(PossessedScarecrowEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelscarecrow(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("wonderful_world:textures/entities/possessed_scarecrow.png");
					}
					{
						this.func_177094_a(new GlowingLayer<>(this));
					}
				};
			});
		}
	}

	/**
	 * Generic over entity and model types, so it can take the raw anonymous MobRenderer as its
	 * IEntityRenderer.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// A new ResourceLocation for the glow texture is built on every call, and the vertex
			// builder is fetched from bufferIn for that render type each time.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("wonderful_world:textures/entities/possessed_scarecrow_glow.png")));
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	public static class Modelscarecrow extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightArm;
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
			// All three boxes share the Head part, so all of them follow the two head angles set
			// in func_225597_a_.
			Head.func_78784_a(0, 30).func_228303_a_(-7.0F, -7.0F, -7.0F, 14.0F, 0.0F, 14.0F, 0.0F, false);
			Head.func_78784_a(14, 44).func_228303_a_(-5.0F, -9.0F, -5.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.5F, 12.0F, 0.0F);
			RightLeg.func_78784_a(0, 16).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.5F, 12.0F, 0.0F);
			LeftLeg.func_78784_a(0, 32).func_228303_a_(-1.5F, 0.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.5F, 2.0F, 0.0F);
			cube_r1 = new ModelRenderer(this);
			// Adding cube_r1's (5.5, 22, 0) to RightArm's (-5.5, 2, 0) gives (0, 24, 0), the value
			// bb_main uses; cube_r2 mirrors this with the x signs flipped.
			cube_r1.func_78793_a(5.5F, 22.0F, 0.0F);
			RightArm.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.0436F);
			cube_r1.func_78784_a(14, 16).func_228303_a_(-15.0F, -24.0F, -2.0F, 12.0F, 3.0F, 4.0F, 0.0F, false);
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.5F, 2.0F, 0.0F);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-5.5F, 22.0F, 0.0F);
			LeftArm.func_78792_a(cube_r2);
			// cube_r2 gets +0.0436 where cube_r1 got -0.0436, so the two arm children hold
			// mirrored fixed tilts that func_225597_a_ never rewrites.
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.0436F);
			cube_r2.func_78784_a(14, 23).func_228303_a_(3.0F, -24.0F, -2.0F, 12.0F, 3.0F, 4.0F, 0.0F, false);
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(32, 0).func_228303_a_(-4.0F, -24.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Called only by the constructor, for the two arm children, and it overwrites all three
		 * angle fields each time.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Here the arms are animated on field_78808_h rather than field_78795_f as in the
			// zombie model, while the legs still use field_78795_f.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// RightArm's argument is LeftArm's plus π, both at 0.6662 per unit of f; each limb
			// term is scaled by f1, so f1 = 0 sets the arm and leg values to 0.
			this.RightArm.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			// Dividing by 180/π converts degrees to radians: f4 = 30 gives about 0.5236.
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			// RightLeg gets the negation of LeftLeg's value, so with f1 = 0.4 and a function value
			// of 0.5 they hold 0.2 and -0.2.
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.LeftArm.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
