// Stand-in for Forge's mod loading context.
package net.minecraftforge.fml;

import java.nio.file.Paths;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    /** The id of the mod being built. */
    String modId;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** Reads config/MODID-TYPE.toml under the working directory into the spec. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        spec.load(Paths.get("config", modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
