/*
 * Defines the raw_venison food item for the food tab. initElements registers a supplier for
 * ItemCustom, and the registered item later appears in the static block field.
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
public class RawVenisonItem extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:raw_venison")
	public static final Item block = null;
	public RawVenisonItem(WonderfulWorldModElements instance) {
		super(instance, 529);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, so VespersFoodItemGroup.tab must already be set by its
		// initElements when this runs.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(VespersFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(1.8f).func_221451_a().func_221453_d()));
			setRegistryName("raw_venison");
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
