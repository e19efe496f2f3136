// Plain stand-in of Minecraft 1.12.2's BlockRenderLayer (stubs/: the game can't be had here).
package net.minecraft.util;

public enum BlockRenderLayer {
    SOLID("Solid"),
    CUTOUT_MIPPED("Mipped Cutout"),
    CUTOUT("Cutout"),
    TRANSLUCENT("Translucent");

    private final String field_180338_e;

    private BlockRenderLayer(String layerNameIn) {
        this.field_180338_e = layerNameIn;
    }

    @Override
    public String toString() {
        return this.field_180338_e;
    }
}
