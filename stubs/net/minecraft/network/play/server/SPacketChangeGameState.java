// Plain stand-in of Minecraft 1.12.2's SPacketChangeGameState (stubs/: the game can't be had here): a
// change of the game's state by number (1/2 rain ends/begins, 3 game mode, 7 rain and 8 thunder
// strength, ...) with its value.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayClient;

public class SPacketChangeGameState implements Packet<INetHandlerPlayClient> {
    private int field_149140_b;
    private float field_149141_c;

    public SPacketChangeGameState() {
    }

    public SPacketChangeGameState(int stateIn, float valueIn) {
        this.field_149140_b = stateIn;
        this.field_149141_c = valueIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayClient handler) {
        handler.func_147252_a(this);
    }

    public int func_149138_c() {
        return this.field_149140_b;
    }

    public float func_149137_d() {
        return this.field_149141_c;
    }
}
