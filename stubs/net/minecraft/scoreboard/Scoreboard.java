// Plain stand-in of Minecraft 1.12.2's Scoreboard (stubs/: the game can't be had here): objectives
// by name and the one shown in each display slot (0 list, 1 sidebar, 2 below name), players'
// scores, and teams by name with each player's team.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, ScoreObjective> field_96545_a = new HashMap<>();
    private final Map<String, Map<ScoreObjective, Score>> field_96544_c = new HashMap<>();
    private final ScoreObjective[] field_96541_d = new ScoreObjective[19];
    private final Map<String, ScorePlayerTeam> field_96542_e = new HashMap<>();
    private final Map<String, ScorePlayerTeam> field_96540_f = new HashMap<>();

    public ScoreObjective func_96518_b(String name) {
        return this.field_96545_a.get(name);
    }

    public ScoreObjective func_96535_a(String name, IScoreCriteria criteria) {
        if (name.length() > 16) {
            throw new IllegalArgumentException("The objective name '" + name + "' is too long!");
        }
        if (this.func_96518_b(name) != null) {
            throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
        }
        ScoreObjective objective = new ScoreObjective(this, name, criteria);
        this.field_96545_a.put(name, objective);
        return objective;
    }

    public Score func_96529_a(String username, ScoreObjective objective) {
        Map<ScoreObjective, Score> scores = this.field_96544_c.get(username);
        if (scores == null) {
            scores = new HashMap<>();
            this.field_96544_c.put(username, scores);
        }
        Score score = scores.get(objective);
        if (score == null) {
            score = new Score(this, objective, username);
            scores.put(objective, score);
        }
        return score;
    }

    public void func_96530_a(int objectiveSlot, ScoreObjective objective) {
        this.field_96541_d[objectiveSlot] = objective;
    }

    public ScoreObjective func_96539_a(int slotIn) {
        return this.field_96541_d[slotIn];
    }

    /**
     * Both team lookups always return null in this stub, since nothing fills either team map; the
     * game's Scoreboard fills them through its team-creation and team-joining methods.
     */
    public ScorePlayerTeam func_96508_e(String teamName) {
        return this.field_96542_e.get(teamName);
    }

    public ScorePlayerTeam func_96509_i(String username) {
        return this.field_96540_f.get(username);
    }
}
