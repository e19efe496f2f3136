// Plain stand-in of Minecraft 1.12.2's PlayerInteractionManager (stubs/: the game can't be had here):
// the game mode a server keeps for a player.
package net.minecraft.server.management;

import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class PlayerInteractionManager {
    public World field_73092_a;
    private GameType field_73091_c = GameType.NOT_SET;

    public PlayerInteractionManager(World worldIn) {
        this.field_73092_a = worldIn;
    }

    public GameType func_73081_b() {
        return this.field_73091_c;
    }
}
