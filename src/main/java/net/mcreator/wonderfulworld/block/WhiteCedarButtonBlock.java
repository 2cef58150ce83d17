/*
 * Registers a wooden button block and its item in the redstone item group. The block uses wood
 * material and sound, the values 2 and 3 in func_200948_a, and a lambda giving 0 for every state.
 */
package net.mcreator.wonderfulworld.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersRedstoneItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class WhiteCedarButtonBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge fills this holder after block registration. The item supplier dereferences it, so that
	 * supplier is unusable before then.
	 */
	@ObjectHolder("wonderful_world:white_cedar_button")
	public static final Block block = null;

	public WhiteCedarButtonBlock(WonderfulWorldModElements instance) {
		super(instance, 476);
	}

	@Override
	public void initElements() {
		// Only suppliers are queued; nothing is constructed until each one is called.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersRedstoneItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends WoodButtonBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f)
					.func_235838_a_(s -> 0));
			setRegistryName("white_cedar_button");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the parent's loot result is empty, the button drops one of itself, so the
			// returned list always has at least one stack.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
