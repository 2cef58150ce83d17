/*
 * Registers a kapok fence gate as a vanilla FenceGateBlock together with its BlockItem, placed in
 * the VespersRedstoneItemGroup tab. initElements only queues suppliers. The item supplier reads
 * the static block field, so it must run after the block has been registered and injected into
 * that field.
 */
package net.mcreator.wonderfulworld.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersRedstoneItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class KapokFenceGateBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge fills this field with the registered instance named here. It stays null until then, so
	 * nothing may read it before registry injection.
	 */
	@ObjectHolder("wonderful_world:kapok_fence_gate")
	public static final Block block = null;
	public KapokFenceGateBlock(WonderfulWorldModElements instance) {
		super(instance, 426);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block when it runs, not when it is queued. The item takes its registry
		// name from the block, so both share the "kapok_fence_gate" name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersRedstoneItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceGateBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0));
			setRegistryName("kapok_fence_gate");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Keeps whatever the parent drop logic produces. Only when that list is empty does it
			// fall back to one fence gate item. For example, an empty result from the parent
			// yields a single stack of count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
