// Plain stand-in of Minecraft 1.12.2's ScorePlayerTeam (stubs/: the game can't be had here): a team
// by name, its members' names, and the prefix and suffix put around a member's name.
package net.minecraft.scoreboard;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ScorePlayerTeam extends Team {
    private final Scoreboard field_96677_a;
    private final String field_96675_b;
    private final Set<String> field_96676_c = new HashSet<>();
    private String field_96673_d;
    private String field_96674_e = "";
    private String field_96671_f = "";

    public ScorePlayerTeam(Scoreboard scoreboardIn, String name) {
        this.field_96677_a = scoreboardIn;
        this.field_96675_b = name;
        this.field_96673_d = name;
    }

    @Override
    public String func_96661_b() {
        return this.field_96675_b;
    }

    public Collection<String> func_96670_d() {
        return this.field_96676_c;
    }

    public String func_96668_e() {
        return this.field_96674_e;
    }

    public String func_96663_f() {
        return this.field_96671_f;
    }

    @Override
    public String func_142053_d(String input) {
        return this.func_96668_e() + input + this.func_96663_f();
    }

    public static String func_96667_a(Team teamIn, String string) {
        return teamIn == null ? string : teamIn.func_142053_d(string);
    }
}
