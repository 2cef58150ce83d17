// Stand-in for Minecraft's FallingBlock: a block that would fall; the stand-in has no physics.
package net.minecraft.block;

public class FallingBlock extends Block {
	public FallingBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
