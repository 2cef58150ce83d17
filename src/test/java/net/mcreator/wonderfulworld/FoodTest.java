/*
 * Checks the mod's food items against the game's hunger and inventory rules, and checks its
 * creative tabs. Each eating test builds a fresh player in a new world and calls the item's
 * finish-using step directly. It then asserts on the stack that comes back, the stack's count and
 * the player's food stats. The tab test only reads static fields that the loader fills.
 */
package net.mcreator.wonderfulworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.wonderfulworld.item.CherriesItem;
import net.mcreator.wonderfulworld.item.MapleSyrupItem;
import net.mcreator.wonderfulworld.item.RawVenisonItem;
import net.mcreator.wonderfulworld.itemgroup.VespersFoodItemGroup;
import net.mcreator.wonderfulworld.itemgroup.VespersMiscellaneousItemGroup;
import net.mcreator.wonderfulworld.itemgroup.VespersTransportationItemGroup;
import net.mcreator.wonderfulworld.item.FourLeafCloverItem;
import net.mcreator.wonderfulworld.item.VesperTransportationItemItem;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;
import net.minecraftforge.fml.Launcher;

class FoodTest {
	@BeforeAll
	static void load() {
		// Runs once per class, before any test, because every item and tab used here comes from
		// static fields that loading fills.
		Launcher.load();
	}

	@Test
	void eatingFillsHungerAndSaturationAndUsesTheStack() {
		PlayerEntity player = new PlayerEntity(new World());
		// Hunger starts at 12 with no saturation, so the assertions below can tell exactly what
		// one venison adds.
		player.func_71024_bL().func_75114_a(12);
		player.func_71024_bL().func_75119_b(0);
		ItemStack stack = new ItemStack(RawVenisonItem.block, 3);
		ItemStack result = stack.func_77973_b().func_77654_b(stack, player.field_70170_p, player);
		// The stack of 3 is shrunk in place to 2 and returned itself, not replaced by a new stack.
		assertSame(stack, result);
		assertEquals(2, stack.func_190916_E());
		assertEquals(16, player.func_71024_bL().func_75116_a());
		// One venison adds 4 hunger, so 12 + 4 = 16, and saturation becomes 4 × 1.8 × 2 = 14.4,
		// that is hunger times modifier times two.
		assertEquals(4 * 1.8f * 2, player.func_71024_bL().func_75115_e(), 1e-4);
	}

	@Test
	void drinkingTheLastSyrupHandsBackABottleAndAnotherGoesToTheInventory() {
		PlayerEntity player = new PlayerEntity(new World());
		ItemStack last = new ItemStack(MapleSyrupItem.block, 1);
		// A one-item stack is used up, so the bottle comes back as the result stack.
		assertSame(Items.field_151069_bo, last.func_77973_b().func_77654_b(last, player.field_70170_p, player).func_77973_b());
		ItemStack two = new ItemStack(MapleSyrupItem.block, 2);
		// A two-item stack stays the returned stack at count 1, so the bottle cannot be the result
		// and must go into inventory slot 0 instead.
		assertSame(two, two.func_77973_b().func_77654_b(two, player.field_70170_p, player));
		assertEquals(1, two.func_190916_E());
		assertSame(Items.field_151069_bo, player.field_71071_by.field_70462_a.get(0).func_77973_b());
	}

	@Test
	void aTabsIconIsItsItemAndItsItemsAreInIt() {
		assertSame(CherriesItem.block, VespersFoodItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(FourLeafCloverItem.block, VespersMiscellaneousItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(VesperTransportationItemItem.block, VespersTransportationItemGroup.tab.func_78016_d().func_77973_b());
		// Cherries both supply the food tab's icon and are listed in that same tab.
		assertSame(VespersFoodItemGroup.tab, CherriesItem.block.func_77640_w());
		assertTrue(MapleSyrupItem.block.func_219971_r());
	}
}
