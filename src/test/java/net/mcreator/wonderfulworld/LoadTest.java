/*
 * Loads the mod and checks that its element list holds exactly the classes the scan found tagged,
 * ordered by sortid. It checks that every Item field marked with an ObjectHolder holds the
 * registry entry of that name. It ends by matching the mod's item list against the registry names
 * in the wonderful_world namespace.
 */
package net.mcreator.wonderfulworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

class LoadTest {
	@Test
	void everyElementIsBuiltAndItsItemsRegisteredWithTheirHolders() throws Exception {
		WonderfulWorldMod mod = (WonderfulWorldMod) Launcher.load();
		// Only the first scan data entry is counted, so the count assumes all tagged classes are
		// in it.
		long tagged = ModList.get().getAllScanData().get(0).getAnnotations().stream()
				.filter(data -> data.getAnnotationType().getClassName().equals(WonderfulWorldModElements.ModElement.Tag.class.getName())).count();
		assertEquals(tagged, mod.elements.getElements().size());
		// Only neighbouring pairs are compared, so elements with equal sortids may come in any
		// order.
		for (int i = 1; i < mod.elements.getElements().size(); i++)
			assertTrue(mod.elements.getElements().get(i - 1).sortid <= mod.elements.getElements().get(i).sortid);
		for (WonderfulWorldModElements.ModElement element : mod.elements.getElements())
			for (Field field : element.getClass().getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder != null && field.getType() == Item.class) {
					Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(holder.value()));
					assertNotNull(item, holder.value());
					// field.get(null) reads the field as a static one; the holder's value doubles
					// as the failure message.
					assertSame(item, field.get(null), holder.value());
				}
			}
		// The registry may hold no wonderful_world item beyond those in the mod's own item list.
		assertEquals(mod.elements.items.size(), ForgeRegistries.ITEMS.getKeys().stream().filter(name -> name.func_110624_b().equals("wonderful_world")).count());
	}
}
