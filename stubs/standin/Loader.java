// Part of the stand-in host: the mod loader. It reads META-INF/neoforge.mods.toml, builds each
// @Mod class with its mod bus, registers @EventBusSubscriber classes on the mod or game bus (this
// host is a client with an integrated server, so client-only subscribers load too), then fires
// registration (each registry in creation order: blocks and entity types before items, as in
// Minecraft), attribute creation, common setup,
// payload registration, the client events, and the creative tab contents of every tab.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Loader {
    private static final Dist DIST = Dist.CLIENT;
    private static MinecraftServer server;

    /**
     * Loads every mod on the class path once and starts the integrated server.
     */
    public static synchronized MinecraftServer start() {
        if (server != null)
            return server;
        bootstrapVanilla();
        Set<String> modIds = new LinkedHashSet<>();
        List<Class<?>> classes = new ArrayList<>();
        readMods(modIds, classes);
        EventBus modBus = new EventBus("mod");
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && modIds.contains(mod.value()))
                construct(type, modBus);
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Only the Dist list is checked. The annotation's modid is not compared with the
            // loaded mods, whereas FML registers each subscriber only for the mod it belongs to.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(DIST))
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }
        for (ResourceLocation id : BuiltInRegistries.REGISTRY.keySet())
            modBus.post(new RegisterEvent(BuiltInRegistries.REGISTRY.getValue(id)));
        modBus.post(new EntityAttributeCreationEvent());
        // Common setup is posted on the calling thread like every other event here, whereas FML
        // dispatches it to mods in parallel.
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new RegisterMenuScreensEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterClientExtensionsEvent());
        buildCreativeTabs(modBus);
        Set<String> namespaces = new LinkedHashSet<>(List.of("minecraft"));
        namespaces.addAll(modIds);
        Language.load(namespaces);
        server = new MinecraftServer(modIds);
        return server;
    }

    public static MinecraftServer server() {
        return server;
    }

    private static void bootstrapVanilla() {
        List.of(Items.AIR, SoundEvents.EMPTY, MobEffects.HARM, Attributes.MAX_HEALTH, CreativeModeTabs.SPAWN_EGGS, NeoForgeRegistries.ATTACHMENT_TYPES);
        DefaultAttributes.put(EntityType.PLAYER, Player.createAttributes().build());
    }

    private static void buildCreativeTabs(IEventBus modBus) {
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
            ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, id);
            tab.buildContents(output -> modBus.post(new BuildCreativeModeTabContentsEvent(key, output)));
        }
    }

    private static void construct(Class<?> type, IEventBus modBus) {
        try {
            // Only a public constructor taking exactly an IEventBus, or a public no-argument one,
            // is accepted. FML can also pass a ModContainer or the Dist to a mod constructor that
            // declares them.
            for (Constructor<?> c : type.getConstructors()) {
                if (c.getParameterCount() == 1 && c.getParameterTypes()[0] == IEventBus.class) {
                    c.newInstance(modBus);
                    return;
                }
            }
            type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct mod " + type.getName(), e.getCause() != null ? e.getCause() : e);
        }
    }

    /**
     * The mod ids of every META-INF/neoforge.mods.toml, and the classes of the folder it lies in
     * (the mod's own file), loaded but not initialised.
     */
    private static void readMods(Set<String> ids, List<Class<?>> classes) {
        Pattern modId = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");
        try {
            Enumeration<URL> files = Loader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml");
            while (files.hasMoreElements()) {
                URL toml = files.nextElement();
                try (InputStream in = toml.openStream()) {
                    Matcher m = modId.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    while (m.find())
                        ids.add(m.group(1));
                }
                Path root = Path.of(toml.toURI()).getParent().getParent();
                try (Stream<Path> found = Files.walk(root)) {
                    for (Path file : found.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                        String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.');
                        classes.add(Class.forName(name.substring(0, name.length() - 6), false, Loader.class.getClassLoader()));
                    }
                }
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (ids.isEmpty())
            throw new IllegalStateException("No META-INF/neoforge.mods.toml with a modId on the class path");
    }
}
