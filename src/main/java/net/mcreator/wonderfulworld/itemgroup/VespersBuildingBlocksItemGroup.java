/*
 * Creates the building-blocks creative tab and keeps it in the static tab field, shown with a
 * WillowLogBlock icon and no search bar.
 */
package net.mcreator.wonderfulworld.itemgroup;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.block.WillowLogBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@WonderfulWorldModElements.ModElement.Tag
public class VespersBuildingBlocksItemGroup extends WonderfulWorldModElements.ModElement {
	public static ItemGroup tab;
	public VespersBuildingBlocksItemGroup(WonderfulWorldModElements instance) {
		super(instance, 559);
	}

	@Override
	public void initElements() {
		// Item properties that read tab before this assignment receive null, so this element must
		// initialise before them.
		tab = new ItemGroup("tabvespers_building_blocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// WillowLogBlock.block is read on each call, not when the tab is created.
				return new ItemStack(WillowLogBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
