// Plain stand-in of Minecraft 1.12.2's ItemShulkerBox (stubs/: the game can't be had here).
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemShulkerBox extends ItemBlock {
    public ItemShulkerBox(Block blockInstance) {
        super(blockInstance);
        this.func_77625_d(1);
    }
}
