// Plain stand-in of Minecraft 1.12.2's SPacketChangeGameState (stubs/: the game can't be had here).
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;

public class SPacketChangeGameState implements Packet<INetHandlerPlayClient> {
    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_147252_a(this);
    }
}
