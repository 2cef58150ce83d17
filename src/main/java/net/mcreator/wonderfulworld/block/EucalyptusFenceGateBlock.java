/*
 * Defines a wooden fence gate block and its BlockItem, placed in VespersRedstoneItemGroup.tab,
 * using the same block-then-item supplier registration as the fence. CustomBlock keeps all
 * inherited gate behaviour and only adds a fallback drop when the loot result is empty.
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
public class EucalyptusFenceGateBlock extends WonderfulWorldModElements.ModElement {
    @ObjectHolder("wonderful_world:eucalyptus_fence_gate")
    public static final Block block = null;

    public EucalyptusFenceGateBlock(WonderfulWorldModElements instance) {
        super(instance, 449);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersRedstoneItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends FenceGateBlock {
        public CustomBlock() {
            // The state function s -> 0 returns 0 for every state, and the 2f, 3f pair matches the
            // fence, planks, slab, stairs and pressure plate.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0));
            setRegistryName("eucalyptus_fence_gate");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Inherited drops win whenever they are non-empty, and only an empty list is replaced
            // by one stack of this gate, so the caller does not get an empty list from this path.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, (int) (1)));
        }
    }
}
