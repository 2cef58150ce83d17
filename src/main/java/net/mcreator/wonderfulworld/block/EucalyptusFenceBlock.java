/*
 * Defines a wooden fence block and registers it with a matching BlockItem by queueing two
 * suppliers in initElements. The item supplier reads the static block field, which Forge's
 * ObjectHolder fills after registration under the annotated id. CustomBlock changes how it judges
 * a neighbour for joining, and gives a one-item drop when the inherited loot is empty.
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
public class EucalyptusFenceBlock extends WonderfulWorldModElements.ModElement {
    @ObjectHolder("wonderful_world:eucalyptus_fence")
    public static final Block block = null;

    public EucalyptusFenceBlock(WonderfulWorldModElements instance) {
        super(instance, 353);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // block is read when this supplier runs, not when it is queued, so it must run after the
        // holder is filled; run earlier, block is null and getRegistryName throws.
        elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersDecorativeBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends FenceBlock {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0));
            setRegistryName("eucalyptus_fence");
        }

        @Override
        public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
            boolean flag = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
            boolean flag1 = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
            // && binds tighter than ||, so checkattach gates only the first term. For example, a
            // neighbouring gate that passes func_220253_a for face joins even with checkattach
            // false, while an unrelated block joins only if checkattach is true and func_220073_a
            // is false.
            return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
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
