/*
 * Registers a fence block named dead_fence with its item in the decorative item group. It widens
 * the connection rule so the fence joins matching fences and suitable gates as well as whatever
 * the parent's flag allows. Drops fall back to one item of the block when the loot table gives
 * none.
 */
package net.mcreator.wonderfulworld.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersDecorativeBlocksItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraftforge.registries.ObjectHolder;

@WonderfulWorldModElements.ModElement.Tag
public class DeadFenceBlock extends WonderfulWorldModElements.ModElement {
	@ObjectHolder("wonderful_world:dead_fence")
	public static final Block block = null;
	public DeadFenceBlock(WonderfulWorldModElements instance) {
		super(instance, 343);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f)
					.func_235838_a_(s -> 0));
			setRegistryName("dead_fence");
		}

		@Override
		public boolean func_220111_a(BlockState state, boolean canConnect, Direction face) {
			// This local shadows the element's static block field within the method.
			Block block = state.func_177230_c();
			// A neighbouring fence counts only when its func_185904_a() value equals this block's
			// field_149764_J; fences with another value fail this test.
			boolean blockIsFence = block instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean blockIsFenceGate = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// && binds tighter than ||, so the result is (canConnect and not excluded by
			// func_220073_a) or either test above. For example, canConnect false beside a gate
			// whose func_220253_a check fails gives false.
			return !func_220073_a(state.func_177230_c()) && canConnect || blockIsFence || blockIsFenceGate;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
