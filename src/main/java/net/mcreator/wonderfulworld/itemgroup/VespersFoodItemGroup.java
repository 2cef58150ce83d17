/*
 * Creates the food creative tab in the static tab field, using CherriesItem for its icon and
 * hiding the search bar.
 */
package net.mcreator.wonderfulworld.itemgroup;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.item.CherriesItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@WonderfulWorldModElements.ModElement.Tag
public class VespersFoodItemGroup extends WonderfulWorldModElements.ModElement {
	public static ItemGroup tab;
	public VespersFoodItemGroup(WonderfulWorldModElements instance) {
		super(instance, 1472);
	}

	@Override
	public void initElements() {
		// RawVenisonItem reads this field when its item is built, so that item lands in this tab
		// only if this assignment ran first.
		tab = new ItemGroup("tabvespers_food") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(CherriesItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
