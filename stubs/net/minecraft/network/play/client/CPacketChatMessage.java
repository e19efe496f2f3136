// Plain stand-in of Minecraft 1.12.2's CPacketChatMessage (stubs/: the game can't be had here).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;

/**
 * Keeps only the first 256 characters of a longer chat line.
 */
public class CPacketChatMessage implements Packet<INetHandlerPlayServer> {
    private String field_149440_a;

    public CPacketChatMessage(String messageIn) {
        if (messageIn.length() > 256) {
            messageIn = messageIn.substring(0, 256);
        }
        this.field_149440_a = messageIn;
    }

    public String func_149439_c() {
        return this.field_149440_a;
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147354_a(this);
    }
}
