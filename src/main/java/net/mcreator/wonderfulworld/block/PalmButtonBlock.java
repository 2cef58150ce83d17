/*
 * Registers palm_button, a wooden button block with all button behaviour inherited, and its block
 * item in the redstone creative tab. Only the block's strength and its drop fallback are changed
 * here.
 */
package net.mcreator.wonderfulworld.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersRedstoneItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class PalmButtonBlock extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:palm_button")
	public static final Block block = null;

	public PalmButtonBlock(WonderfulWorldModElements instance) {

		super(instance, 455);

	}

	@Override

	public void initElements() {

		elements.blocks.add(() -> new CustomBlock());

		// The item is built from the injected block, so this supplier must run after the block is
		// registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersRedstoneItemGroup.tab)).setRegistryName(block.getRegistryName()));

	}

	public static class CustomBlock extends WoodButtonBlock {

		public CustomBlock() {

			// This uses a hardness of 2 and a blast resistance of 3, which is much tougher than
			// the pale mushroom blocks.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f)

					.func_235838_a_(s -> 0));

			setRegistryName("palm_button");

		}

		@Override

		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {

			// Whatever the loot table gives is kept. Only an empty result falls through to the
			// single-item fallback.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);

			if (!dropsOriginal.isEmpty())

				return dropsOriginal;

			// When the loot table yields nothing, for example if none exists, the block drops
			// exactly one copy of itself.
			return Collections.singletonList(new ItemStack(this, (int) (1)));

		}

	}

}
