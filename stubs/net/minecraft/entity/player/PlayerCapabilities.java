// Plain stand-in of Minecraft 1.12.2's PlayerCapabilities (stubs/: the game can't be had here).
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75102_a;
    public boolean field_75100_b;
    public boolean field_75101_c;
}
