// Plain stand-in of Minecraft 1.12.2's Score (stubs/: the game can't be had here): one player's
// points in one objective.
package net.minecraft.scoreboard;

public class Score {
    private final Scoreboard field_96656_b;
    private final ScoreObjective field_96657_c;
    private final String field_96654_d;
    private int field_96655_e;

    public Score(Scoreboard scoreboard, ScoreObjective objective, String playerName) {
        this.field_96656_b = scoreboard;
        this.field_96657_c = objective;
        this.field_96654_d = playerName;
    }

    public int func_96652_c() {
        return this.field_96655_e;
    }

}
