// Plain stand-in of Minecraft 1.12.2's SPacketChat (stubs/: the game can't be had here): a chat line
// the server sends.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.util.text.ITextComponent;

public class SPacketChat implements Packet<INetHandlerPlayClient> {
    private ITextComponent field_148919_a;

    public SPacketChat() {
    }

    public SPacketChat(ITextComponent componentIn) {
        this.field_148919_a = componentIn;
    }

    public ITextComponent func_148915_c() {
        return this.field_148919_a;
    }

    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_147251_a(this);
    }
}
