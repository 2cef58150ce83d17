// Stand-in for Minecraft's CraftingInventory: the slots of a crafting grid.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class CraftingInventory implements IInventory {
	private final List<ItemStack> stacks;

	/**
	 * Takes no container to notify of changes, unlike Minecraft's.
	 */
	public CraftingInventory(int width, int height) {
		this.stacks = new ArrayList<>(Collections.nCopies(width * height, ItemStack.field_190927_a));
	}

	@Override
	public int func_70302_i_() {
		return stacks.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return stacks.get(index);
	}
}
