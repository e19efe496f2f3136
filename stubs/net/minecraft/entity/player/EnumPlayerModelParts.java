// Plain stand-in of Minecraft 1.12.2's EnumPlayerModelParts (stubs/: the game can't be had here): the
// outer layers of a player's skin, each a bit of the player's model flags.
package net.minecraft.entity.player;

public enum EnumPlayerModelParts {
    CAPE(0),
    JACKET(1),
    LEFT_SLEEVE(2),
    RIGHT_SLEEVE(3),
    LEFT_PANTS_LEG(4),
    RIGHT_PANTS_LEG(5),
    HAT(6);

    private final int field_179340_h;
    private final int field_179341_i;

    private EnumPlayerModelParts(int partIdIn) {
        this.field_179340_h = partIdIn;
        this.field_179341_i = 1 << partIdIn;
    }

    public int func_179327_a() {
        return this.field_179341_i;
    }
}
