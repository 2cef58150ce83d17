/*
 * Defines a snail creature and wires it into the mod. The static entity type is built once when
 * the class loads, and every other part reads it: the constructor hooks, the spawn egg, the spawn
 * rules, the attribute handler and CustomEntity's packet constructor. The constructor puts the
 * renderer and attribute handlers on the mod event bus and this object on the Forge bus, where
 * biome loading is announced. Queued through initElements, the type and its spawn egg are handed
 * over; addFeatureToBiomes adds creature spawns to eleven named biomes, and init adds a ground
 * placement check.
 */
package net.mcreator.wonderfulworld.entity;

import java.util.function.Supplier;

import net.mcreator.wonderfulworld.WonderfulWorldModElements;
import net.mcreator.wonderfulworld.entity.renderer.SnailRenderer;
import net.mcreator.wonderfulworld.itemgroup.VespersMiscellaneousItemGroup;
import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@WonderfulWorldModElements.ModElement.Tag
public class SnailEntity extends WonderfulWorldModElements.ModElement {
	/**
	 * CustomEntity::new serves twice: as the normal factory, and through the packet constructor as
	 * the client factory. The type is tracked within range 64 and updated every 3 ticks with
	 * velocity sent.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.2f, 0.6f)).func_206830_a("snail").setRegistryName("snail");
	public SnailEntity(WonderfulWorldModElements instance) {
		super(instance, 515);
		// Both handlers listen for mod-bus events, so they go on the mod bus; the Forge bus below
		// is what delivers BiomeLoadingEvent to addFeatureToBiomes, and without that call no snail
		// spawns would be added.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SnailRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Each entry is a supplier, so the egg item is only constructed when its supplier is
		// called; its two ints are the egg's primary and secondary colours.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10075101, -6712756, new Item.Properties().func_200916_a(VespersMiscellaneousItemGroup.tab))
				.setRegistryName("snail_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag turns true only when the event's name equals one of the eleven IDs below, so
		// for example "wonderful_world:bog" matches while any vanilla biome leaves it false and
		// the method returns with nothing added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("wonderful_world:mystical_grove").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:pine_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:redwood_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:wetland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:fall_thicket").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:marsh").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:moor").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:mire").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:bog").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:evergreen_swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wonderful_world:maritime_woodland").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// This is added to the CREATURE list, the same classification the type was built with, at
		// weight 10 in groups of 1 to 2.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 10, 1, 2));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// A candidate position passes only if the block state read at pos.func_177977_b() has
		// material Material.field_151577_b and world.func_226659_b_(pos, 0) is above 8, so a value
		// of 8 fails and 9 passes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b())
						.func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	/**
	 * Starts from the map given by MobEntity.func_233666_p_(), sets five attributes on it and
	 * registers the finished map for the snail type.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// Each call returns the builder, so reassigning it keeps the chain on one object.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.1);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/**
	 * The live snail: it wanders and looks around, uses the generic hurt and death sounds, and
	 * ignores one damage source.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet is not read; the client builds the snail from the shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call first keeps whatever goals the parent adds; the two goals here then
			// go in at priorities 1 and 2.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// For the source DamageSource.field_76379_h this returns false and never reaches
			// super, so that source deals no damage; every other source takes the normal path.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
