// Stand-in for the game client: it loads the mods and prints a keg's tooltip.
package net.minecraft.client.main;

import java.io.File;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import lotr.LotrStandIn;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.Mod;

public class Main {
    /**
     * The game's entry point starts the client; this one instead takes a keg's mode, drink,
     * potency, count, brewed and total ticks as arguments and prints its tooltip.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("log4j2.level", "INFO");
        LotrStandIn.register();
        load();
        ItemStack keg = LotrStandIn.keg(Integer.parseInt(args[0]), args[1], args[2], Integer.parseInt(args[3]),
                Integer.parseInt(args[4]), Integer.parseInt(args[5]));
        for (ITextComponent line : tooltip(keg)) {
            System.out.println(line.getString());
        }
    }

    /** Builds the mods of each mods.toml and registers their client subscribers to the FORGE bus. */
    public static void load() throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<URL> descriptors = Collections.list(loader.getResources("META-INF/mods.toml"));
        for (URL descriptor : descriptors) {
            for (Config mod : new TomlParser().parse(descriptor).<List<Config>>get("mods")) {
                ModList.get().ids.add(mod.get("modId"));
            }
        }
        for (URL descriptor : descriptors) {
            Path root = Paths.get(descriptor.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
                    Class<?> type = Class.forName(name, false, loader);
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && ModList.get().isLoaded(mod.value())) {
                        ModLoadingContext.get().modId = mod.value();
                        // Forge builds mods through its own loader; here each @Mod class whose id
                        // a mods.toml lists is built with its public no-argument constructor on
                        // every call.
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

    /** The name and the item's own lines, then the game bus's. */
    public static List<ITextComponent> tooltip(ItemStack stack) {
        PlayerEntity player = new PlayerEntity();
        List<ITextComponent> tooltip = new ArrayList<>();
        tooltip.add(new TranslationTextComponent("item." + stack.func_77973_b().getRegistryName().toString().replace(':', '.')));
        stack.func_77973_b().func_77624_a(stack, player.field_70170_p, tooltip, null);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, player, tooltip, null));
        return tooltip;
    }
}
