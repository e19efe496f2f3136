// Plain stand-in of Minecraft 1.12.2's ItemFishingRod (stubs/: the game can't be had here): a rod
// that wears out after 64 uses.
package net.minecraft.item;

public class ItemFishingRod extends Item {
    public ItemFishingRod() {
        this.func_77656_e(64);
        this.func_77625_d(1);
    }
}
