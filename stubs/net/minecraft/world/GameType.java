// Plain stand-in of Minecraft 1.12.2's GameType (stubs/: the game can't be had here): the game modes
// by number (an unknown number is survival).
package net.minecraft.world;

public enum GameType {
    NOT_SET(-1),
    SURVIVAL(0),
    CREATIVE(1),
    ADVENTURE(2),
    SPECTATOR(3);

    private final int field_77154_e;

    private GameType(int idIn) {
        this.field_77154_e = idIn;
    }

    public boolean func_77145_d() {
        return this == CREATIVE;
    }

    public static GameType func_77146_a(int idIn) {
        for (GameType type : values()) {
            if (type.field_77154_e == idIn) {
                return type;
            }
        }
        return SURVIVAL;
    }
}
