// Plain stand-in of Minecraft 1.12.2's ItemAir (stubs/: the game can't be had here).
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemAir extends Item {
    private final Block field_190904_a;

    public ItemAir(Block blockIn) {
        this.field_190904_a = blockIn;
    }
}
