// Plain stand-in of Minecraft 1.12.2's ScoreCriteria (stubs/: the game can't be had here): a
// criterion by name.
package net.minecraft.scoreboard;

public class ScoreCriteria implements IScoreCriteria {
    private final String field_96644_g;

    public ScoreCriteria(String name) {
        this.field_96644_g = name;
    }

    @Override
    public String func_96636_a() {
        return this.field_96644_g;
    }
}
