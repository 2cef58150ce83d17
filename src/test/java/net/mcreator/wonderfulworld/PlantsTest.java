/*
 * Checks the mod's plant blocks in a bare server world. It covers where a flower may stand, how
 * vespers flowers turn into vanilla ones, how tall plants are placed and broken, what plants drop,
 * and how bone meal grows the pale mushroom. Each test builds its own world with worldOn, which
 * puts a ground block at GROUND so a plant can go at PLANT. hitOn aims a click at the top of a
 * block, and drops asks a block state for its loot.
 */
package net.mcreator.wonderfulworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.wonderfulworld.block.AsterBlock;
import net.mcreator.wonderfulworld.block.Blubells2Block;
import net.mcreator.wonderfulworld.block.BluebellsBlock;
import net.mcreator.wonderfulworld.block.CaliforniaPoppyBlock;
import net.mcreator.wonderfulworld.block.EucalyptusSlabBlock;
import net.mcreator.wonderfulworld.block.FertileSandBlock;
import net.mcreator.wonderfulworld.block.FoxgloveBlock;
import net.mcreator.wonderfulworld.block.PaleMushroomBlock;
import net.mcreator.wonderfulworld.block.StoneGrassBlock;
import net.mcreator.wonderfulworld.block.VespersAlliumBlock;
import net.mcreator.wonderfulworld.block.VespersPeonyBlock;
import net.mcreator.wonderfulworld.block.VespersPoppyBlock;
import net.mcreator.wonderfulworld.procedures.VespersPoppyNeighbourBlockChangesProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;

class PlantsTest {
	static final BlockPos GROUND = new BlockPos(0, 63, 0);
	/**
	 * PLANT is 0, 64, 0, the block directly above GROUND.
	 */
	private static final BlockPos PLANT = GROUND.func_177984_a();

	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/** A server world with the given ground block under PLANT. */
	static ServerWorld worldOn(Block ground) {
		ServerWorld world = new ServerWorld();
		// Flag 3 both notifies neighbours and sends the change to clients.
		world.func_180501_a(GROUND, ground.func_176223_P(), 3);
		return world;
	}

	static BlockRayTraceResult hitOn(BlockPos pos, Direction face) {
		// The hit point is the middle of the block's top face: for 0, 63, 0 it is 0.5, 64, 0.5.
		return new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), face, pos, false);
	}

	static List<ItemStack> drops(BlockState state) {
		// Every call gets a fresh world, so drops never depend on blocks a test has set.
		return state.func_177230_c().func_220076_a(state, new LootContext.Builder(new ServerWorld()));
	}

	@Test
	void aFlowerStandsOnTheGroundItListsAndPopsOffWhenItGoes() {
		BlockState aster = AsterBlock.block.func_176223_P();
		// Aster may stand on stone grass but not on sand.
		assertTrue(aster.func_196955_c(worldOn(StoneGrassBlock.block), PLANT));
		assertFalse(aster.func_196955_c(worldOn(Blocks.field_150354_m), PLANT));
		// A flower that lists no ground stands where the soil holds its kind; fertile sand holds any.
		BlockState plains = CaliforniaPoppyBlock.block.func_176223_P();
		assertTrue(plains.func_196955_c(worldOn(Blocks.field_196658_i), PLANT));
		assertTrue(plains.func_196955_c(worldOn(FertileSandBlock.block), PLANT));
		assertFalse(plains.func_196955_c(worldOn(Blocks.field_150354_m), PLANT));
		// After an aster is placed on stone grass, its ground is swapped for sand; the flower can
		// no longer stay, so PLANT must turn to air.
		ServerWorld world = worldOn(StoneGrassBlock.block);
		world.func_180501_a(PLANT, aster, 3);
		world.func_180501_a(GROUND, Blocks.field_150354_m.func_176223_P(), 3);
		assertTrue(world.func_175623_d(PLANT));
	}

	@Test
	void aVespersFlowerTurnsIntoItsVanillaFlowerOnANeighbourChangeOrAClick() {
		ServerWorld world = worldOn(Blocks.field_196658_i);
		world.func_180501_a(PLANT, VespersPoppyBlock.block.func_176223_P(), 3);
		// Setting dirt east of the poppy is the neighbour change that swaps it for the vanilla
		// flower.
		world.func_180501_a(PLANT.func_177972_a(Direction.EAST), Blocks.field_150346_d.func_176223_P(), 3);
		assertSame(Blocks.field_196606_bd, world.func_180495_p(PLANT).func_177230_c());
		BlockState allium = VespersAlliumBlock.block.func_176223_P();
		// Flag 2 sends no neighbour update, so the allium stays as it is until the click converts
		// it.
		world.func_180501_a(PLANT, allium, 2);
		allium.func_177230_c().func_196270_a(allium, world, PLANT, new PlayerEntity(world));
		assertSame(Blocks.field_196609_bf, world.func_180495_p(PLANT).func_177230_c());
		// Where the flower is gone, the reaction sets nothing.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", world);
		// Nothing is at 5, 64, 5 in this world, so the procedure finds no flower to replace.
		dependencies.put("x", 5);
		dependencies.put("y", 64);
		dependencies.put("z", 5);
		VespersPoppyNeighbourBlockChangesProcedure.executeProcedure(dependencies);
		assertTrue(world.func_175623_d(new BlockPos(5, 64, 5)));
	}

	@Test
	void aTallPlantIsPlacedWithBothHalvesAndBreaksWhole() {
		ServerWorld world = worldOn(Blocks.field_196658_i);
		PlayerEntity player = new PlayerEntity(world);
		ItemStack stack = new ItemStack(FoxgloveBlock.block, 2);
		BlockItem item = (BlockItem) stack.func_77973_b();
		// The click hits the top of GROUND, so the lower half goes to PLANT and the upper half
		// above it; one of the two foxgloves is used.
		assertEquals(ActionResultType.SUCCESS, item.func_195942_a(new BlockItemUseContext(player, Hand.MAIN_HAND, stack, hitOn(GROUND, Direction.UP))));
		assertEquals(DoubleBlockHalf.LOWER, world.func_180495_p(PLANT).func_177229_b(DoublePlantBlock.field_176492_b));
		assertEquals(DoubleBlockHalf.UPPER, world.func_180495_p(PLANT.func_177984_a()).func_177229_b(DoublePlantBlock.field_176492_b));
		assertEquals(1, stack.func_190916_E());
		// Removing only the lower half must clear the upper half too.
		world.func_217377_a(PLANT, false);
		assertTrue(world.func_175623_d(PLANT.func_177984_a()));
	}

	@Test
	void aPlantDropsWhatItsCodeNamesWhenTheLootTableGivesNothing() {
		// Blubells2 drops the Bluebells item, not its own.
		assertSame(BluebellsBlock.block.func_199767_j(), drops(Blubells2Block.block.func_176223_P()).get(0).func_77973_b());
		BlockState peony = VespersPeonyBlock.block.func_176223_P();
		assertSame(Blocks.field_196803_gg.func_199767_j(), drops(peony).get(0).func_77973_b());
		// The upper half of the peony gives an empty list, so a whole plant never drops twice.
		assertTrue(drops(peony.func_206870_a(DoublePlantBlock.field_176492_b, DoubleBlockHalf.UPPER)).isEmpty());
		// A double slab drops one stack of two.
		assertEquals(2, drops(EucalyptusSlabBlock.block.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE)).get(0).func_190916_E());
	}

	@Test
	void rightClickingThePaleMushroomWithBoneMealGrowsItsTemplateAndUsesTheBoneMeal() {
		ServerWorld world = worldOn(Blocks.field_196658_i);
		BlockState mushroom = PaleMushroomBlock.block.func_176223_P();
		world.func_180501_a(PLANT, mushroom, 3);
		PlayerEntity player = new PlayerEntity(world);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_196106_bc, 64));
		// 50 clicks starting from 64 bone meal must leave 14, so every click takes exactly one,
		// including the clicks that place nothing.
		for (int i = 0; i < 50; i++)
			assertEquals(ActionResultType.SUCCESS, mushroom.func_177230_c().func_225533_a_(mushroom, world, PLANT, player, Hand.MAIN_HAND, hitOn(PLANT, Direction.UP)));
		assertEquals(14, player.field_71071_by.func_70448_g().func_190916_E());
		assertFalse(world.getPlacedTemplates().isEmpty());
		for (Template.Placed placed : world.getPlacedTemplates()) {
			assertEquals("wonderful_world:pale_mushroom_03", placed.name.toString());
			// Every template is pale_mushroom_03, set 4 west and 4 north of PLANT: 0, 64, 0
			// becomes -4, 64, -4.
			assertEquals(new BlockPos(-4, 64, -4), placed.pos);
		}
		// In creative mode a click must leave the 14 bone meal untouched.
		player.field_71075_bZ.field_75098_d = true;
		mushroom.func_177230_c().func_225533_a_(mushroom, world, PLANT, player, Hand.MAIN_HAND, hitOn(PLANT, Direction.UP));
		assertEquals(14, player.field_71071_by.func_70448_g().func_190916_E());
		player.field_71071_by.field_70462_a.set(0, ItemStack.field_190927_a);
		int placed = world.getPlacedTemplates().size();
		for (int i = 0; i < 20; i++)
			mushroom.func_177230_c().func_225533_a_(mushroom, world, PLANT, player, Hand.MAIN_HAND, hitOn(PLANT, Direction.UP));
		// With an empty hand, 20 clicks must add no template.
		assertEquals(placed, world.getPlacedTemplates().size());
	}
}
