/*
 * Creates the decorative-blocks creative tab, stored in the static tab field, with an IrisBlock
 * icon and the search bar turned off.
 */
package net.mcreator.wonderfulworld.itemgroup;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.block.IrisBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@WonderfulWorldModElements.ModElement.Tag
public class VespersDecorativeBlocksItemGroup extends WonderfulWorldModElements.ModElement {
	public static ItemGroup tab;
	public VespersDecorativeBlocksItemGroup(WonderfulWorldModElements instance) {
		super(instance, 560);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabvespers_decorative_blocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A fresh stack is built on each call, reading IrisBlock.block at that moment
				// rather than when initElements ran.
				return new ItemStack(IrisBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
