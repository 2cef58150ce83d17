/*
 * Registers a plain item in the transportation tab. The element adds a supplier to the mod's item
 * list, and ItemCustom is built only when that supplier is called. Forge then fills the static
 * holder with the registered item.
 */
package net.mcreator.wonderfulworld.item;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersTransportationItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class VesperTransportationItemItem extends WonderfulWorldModElements.ModElement {
	/**
	 * This holds null until Forge injects the item registered as
	 * wonderful_world:vesper_transportation_item.
	 */
	@ObjectHolder("wonderful_world:vesper_transportation_item")
	public static final Item block = null;

	public VesperTransportationItemItem(WonderfulWorldModElements instance) {
		super(instance, 1695);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(VespersTransportationItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			// This name has to match the path in the holder string above.
			setRegistryName("vesper_transportation_item");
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
