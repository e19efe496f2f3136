// Plain stand-in of Minecraft 1.12.2's BlockAir (stubs/: the game can't be had here).
package net.minecraft.block;

public class BlockAir extends Block {
    public BlockAir() {
    }
}
