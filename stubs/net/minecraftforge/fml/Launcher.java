// Stand-in for the game's start: plays Forge's part in loading the mod, as the game does when it
// starts, then prints what the game holds. Tests and runs call load() and then the game's side of a job.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class Launcher {
	private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
	private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
	private static final String HOLDER = "Lnet/minecraftforge/registries/ObjectHolder;";
	private static String modId;
	private static Object mod;

	public static void main(String[] args) {
		load();
		for (IForgeRegistry<?> registry : ForgeRegistries.inOrder()) {
			List<ResourceLocation> names = new ArrayList<>();
			for (ResourceLocation name : registry.getKeys())
				if (name.func_110624_b().equals(modId))
					names.add(name);
			System.out.println(registry.getRegistrySuperType().getSimpleName() + ": " + names.size() + " of " + modId);
			names.forEach(name -> System.out.println("  " + name));
		}
		Map<EntityType<?>, EntityRenderer<?>> renderers = Minecraft.func_71410_x().func_175598_ae().getRenderers();
		System.out.println("EntityRenderer: " + renderers.size() + " made");
		renderers.forEach((type, renderer) -> System.out.println("  " + type.getRegistryName() + ": " + named(renderer.getClass()).getSimpleName()));
	}

	/** The class, or for an anonymous one the class it extends. */
	private static Class<?> named(Class<?> type) {
		return type.isAnonymousClass() ? type.getSuperclass() : type;
	}

	/** Loads the mod once: construction, subscribers, registry events, setup. Gives the mod object. */
	public static synchronized Object load() {
		if (mod != null)
			return mod;
		try {
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			// The game's own sounds are in their registry before the mod loads.
			Class.forName(SoundEvents.class.getName());
			List<ModFileScanData.AnnotationData> annotations = new ArrayList<>();
			ModList.get().getAllScanData().forEach(data -> annotations.addAll(data.getAnnotations()));
			// The @Mod class is constructed, then the subscriber classes are registered on their buses.
			for (ModFileScanData.AnnotationData data : annotations)
				if (data.getAnnotationType().getDescriptor().equals(MOD)) {
					modId = (String) data.getAnnotationData().get("value");
					ModLoadingContext.get().setActiveNamespace(modId);
					// Every @Mod class is constructed, but only the last one's id and object are
					// kept; Forge loads every mod.
					mod = Class.forName(data.getClassType().getClassName()).getDeclaredConstructor().newInstance();
				}
			if (mod == null)
				throw new IllegalStateException("No @Mod class on the class path");
			for (ModFileScanData.AnnotationData data : annotations)
				if (data.getAnnotationType().getDescriptor().equals(SUBSCRIBER)) {
					// The subscriber's sides and modid are not read here; Forge registers it only
					// on its listed sides and for its own mod.
					boolean modBusSubscriber = Mod.EventBusSubscriber.Bus.MOD.name().equals(data.getAnnotationData().get("bus"));
					(modBusSubscriber ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(data.getClassType().getClassName()));
				}
			// Registry events, each followed by filling the holders whose entries now exist. The game's
			// own blocks, with their items, are registered before.
			Class.forName("net.minecraft.block.Blocks");
			for (IForgeRegistry<?> registry : ForgeRegistries.inOrder()) {
				modBus.post(new RegistryEvent.Register<>(registry));
				fillHolders(annotations, registry);
			}
			// The attributes of the living entity types, which the game keeps; then setup, common
			// then client, with the client's block and item colour handlers, models and entity renderers.
			Map<EntityType<? extends LivingEntity>, AttributeModifierMap> attributes = new HashMap<>();
			modBus.post(new EntityAttributeCreationEvent(attributes));
			attributes.forEach(GlobalEntityTypeAttributes::put);
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new FMLClientSetupEvent());
			BlockColors blockColors = new BlockColors();
			modBus.post(new ColorHandlerEvent.Block(blockColors));
			modBus.post(new ColorHandlerEvent.Item(new ItemColors(), blockColors));
			modBus.post(new ModelRegistryEvent());
			RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().func_175598_ae());
			// Each registered biome loads, with its name and generation settings.
			for (Biome biome : ForgeRegistries.BIOMES.getValues())
				MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.getRegistryName(), new BiomeGenerationSettingsBuilder(biome.func_242440_e()), new MobSpawnInfoBuilder(biome.func_242433_b())));
			return mod;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	private static void fillHolders(List<ModFileScanData.AnnotationData> annotations, IForgeRegistry<?> registry) throws ReflectiveOperationException {
		for (ModFileScanData.AnnotationData data : annotations) {
			// Only holders on fields are filled here; Forge also fills the static final fields of
			// a class marked @ObjectHolder.
			if (!data.getAnnotationType().getDescriptor().equals(HOLDER) || data.getTargetType() != ElementType.FIELD)
				continue;
			Object entry = registry.getValue(new ResourceLocation((String) data.getAnnotationData().get("value")));
			if (entry == null)
				continue;
			Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
			if (Modifier.isStatic(field.getModifiers()) && field.getType().isInstance(entry))
				setStatic(field, entry);
		}
	}

	/** Writes a static field, final ones included, as Forge does for holders. */
	private static void setStatic(Field field, Object value) throws ReflectiveOperationException {
		Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}
}
