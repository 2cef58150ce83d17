package net.mcreator.wonderfulworld.procedures;

import java.util.Map;

import net.mcreator.wonderfulworld.WonderfulWorldMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

/**
 * Handles a right-click on a pale mushroom: with bone meal in the main hand it may grow the large pale
 * mushroom (the pale_mushroom_03 template), then takes one bone meal from a player who is not in
 * creative mode.
 */
public class PaleMushroomBonemealProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency world for procedure PaleMushroomBonemeal!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency x for procedure PaleMushroomBonemeal!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency y for procedure PaleMushroomBonemeal!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency z for procedure PaleMushroomBonemeal!");
			return;
		}
		// All five keys must be present and non-null, or nothing happens; a missing key is logged,
		// a null one is not.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WonderfulWorldMod.LOGGER.warn("Failed to load dependency entity for procedure PaleMushroomBonemeal!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; any other boxed type throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Only a player's main-hand bone meal grows the mushroom; any other right-click does nothing.
		ItemStack held = entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.func_70448_g() : ItemStack.field_190927_a;
		// A non-player always gets the empty stack and fails here, which keeps the PlayerEntity
		// cast below from failing.
		if (held.func_77973_b() == Items.field_196106_bc) {
			// Four uses in ten grow the large mushroom, as bone meal grows a vanilla mushroom. The
			// template is loaded and placed only on a server world, 4 blocks west and north of the
			// mushroom, as LargePaleMushroom03Structure places it.
			if (Math.random() < 0.4 && world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("wonderful_world", "pale_mushroom_03"));
				// A mushroom at (10, 64, 10) places the template at (6, 64, 6). If no template of
				// that name exists nothing is placed, yet the bone meal is still taken.
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x - 4, y, z - 4),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false),
							world.func_201674_k());
			}
			// The bone meal is used whether or not the mushroom grew.
			if (!((PlayerEntity) entity).func_184812_l_())
				held.func_190918_g(1);
		}
	}
}
