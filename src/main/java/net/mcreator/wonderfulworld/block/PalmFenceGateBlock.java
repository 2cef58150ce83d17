/*
 * Registers palm_fence_gate, a fence gate that inherits all gate behaviour, and its block item in
 * the redstone creative tab. The block sets wood material, wood sound, its strength and no light
 * emission. It also drops itself when its loot table produces nothing.
 */
package net.mcreator.wonderfulworld.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersRedstoneItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class PalmFenceGateBlock extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:palm_fence_gate")
	public static final Block block = null;

	public PalmFenceGateBlock(WonderfulWorldModElements instance) {

		super(instance, 427);

	}

	@Override

	public void initElements() {

		elements.blocks.add(() -> new CustomBlock());

		// The lambda reads block for the item and its name, so it is valid only after the holder
		// has been filled.
		elements.items.add(

				() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersRedstoneItemGroup.tab)).setRegistryName(block.getRegistryName()));

	}

	public static class CustomBlock extends FenceGateBlock {

		public CustomBlock() {

			// Hardness 2 and resistance 3 match the palm fence and button.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f)

					.func_235838_a_(s -> 0));

			setRegistryName("palm_fence_gate");

		}

		@Override

		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {

			// The parent's drops come from the loot table. If that list has any entries, it is
			// returned as is.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())

				return dropsOriginal;

			return Collections.singletonList(new ItemStack(this, (int) (1)));

		}

	}

}
