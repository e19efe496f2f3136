// Plain stand-in of Minecraft 1.12.2's ScoreObjective (stubs/: the game can't be had here): an
// objective by name, with the name it is shown under.
package net.minecraft.scoreboard;

public class ScoreObjective {
    private final Scoreboard field_96686_a;
    private final String field_96684_b;
    private final IScoreCriteria field_96685_c;
    private String field_96683_d;

    public ScoreObjective(Scoreboard scoreboard, String nameIn, IScoreCriteria objectiveCriteriaIn) {
        this.field_96686_a = scoreboard;
        this.field_96684_b = nameIn;
        this.field_96685_c = objectiveCriteriaIn;
        this.field_96683_d = nameIn;
    }

    public Scoreboard func_96682_a() {
        return this.field_96686_a;
    }

    public String func_96678_d() {
        return this.field_96683_d;
    }

    public void func_96681_a(String name) {
        this.field_96683_d = name;
    }
}
