// Plain stand-in of Minecraft 1.12.2's NetworkManager (stubs/: the game can't be had here): no
// socket; a sent packet is recorded in sentPackets, and a received one goes through channelRead0,
// which hands it to the net handler. Closing keeps the reason; the connection is then no longer open.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import net.minecraft.util.text.ITextComponent;

public class NetworkManager extends SimpleChannelInboundHandler<Packet<?>> {
    /** Every packet sent through sendPacket, oldest first. */
    public final List<Packet<?>> sentPackets = new ArrayList<>();
    private final EnumPacketDirection field_179294_g;
    private INetHandler field_150744_m;
    private ITextComponent field_150742_o;
    private boolean field_152463_r;

    public NetworkManager(EnumPacketDirection packetDirection) {
        this.field_179294_g = packetDirection;
    }

    public void func_150719_a(INetHandler handler) {
        this.field_150744_m = handler;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void channelRead0(ChannelHandlerContext context, Packet<?> packet) throws Exception {
        if (this.field_150744_m != null) {
            ((Packet<INetHandler>) packet).func_148833_a(this.field_150744_m);
        }
    }

    public void func_179290_a(Packet<?> packetIn) {
        this.sentPackets.add(packetIn);
    }

    /** Closes the connection for the reason; it stays closed. */
    public void func_150718_a(ITextComponent message) {
        if (this.field_150742_o == null) {
            this.field_150742_o = message;
        }
    }

    public boolean func_179292_f() {
        return this.field_152463_r;
    }

    public boolean func_150724_d() {
        return this.field_150742_o == null;
    }

    public ITextComponent func_150730_f() {
        return this.field_150742_o;
    }
}
