// Plain stand-in of Minecraft 1.12.2's WorldType (stubs/: the game can't be had here).
package net.minecraft.world;

public class WorldType {
    public static final WorldType field_77137_b = new WorldType(0, "default");
    private final int field_82748_f;
    private final String field_77133_f;

    private WorldType(int id, String name) {
        this.field_82748_f = id;
        this.field_77133_f = name;
    }
}
