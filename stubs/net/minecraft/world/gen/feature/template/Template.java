// Stand-in for Minecraft's Template: a structure template found by name. The templates the mod ships
// here are blank placeholders with no blocks, so placing one sets nothing; the world keeps each
// placement (template, position, settings) so a run can see it.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;

public class Template {
	private final ResourceLocation name;

	public Template(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	public void func_237144_a_(IServerWorld world, BlockPos pos, PlacementSettings settings, Random random) {
		world.func_201672_e().getPlacedTemplates().add(new Placed(name, pos, settings));
	}

	/** One placement of a template in a world. */
	public static class Placed {
		public final ResourceLocation name;
		public final BlockPos pos;
		public final PlacementSettings settings;

		public Placed(ResourceLocation name, BlockPos pos, PlacementSettings settings) {
			this.name = name;
			this.pos = pos;
			this.settings = settings;
		}

		@Override
		public String toString() {
			return name + " at " + pos;
		}
	}
}
