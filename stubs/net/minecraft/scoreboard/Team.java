// Plain stand-in of Minecraft 1.12.2's Team (stubs/: the game can't be had here).
package net.minecraft.scoreboard;

public abstract class Team {
    public abstract String func_96661_b();

    public abstract String func_142053_d(String input);
}
