/*
 * Registers a drinkable food item, maple_syrup, that hands back a container of a fixed vanilla
 * item type when drunk. getContainerItem and func_77654_b both give out that same type, and
 * func_77654_b decides whether the container replaces an emptied stack or goes to the player's
 * inventory.
 */
package net.mcreator.wonderfulworld.item;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersFoodItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class MapleSyrupItem extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:maple_syrup")
	public static final Item block = null;

	public MapleSyrupItem(WonderfulWorldModElements instance) {
		super(instance, 528);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(VespersFoodItemGroup.tab).func_200917_a(16).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.2f).func_221453_d()));
			setRegistryName("maple_syrup");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public boolean func_77634_r() {
			return true;
		}

		@Override
		public ItemStack getContainerItem(ItemStack itemstack) {
			return new ItemStack(Items.field_151069_bo);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The container stack is built before super runs, because super may use up the last
			// item and the result depends on whether the stack is empty afterwards.
			ItemStack retval = (new ItemStack(Items.field_151069_bo));
			super.func_77654_b(itemstack, world, entity);
			// When the last item is used, the container is returned in place of the empty stack,
			// so a count of 1 ends up as the container.
			if (itemstack.func_190926_b()) {
				return retval;
			} else {
				// When items remain (say 3 down to 2), a player not flagged by func_184812_l_ gets
				// the container in their inventory, or has it dropped through func_71019_a if
				// func_70441_a returns false; non-player entities get none.
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					if (!player.func_184812_l_()) {
						if (!player.field_71071_by.func_70441_a(retval))
							player.func_71019_a(retval, false);
					}
				}
				return itemstack;
			}
		}
	}
}
