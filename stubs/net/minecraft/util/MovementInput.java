// Plain stand-in of Minecraft 1.12.2's MovementInput (stubs/: the game can't be had here): the
// movement the player asks for; this base class keeps what was set on it.
package net.minecraft.util;

public class MovementInput {
    public float field_78902_a;
    public float field_192832_b;
    public boolean field_78901_c;
    public boolean field_78899_d;

    public void func_78898_a() {
    }
}
