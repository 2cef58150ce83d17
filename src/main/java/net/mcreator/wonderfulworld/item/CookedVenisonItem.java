/*
 * Registers a food item named cooked_venison in the food item group. initElements queues a
 * supplier that constructs ItemCustom, whose properties carry the food values built by
 * Food.Builder.
 */
package net.mcreator.wonderfulworld.item;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersFoodItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class CookedVenisonItem extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:cooked_venison")
	public static final Item block = null;

	public CookedVenisonItem(WonderfulWorldModElements instance) {
		super(instance, 530);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Food.Builder receives 10 and 12.8f plus two argument-less calls before it is built
			// into the properties.
			super(new Item.Properties().func_200916_a(VespersFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(10).func_221454_a(12.8f).func_221451_a().func_221453_d()));
			setRegistryName("cooked_venison");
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
