// Stand-in for Forge's mod loading context.
package net.minecraftforge.fml;

import java.nio.file.Paths;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public String modId;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /**
     * Loads the file at once; Forge loads it later.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        spec.load(Paths.get("config", modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
