// Stand-in for Forge's mod loader.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    /**
     * Reads the mod ids of every META-INF/mods.toml on the class path; then, under each root that
     * holds one, builds each @Mod class of a declared id and registers on the game bus each
     * EventBusSubscriber class for the FORGE bus on the client.
     */
    public static void load() throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Path> roots = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            for (Config mod : new TomlParser().parse(url).<List<Config>>get("mods")) {
                ModList.get().ids.add(mod.get("modId"));
            }
            roots.add(Paths.get(url.toURI()).getParent().getParent());
        }
        for (Path root : roots) {
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
                    Class<?> type = Class.forName(name, false, loader);
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && ModList.get().isLoaded(mod.value())) {
                        ModLoadingContext.get().modId = mod.value();
                        type.getConstructor().newInstance();
                    }
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE
                            && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                        MinecraftForge.EVENT_BUS.register(type);
                    }
                }
            }
        }
    }
}
