// Plain stand-in of Minecraft 1.12.2's Blocks (stubs/: the game can't be had here).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockNote;

public class Blocks {
    public static final Block field_150350_a = new BlockAir();
    public static final Block field_150323_B = new BlockNote();
}
