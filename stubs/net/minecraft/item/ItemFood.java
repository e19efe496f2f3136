// Plain stand-in of Minecraft 1.12.2's ItemFood (stubs/: the game can't be had here): the hunger it
// restores and its saturation.
package net.minecraft.item;

public class ItemFood extends Item {
    private final int field_77853_b;
    private final float field_77854_c;
    private final boolean field_77856_bY;

    public ItemFood(int amount, float saturation, boolean isWolfFood) {
        this.field_77853_b = amount;
        this.field_77854_c = saturation;
        this.field_77856_bY = isWolfFood;
    }
}
