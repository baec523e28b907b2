// Stand-in for Forge's main class.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public class MinecraftForge {
    /** The game bus. */
    public static final EventBus EVENT_BUS = new EventBus();
}
