// Stand-in for Minecraft's BlockIgnoreStructureProcessor: leaves out the named blocks of a template.
package net.minecraft.world.gen.feature.template;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Keeps only the names and removes nothing; the game's processor drops those blocks while placing.
 */
public class BlockIgnoreStructureProcessor extends StructureProcessor {
	public static final BlockIgnoreStructureProcessor field_215204_a = new BlockIgnoreStructureProcessor("minecraft:structure_block");
	public static final BlockIgnoreStructureProcessor field_215206_c = new BlockIgnoreStructureProcessor("minecraft:air", "minecraft:structure_block");
	private final List<String> ignored;

	private BlockIgnoreStructureProcessor(String... ignored) {
		this.ignored = Collections.unmodifiableList(Arrays.asList(ignored));
	}
}
