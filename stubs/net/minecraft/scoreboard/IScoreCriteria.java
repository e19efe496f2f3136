// Plain stand-in of Minecraft 1.12.2's IScoreCriteria (stubs/: the game can't be had here).
package net.minecraft.scoreboard;

public interface IScoreCriteria {
    IScoreCriteria field_96641_b = new ScoreCriteria("dummy");

    String func_96636_a();
}
