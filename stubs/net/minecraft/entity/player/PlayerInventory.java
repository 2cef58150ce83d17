// Stand-in for Minecraft's PlayerInventory: the 36 main slots of a player.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/** Merges the stack into stacks of its item, then empty slots; true when all of it went in. */
	public boolean func_70441_a(ItemStack stack) {
		// The whole rest goes into one empty slot, even past the stack limit, unlike the game,
		// which splits it.
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
			for (int slot = 0; slot < field_70462_a.size() && !stack.func_190926_b(); slot++) {
				ItemStack held = field_70462_a.get(slot);
				if (pass == 0 && !held.func_190926_b() && held.func_77973_b() == stack.func_77973_b()) {
					int moved = Math.min(stack.func_190916_E(), held.func_77976_d() - held.func_190916_E());
					held.func_190917_f(moved);
					stack.func_190918_g(moved);
				} else if (pass == 1 && held.func_190926_b()) {
					field_70462_a.set(slot, new ItemStack(stack.func_77973_b(), stack.func_190916_E()));
					stack.func_190920_e(0);
				}
			}
		}
		return stack.func_190926_b();
	}

	/** Takes up to count items that match from the main slots, then from the crafting grid; gives how many it took. */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, IInventory craftMatrix) {
		int removed = 0;
		List<ItemStack> stacks = new ArrayList<>(field_70462_a);
		for (int i = 0; i < craftMatrix.func_70302_i_(); i++)
			stacks.add(craftMatrix.func_70301_a(i));
		for (ItemStack stack : stacks) {
			if (removed >= count || stack.func_190926_b() || !matches.test(stack))
				continue;
			int taken = Math.min(count - removed, stack.func_190916_E());
			stack.func_190918_g(taken);
			removed += taken;
		}
		return removed;
	}
}
