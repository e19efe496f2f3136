// Plain stand-in of Forge's MinecraftForge (stubs/: Forge can't be had here).
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
