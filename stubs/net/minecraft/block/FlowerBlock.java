// Stand-in for Minecraft's FlowerBlock: a bush with the effect it gives suspicious stew.
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends BushBlock {
	private final Effect stewEffect;
	private final int stewEffectDuration;

	public FlowerBlock(Effect effect, int duration, AbstractBlock.Properties properties) {
		super(properties);
		this.stewEffect = effect;
		this.stewEffectDuration = effect.isInstant() ? duration : duration * 20;
	}

	public int func_220095_e() {
		return stewEffectDuration;
	}

	@Override
	public AbstractBlock.OffsetType func_176218_Q() {
		return AbstractBlock.OffsetType.XZ;
	}
}
