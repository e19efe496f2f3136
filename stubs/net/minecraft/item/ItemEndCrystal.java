// Plain stand-in of Minecraft 1.12.2's ItemEndCrystal (stubs/: the game can't be had here).
package net.minecraft.item;

public class ItemEndCrystal extends Item {
    public ItemEndCrystal() {
        this.func_77655_b("end_crystal");
    }
}
