/*
 * Registers a wooden button block and its item in the redstone creative group. initElements queues
 * both as suppliers, and the item supplier reads the block holder's registry name, so it must run
 * after the block is registered and the @ObjectHolder field is filled.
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
public class BaldCypressButtonBlock extends WonderfulWorldModElements.ModElement {
	/**
	 * Null in source; Forge injects the registered bald_cypress_button block here before the
	 * deferred item supplier in initElements reads it.
	 */
	@ObjectHolder("wonderful_world:bald_cypress_button")
	public static final Block block = null;

	public BaldCypressButtonBlock(WonderfulWorldModElements instance) {
		super(instance, 461);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a((VespersRedstoneItemGroup.tab)))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends WoodButtonBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 3f).func_235838_a_(s -> 0));
			setRegistryName("bald_cypress_button");
		}

		// Falls back to dropping the block itself when the loot table yields nothing
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The count is 1, and this line is reached only when the loot table returned no stacks
			// at all.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
