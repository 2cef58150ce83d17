/*
 * Registers a stairs block and its item, taking the stairs' base state from a separate Block built
 * with the same property chain as the stairs. Forge fills the static block field after
 * registration and the item supplier reads it from there. The drop override falls back to one of
 * the block itself when its loot yields nothing.
 */
package net.mcreator.wonderfulworld.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersBuildingBlocksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class DeadStairsBlock extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:dead_stairs")
	public static final Block block = null;
	public DeadStairsBlock(WonderfulWorldModElements instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block and its registry name, so it has to run after the
		// ObjectHolder field is filled; the lambdas defer both constructions until they are
		// called.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersBuildingBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			super(() -> new Block(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f)
					.func_235838_a_(s -> 0)).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f)
							.func_235838_a_(s -> 0));
			setRegistryName("dead_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Example: with no loot entries super returns an empty list, so breaking the stairs
			// yields a list holding one stack of one stairs item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
