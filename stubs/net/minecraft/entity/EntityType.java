// Stand-in for Minecraft's EntityType: a registered kind of entity, made by its factory, and its
// builder with Forge's additions.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<?> field_200795_i = vanilla("chicken", EntityClassification.CREATURE);
	public static final EntityType<?> field_200796_j = vanilla("cow", EntityClassification.CREATURE);
	public static final EntityType<?> field_200797_k = vanilla("creeper", EntityClassification.MONSTER);
	public static final EntityType<?> field_200803_q = vanilla("enderman", EntityClassification.MONSTER);
	public static final EntityType<?> field_200763_C = vanilla("husk", EntityClassification.MONSTER);
	public static final EntityType<?> field_200781_U = vanilla("ocelot", EntityClassification.CREATURE);
	public static final EntityType<?> field_200783_W = vanilla("parrot", EntityClassification.CREATURE);
	public static final EntityType<?> field_200784_X = vanilla("pig", EntityClassification.CREATURE);
	public static final EntityType<?> field_200786_Z = vanilla("polar_bear", EntityClassification.CREATURE);
	public static final EntityType<?> field_200736_ab = vanilla("rabbit", EntityClassification.CREATURE);
	public static final EntityType<?> field_200737_ac = vanilla("sheep", EntityClassification.CREATURE);
	public static final EntityType<?> field_200741_ag = vanilla("skeleton", EntityClassification.MONSTER);
	public static final EntityType<?> field_200743_ai = vanilla("slime", EntityClassification.MONSTER);
	public static final EntityType<?> field_200748_an = vanilla("spider", EntityClassification.MONSTER);
	public static final EntityType<?> field_200750_ap = vanilla("stray", EntityClassification.MONSTER);
	public static final EntityType<?> field_200724_aC = vanilla("wolf", EntityClassification.CREATURE);
	public static final EntityType<?> field_200725_aD = vanilla("zombie", EntityClassification.MONSTER);
	private final IFactory<T> factory;
	private final EntityClassification classification;
	private final float width, height;
	private final BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

	public EntityType(IFactory<T> factory, EntityClassification classification, float width, float height,
			BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
		this.factory = factory;
		this.classification = classification;
		this.width = width;
		this.height = height;
		this.customClientFactory = customClientFactory;
	}

	/** A game's own type, named; the stand-in has none of the game's creatures to make. */
	private static EntityType<?> vanilla(String name, EntityClassification classification) {
		// Each of these has no factory and the same 0.6 by 1.8 size, so making one through
		// func_200721_a fails, while each of the game's types has its own factory and size.
		EntityType<?> type = new EntityType<>(null, classification, 0.6F, 1.8F, null);
		type.setRegistryName(new ResourceLocation(name));
		return type;
	}

	/** Makes an entity of this type in the world. */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public float getHeight() {
		return height;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6F, height = 1.8F;
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** A network setting: nothing is sent here. */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		/** A network setting: nothing is sent here. */
		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		/** A network setting: nothing is sent here. */
		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			this.customClientFactory = factory;
			return this;
		}

		/** Builds the type; the id names its data-fixer schema in the game, and is not used here. */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, width, height, customClientFactory);
		}
	}
}
