/*
 * Defines a pressure plate element. initElements queues a supplier for CustomBlock and one for a
 * BlockItem in the redstone tab. CustomBlock hands PressurePlateBlock the EVERYTHING sensitivity
 * together with its material, sound and strength properties. As with the other block elements, it
 * drops one of itself only when the loot table returns an empty list.
 */
package net.mcreator.wonderfulworld.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.itemgroup.VespersRedstoneItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the willow pressure plate in the redstone tab.
 */
@WonderfulWorldModElements.ModElement.Tag
public class WillowPressurePlateBlock extends WonderfulWorldModElements.ModElement {
    /**
     * Null until Forge injects the block registered as willow_pressure_plate.
     */
    @ObjectHolder("wonderful_world:willow_pressure_plate")
    public static final Block block = null;

    public WillowPressurePlateBlock(WonderfulWorldModElements instance) {
        // Sortid 394 runs its initElements after the ground blocks (1 to 9) and before IrisBlock
        // (480) and BluebellsBlock (1226).
        super(instance, 394);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The supplier calls block.getRegistryName(), so calling it before Forge injects block
        // would throw a NullPointerException; it runs during item registration, after blocks.
        elements.items
                .add(() -> new BlockItem(block, new Item.Properties().func_200916_a(VespersRedstoneItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends PressurePlateBlock {
        public CustomBlock() {
            super(PressurePlateBlock.Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
                    .func_200948_a(2f, 3f).func_235838_a_(s -> 0));
            setRegistryName("willow_pressure_plate");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Non-empty loot results are returned as they are; otherwise exactly one plate item,
            // the (int) (1) count, is dropped.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, (int) (1)));
        }
    }
}
