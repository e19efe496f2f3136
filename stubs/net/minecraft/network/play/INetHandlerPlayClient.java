// Plain stand-in of Minecraft 1.12.2's INetHandlerPlayClient (stubs/: the game can't be had here).
package net.minecraft.network.play;

import net.minecraft.network.INetHandler;

public interface INetHandlerPlayClient extends INetHandler {
}
