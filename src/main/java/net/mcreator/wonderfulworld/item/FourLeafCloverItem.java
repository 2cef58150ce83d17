/*
 * Registers a plain, non-food item in the miscellaneous tab through a supplier the element adds to
 * the mod's item list. Forge then fills the static holder field with the registered instance.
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
public class FourLeafCloverItem extends WonderfulWorldModElements.ModElement {
	/**
	 * This stays null until Forge injects the item named wonderful_world:four_leaf_clover.
	 */
	@ObjectHolder("wonderful_world:four_leaf_clover")
	public static final Item block = null;

	public FourLeafCloverItem(WonderfulWorldModElements instance) {
		super(instance, 1694);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(VespersMiscellaneousItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("four_leaf_clover");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}
	}
}
