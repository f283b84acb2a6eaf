// Stand-in for Forge's mod loader, not the real one: loads mods the way Forge starts them.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Loader {
    private static boolean loaded;

    /**
     * Once a run: each @Mod class beside a META-INF/mods.toml that declares its modId is constructed,
     * its texts read from assets/MODID/lang/en_us.json; then the registry events fire, and client setup.
     */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        IEventBus bus = new EventBus();
        FMLJavaModLoadingContext.get().setModEventBus(bus);
        ClassLoader classes = Loader.class.getClassLoader();
        for (URL toml : Collections.list(classes.getResources("META-INF/mods.toml"))) {
            List<String> modIds = new ArrayList<>();
            try (Reader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
                for (Config mod : new TomlParser().parse(reader).<List<Config>>get("mods")) modIds.add(mod.get("modId"));
            }
            for (Class<?> modClass : modClasses(Path.of(toml.toURI()).getParent().getParent(), classes)) {
                String modId = modClass.getAnnotation(Mod.class).value();
                if (!modIds.contains(modId)) throw new IllegalStateException("@Mod(\"" + modId + "\") is not declared in " + toml);
                InputStream lang = classes.getResourceAsStream("assets/" + modId + "/lang/en_us.json");
                if (lang != null) {
                    try (Reader reader = new InputStreamReader(lang, StandardCharsets.UTF_8)) {
                        // Minecraft loads language files through the client's resource packs, with
                        // other languages layered on top; here only en_us.json is read, once, when
                        // the mod is found.
                        Component.LANGUAGE.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
                    }
                }
                modClass.getConstructor().newInstance();
            }
        }
        bus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        bus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        bus.post(new RegisterEvent(ForgeRegistries.ENCHANTMENTS));
        bus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));
        // Forge fires common setup before client setup and posts RegisterEvent for every registry;
        // here only these four registries and client setup are posted.
        bus.post(new FMLClientSetupEvent());
    }

    private static List<Class<?>> modClasses(Path root, ClassLoader classes) throws Exception {
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, classes);
                if (type.isAnnotationPresent(Mod.class)) found.add(type);
            }
        }
        return found;
    }
}
