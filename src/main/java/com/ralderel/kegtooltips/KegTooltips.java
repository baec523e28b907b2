/*
 * Entry point for mod id keginfo: its constructor registers KegConfig.SPEC as a client config,
 * logs a warning when the mod "configured" is not loaded, registers this instance on the Forge
 * event bus and logs that startup is done.
 */
package com.ralderel.kegtooltips;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("keginfo")
public class KegTooltips {
    private static final Logger LOGGER = LogManager.getLogger();

    public KegTooltips() {
        // Register the config spec
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, KegConfig.SPEC);

        // Check for Configured
        if (!ModList.get().isLoaded("configured")) {
            LOGGER.warn("LOTR Keg Info: 'Configured' is not installed. You will have to edit the .toml file manually to change settings!");
        }

        MinecraftForge.EVENT_BUS.register(this);
        LOGGER.info("LOTR Keg Info Mod Initialized!");
    }
}
