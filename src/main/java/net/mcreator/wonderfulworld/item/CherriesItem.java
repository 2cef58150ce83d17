/*
 * Registers an edible item: the element gives the mod's item list a supplier of ItemCustom, whose
 * constructor sets the food tab, 64, common rarity and the food values. Forge then fills the
 * static holder field.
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
public class CherriesItem extends WonderfulWorldModElements.ModElement {
	/**
	 * Forge sets this to the item registered as wonderful_world:cherries. It reads null until
	 * registration has run.
	 */
	@ObjectHolder("wonderful_world:cherries")
	public static final Item block = null;

	public CherriesItem(WonderfulWorldModElements instance) {
		super(instance, 1693);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// 2 hunger points, 0.3 saturation modifier.
			super(new Item.Properties().func_200916_a(VespersFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221453_d()));
			// The path must stay equal to the one in the @ObjectHolder string, or the holder field
			// is never filled.
			setRegistryName("cherries");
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
