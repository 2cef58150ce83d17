// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
	public static final Item field_190931_a = vanilla("air", new Item.Properties());
	public static final Item field_151069_bo = vanilla("glass_bottle", new Item.Properties());
	public static final Item field_196106_bc = vanilla("bone_meal", new Item.Properties());
	public static final Item field_151015_O = vanilla("wheat", new Item.Properties());
	/**
	 * No food here; Minecraft's rotten flesh and sweet berries can be eaten.
	 */
	public static final Item field_151078_bh = vanilla("rotten_flesh", new Item.Properties());
	public static final Item field_222112_pR = vanilla("sweet_berries", new Item.Properties());

	private static Item vanilla(String name, Item.Properties properties) {
		Item item = new Item(properties);
		item.setRegistryName(new ResourceLocation(name));
		return item;
	}
}
