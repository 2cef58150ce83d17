/*
 * Checks the mod's tree structures and sapling procedures. Structure features are run through
 * decorate, which feeds the scripted Rolls random over a one-chunk layer of ground from worldOn.
 * Each world records the templates it placed, and the assertions read that record. Sapling
 * procedures take a dependency map from at, built around SAPLING. growsOneOf repeats a procedure
 * until it places a template, then checks the tree's name and that its position is the sapling
 * moved back by that tree's offset.
 */
package net.mcreator.wonderfulworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.wonderfulworld.block.PeatBlock;
import net.mcreator.wonderfulworld.procedures.CherrySaplingBonemealProcedure;
import net.mcreator.wonderfulworld.procedures.CherrySaplingGrowProcedure;
import net.mcreator.wonderfulworld.procedures.KapokSaplingBonemealProcedure;
import net.mcreator.wonderfulworld.procedures.OldOakSaplingGrowProcedure;
import net.mcreator.wonderfulworld.procedures.PalmSaplingBonemealProcedure;
import net.mcreator.wonderfulworld.procedures.PalmSaplingGrowProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

class TreesTest {
	/**
	 * A tree with offset 4 is expected at 96, 64, 196, and one with offset 6 at 94, 64, 194.
	 */
	private static final BlockPos SAPLING = new BlockPos(100, 64, 200);

	@BeforeAll
	static void load() {
		Launcher.load();
	}

	/** The world's random as a chunk decoration draws it: every roll passes and the column is 5, 9 into the chunk. */
	static class Rolls extends Random {
		private int columns;

		@Override
		public int nextInt(int bound) {
			// Only draws with bound 16 advance columns, alternating 5, 9, 5, 9; every other bound
			// gives 0 so each chance check passes. From origin 32, -48 the first column is 37,
			// -39.
			return bound == 16 ? (columns++ % 2 == 0 ? 5 : 9) : 0;
		}
	}

	/** A server world with a layer of ground at y = 63 over the chunk at 32, -48. */
	static ServerWorld worldOn(Block ground) {
		ServerWorld world = new ServerWorld();
		for (int x = 32; x < 48; x++)
			for (int z = -48; z < -32; z++)
				world.func_180501_a(new BlockPos(x, 63, z), ground.func_176223_P(), 16);
		return world;
	}

	/** Decorates the chunk at 32, -48 with the configured feature, as the game does; true when it placed. */
	static boolean decorate(ConfiguredFeature<?, ?> feature, ServerWorld world) {
		// Every call makes a new Rolls, so the column picks always start again at 5.
		return feature.func_242765_a(world, null, new Rolls(), new BlockPos(32, 0, -48));
	}

	static ConfiguredFeature<?, ?> structure(String name) {
		ConfiguredFeature<?, ?> feature = WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("wonderful_world", name));
		assertNotNull(feature, name);
		// The configured feature must wrap the very feature Forge registered under the same name.
		assertEquals(feature.getFeature(), ForgeRegistries.FEATURES.getValue(new ResourceLocation("wonderful_world", name)));
		return feature;
	}

	@Test
	void aStructureIsAddedToItsBiomesAndPlacesItsTemplateOnItsGroundInTheOverworldOnly() {
		ConfiguredFeature<?, ?> willow = structure("willow_tree_01");
		BiomeGenerationSettings swamp = PlantFeaturesTest.loadBiome("wonderful_world:peat_swamp");
		assertTrue(swamp.getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).stream().anyMatch(s -> s.get() == willow));
		BiomeGenerationSettings bayou = PlantFeaturesTest.loadBiome("wonderful_world:bayou");
		assertFalse(bayou.getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).stream().anyMatch(s -> s.get() == willow));
		// On peat, grass or dirt it places its own template 4 west and north of the column 37, -39, on top of the ground.
		for (Block ground : new Block[]{PeatBlock.block, Blocks.field_196658_i, Blocks.field_150346_d}) {
			ServerWorld world = worldOn(ground);
			assertTrue(decorate(willow, world));
			// The template sits at 33, 64, -43: column 37, -39 moved back 4 on x and z, one above
			// the ground at 63.
			assertEquals("[wonderful_world:willow_tree_01 at " + new BlockPos(33, 64, -43) + "]", world.getPlacedTemplates().toString());
		}
		// Sand is not its ground; the nether is not its dimension.
		ServerWorld sand = worldOn(Blocks.field_150354_m);
		// On sand, decoration still reports success but places no template.
		assertTrue(decorate(willow, sand));
		assertTrue(sand.getPlacedTemplates().isEmpty());
		ServerWorld nether = worldOn(PeatBlock.block);
		nether.setDimensionKey(World.field_234919_h_);
		assertFalse(decorate(willow, nether));
		assertTrue(nether.getPlacedTemplates().isEmpty());
		// The ground is read under the column it picked, and the template stands on it.
		ServerWorld hill = worldOn(Blocks.field_150354_m);
		hill.func_180501_a(new BlockPos(37, 70, -39), PeatBlock.block.func_176223_P(), 16);
		decorate(willow, hill);
		// Peat at y 70 is the top ground in the chosen column, so the template goes at y 71 even
		// though the layer below is sand.
		assertEquals(new BlockPos(33, 71, -43), hill.getPlacedTemplates().get(0).pos);
	}

	@Test
	void aStructureReportsFailureWhenItsTemplateCannotBeFound() {
		Thread thread = Thread.currentThread();
		ClassLoader loader = thread.getContextClassLoader();
		thread.setContextClassLoader(new ClassLoader(loader) {
			@Override
			public URL getResource(String name) {
				// Any path containing /structures/ now resolves to null, so no template file is
				// found; every other lookup goes to the previous loader.
				return name.contains("/structures/") ? null : super.getResource(name);
			}
		});
		try {
			ServerWorld world = worldOn(PeatBlock.block);
			assertFalse(decorate(structure("willow_tree_01"), world));
			assertTrue(world.getPlacedTemplates().isEmpty());
		} finally {
			// The previous loader is restored even if an assertion fails, so later tests can still
			// load templates.
			thread.setContextClassLoader(loader);
		}
	}

	@Test
	void everyStructurePlacesItsTemplateOnSomeGroundInTheOverworldAndNothingElsewhere() {
		Block[] grounds = {Blocks.field_196658_i, Blocks.field_150346_d, Blocks.field_196661_l, Blocks.field_150354_m, Blocks.field_196611_F, Blocks.field_150355_j,
				Blocks.field_196604_cC, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("wonderful_world:fertile_sand"))};
		int structures = 0;
		for (ResourceLocation name : WorldGenRegistries.field_243653_e.func_148742_b()) {
			ConfiguredFeature<?, ?> feature = WorldGenRegistries.field_243653_e.func_82594_a(name);
			// Only configured features whose feature class lies in a .world.structure. package
			// count as structures.
			if (!feature.getFeature().getClass().getName().contains(".world.structure."))
				continue;
			structures++;
			boolean placed = false;
			for (Block ground : grounds) {
				ServerWorld world = worldOn(ground);
				// A structure passes if any one of the eight grounds gives a successful decoration
				// that placed a template.
				if (decorate(feature, world) && !world.getPlacedTemplates().isEmpty())
					placed = true;
				ServerWorld nether = worldOn(ground);
				nether.setDimensionKey(World.field_234920_i_);
				// For every ground, decoration under the other dimension key must report failure.
				assertFalse(decorate(feature, nether), name.toString());
			}
			assertTrue(placed, name.toString());
		}
		// The registry must hold exactly 142 such structures.
		assertEquals(142, structures);
	}

	static Map<String, Object> at(World world, PlayerEntity player) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", world);
		dependencies.put("x", SAPLING.func_177958_n());
		dependencies.put("y", SAPLING.func_177956_o());
		dependencies.put("z", SAPLING.func_177952_p());
		// The player goes in as the entity; the grow tests pass null there.
		dependencies.put("entity", player);
		return dependencies;
	}

	/** Runs the procedure until it places a template (at most 400 runs); checks it is one of the trees, set back by its offset. */
	static void growsOneOf(Consumer<ServerWorld> run, ServerWorld world, Map<String, Integer> trees) {
		// Stops at the first template or after 400 runs; exactly one template must then exist, so
		// a single run may not place several.
		for (int i = 0; i < 400 && world.getPlacedTemplates().isEmpty(); i++)
			run.accept(world);
		assertEquals(1, world.getPlacedTemplates().size());
		Template.Placed placed = world.getPlacedTemplates().get(0);
		Integer offset = trees.get(placed.name.func_110623_a());
		assertNotNull(offset, placed.toString());
		assertEquals(SAPLING.func_177982_a(-offset, 0, -offset), placed.pos);
	}

	/** The trees, each with how far west and north of the sapling it is placed. */
	static Map<String, Integer> trees(int offset, String... names) {
		Map<String, Integer> trees = new HashMap<>();
		// Every name gets the same offset; the map is a mutable HashMap, so more trees can be
		// added to it later.
		for (String name : names)
			trees.put(name, offset);
		return trees;
	}

	static final Map<String, Integer> CHERRIES = trees(4, "cherry3_01", "cherry3_02", "cherry3_03", "cherry3_04", "cherry3_05");
	static final Map<String, Integer> PALMS = trees(4, "palm_01", "palm_02", "palm_03", "palm_tree_04", "palm_tree_05");
	static {
		CHERRIES.putAll(trees(6, "cherry2_01", "cherry2_02", "cherry2_03", "cherry2_04", "cherry2_05"));
	}

	@Test
	void aBonemealProcedureTakesOneBoneMealFromThePlayerAndInTimeGrowsATree() {
		Map<Consumer<Map<String, Object>>, Map<String, Integer>> procedures = new HashMap<>();
		procedures.put(CherrySaplingBonemealProcedure::executeProcedure, CHERRIES);
		procedures.put(KapokSaplingBonemealProcedure::executeProcedure, trees(5, "kapok_canopy_01", "kapok_canopy_02", "kapok_canopy_03", "kapok_canopy_04", "kapok_canopy_05",
				"kapok_01", "kapok_02", "kapok_03", "kapok_04"));
		procedures.put(PalmSaplingBonemealProcedure::executeProcedure, PALMS);
		procedures.forEach((procedure, trees) -> {
			ServerWorld world = new ServerWorld();
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			growsOneOf(w -> {
				// Slot 0 is refilled to 2 before each run and must hold 1 after it, so every run
				// takes exactly one bone meal, grown or not.
				player.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_196106_bc, 2));
				procedure.accept(at(w, player));
				assertEquals(1, player.field_71071_by.func_70448_g().func_190916_E());
			}, world, trees);
			// Without bone meal in hand nothing grows, and the bone meal elsewhere in the inventory stays.
			player.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_151015_O, 2));
			player.field_71071_by.field_70462_a.set(1, new ItemStack(Items.field_196106_bc, 2));
			for (int i = 0; i < 100; i++)
				procedure.accept(at(world, player));
			// Still only the template grown earlier, after 100 runs with another item in hand.
			assertEquals(1, world.getPlacedTemplates().size());
			assertEquals(2, player.field_71071_by.field_70462_a.get(1).func_190916_E());
		});
	}

	@Test
	void aCreativePlayerKeepsTheBoneMeal() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// On the server, creative comes from the interaction manager's game type; 20 runs must
		// leave both bone meal.
		player.field_71134_c.setGameType(GameType.CREATIVE);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_196106_bc, 2));
		for (int i = 0; i < 20; i++)
			PalmSaplingBonemealProcedure.executeProcedure(at(world, player));
		assertEquals(2, player.field_71071_by.func_70448_g().func_190916_E());
		// On the client a player is creative as the connection's player info tells.
		World client = new World();
		client.field_72995_K = true;
		AbstractClientPlayerEntity creative = new AbstractClientPlayerEntity(client), survival = new AbstractClientPlayerEntity(client);
		// Only the creative player gets player info on the connection; the survival player has
		// none.
		Minecraft.func_71410_x().func_147114_u().addPlayerInfo(new NetworkPlayerInfo(creative.func_146103_bH(), GameType.CREATIVE));
		for (AbstractClientPlayerEntity clientPlayer : new AbstractClientPlayerEntity[]{creative, survival}) {
			clientPlayer.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_196106_bc, 2));
			CherrySaplingBonemealProcedure.executeProcedure(at(client, clientPlayer));
			KapokSaplingBonemealProcedure.executeProcedure(at(client, clientPlayer));
		}
		assertEquals(2, creative.field_71071_by.func_70448_g().func_190916_E());
		// The survival player's 2 bone meal are both gone, one per procedure: 2 − 1 − 1 = 0.
		assertTrue(survival.field_71071_by.func_70448_g().func_190926_b());
	}

	@Test
	void theGrowProceduresPlaceTheirTrees() {
		Map<String, Integer> oaks = trees(4, "old_oak_01", "old_oak_02", "old_oak_03", "old_oak_04", "old_oak_05");
		// Old oaks are placed 4 back from the sapling and large old oaks 6.
		oaks.putAll(trees(6, "large_old_oak_01", "large_old_oak_02", "large_old_oak_03", "large_old_oak_04", "large_old_oak_05"));
		// Every grow procedure gets a fresh world and no entity, so the first template found is
		// the one that procedure placed.
		growsOneOf(w -> CherrySaplingGrowProcedure.executeProcedure(at(w, null)), new ServerWorld(), CHERRIES);
		growsOneOf(w -> OldOakSaplingGrowProcedure.executeProcedure(at(w, null)), new ServerWorld(), oaks);
		growsOneOf(w -> PalmSaplingGrowProcedure.executeProcedure(at(w, null)), new ServerWorld(), PALMS);
	}
}
