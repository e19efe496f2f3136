// Plain stand-in of Minecraft 1.12.2's EnumSkyBlock (stubs/: the game can't be had here): the two
// kinds of light, with the level each has where nothing was stored.
package net.minecraft.world;

public enum EnumSkyBlock {
    SKY(15),
    BLOCK(0);

    public final int field_77198_c;

    private EnumSkyBlock(int defaultLightValueIn) {
        this.field_77198_c = defaultLightValueIn;
    }
}
