// Stand-in for Minecraft's ServerWorld: a world on the server, with the template manager and the
// templates placed in it, so a run can see them.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class ServerWorld extends World implements ISeedReader {
	private final TemplateManager templateManager = new TemplateManager();
	private final List<Template.Placed> placedTemplates = new ArrayList<>();

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	public TemplateManager func_184163_y() {
		return templateManager;
	}

	/** Each template placed in this world, in order. */
	public List<Template.Placed> getPlacedTemplates() {
		return placedTemplates;
	}
}
