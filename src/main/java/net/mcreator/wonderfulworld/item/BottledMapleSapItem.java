/*
 * Registers a non-food item with registry name bottled_maple_sap in the miscellaneous item group.
 * initElements queues a supplier, so ItemCustom is only constructed when the element list is
 * processed, and the ObjectHolder field later receives the registered instance.
 */
package net.mcreator.wonderfulworld.item;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersMiscellaneousItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class BottledMapleSapItem extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge fills this static final field after registration; until then it reads null.
	 */
	@ObjectHolder("wonderful_world:bottled_maple_sap")
	public static final Item block = null;

	public BottledMapleSapItem(WonderfulWorldModElements instance) {
		super(instance, 513);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(VespersMiscellaneousItemGroup.tab).func_200917_a(16).func_208103_a(Rarity.COMMON));
			setRegistryName("bottled_maple_sap");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 32;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}
	}
}
