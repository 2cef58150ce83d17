/*
 * Places willow logs through the block item and checks the axis each placement gets, how that axis
 * turns under rotation, and the default axis. It also checks that the mod's block tabs show the
 * expected icon items and that block items report their tab. The world, ground and hit helpers
 * come from PlantsTest.
 */
package net.mcreator.wonderfulworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.wonderfulworld.block.EucalyptusPlanksBlock;
import net.mcreator.wonderfulworld.block.IrisBlock;
import net.mcreator.wonderfulworld.block.WillowLogBlock;
import net.mcreator.wonderfulworld.block.WillowPressurePlateBlock;
import net.mcreator.wonderfulworld.itemgroup.VespersBuildingBlocksItemGroup;
import net.mcreator.wonderfulworld.itemgroup.VespersDecorativeBlocksItemGroup;
import net.mcreator.wonderfulworld.itemgroup.VespersRedstoneItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;

class BuildingBlocksTest {
	@BeforeAll
	static void load() {
		// Fills the registries once, before either test reads a block or tab.
		Launcher.load();
	}

	@Test
	void aLogsAxisFollowsTheClickedFaceAndTurnsWithTheBlock() {
		ServerWorld world = PlantsTest.worldOn(Blocks.field_150346_d);
		PlayerEntity player = new PlayerEntity(world);
		// Eight logs is more than the two placements need.
		ItemStack logs = new ItemStack(WillowLogBlock.block, 8);
		BlockItem item = (BlockItem) logs.func_77973_b();
		BlockPos ground = PlantsTest.GROUND;
		// Clicking the east face of the ground places a log east of it, and clicking the top face
		// places one above. Those two positions are read below.
		item.func_195942_a(new BlockItemUseContext(player, Hand.MAIN_HAND, logs, PlantsTest.hitOn(ground, Direction.EAST)));
		item.func_195942_a(new BlockItemUseContext(player, Hand.MAIN_HAND, logs, PlantsTest.hitOn(ground, Direction.UP)));
		BlockState side = world.func_180495_p(ground.func_177972_a(Direction.EAST));
		// A log placed on an east face lies along X.
		assertEquals(Direction.Axis.X, side.func_177229_b(BlockStateProperties.field_208148_A));
		assertEquals(Direction.Axis.Y, world.func_180495_p(ground.func_177984_a()).func_177229_b(BlockStateProperties.field_208148_A));
		// A quarter turn swaps X for Z, while a half turn leaves X as X.
		assertEquals(Direction.Axis.Z, side.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(BlockStateProperties.field_208148_A));
		assertEquals(Direction.Axis.X, side.func_185907_a(Rotation.CLOCKWISE_180).func_177229_b(BlockStateProperties.field_208148_A));
		// Without a placement context the log stands along Y.
		assertEquals(Direction.Axis.Y, WillowLogBlock.block.func_176223_P().func_177229_b(BlockStateProperties.field_208148_A));
	}

	@Test
	void theBlockTabsShowTheirIconsAndHoldTheirItems() {
		// The icon item of each tab must be the block item of the named block.
		assertSame(WillowLogBlock.block.func_199767_j(), VespersBuildingBlocksItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(IrisBlock.block.func_199767_j(), VespersDecorativeBlocksItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(WillowPressurePlateBlock.block.func_199767_j(), VespersRedstoneItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(VespersBuildingBlocksItemGroup.tab, EucalyptusPlanksBlock.block.func_199767_j().func_77640_w());
		assertSame(VespersRedstoneItemGroup.tab, WillowPressurePlateBlock.block.func_199767_j().func_77640_w());
	}
}
