/*
 * Checks that the module prints the player's rounded position once on death, and only again after
 * health has risen above five.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.ChatLine;
import testing.InGame;

@RunWith(GameRunner.class)
public class PositionReporterTest {
    @After
    public void leave() {
        PositionReporter module = Registry.instance.getModule(PositionReporter.class);
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void onDeathThePositionIsPrintedOnceAndAgainOnlyAfterHealthWasBackAboveFive() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        List<ChatLine> chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        int lines = chat.size();
        // Rounding gives -2, 64 and 3, which join to the expected "-2643".
        player.func_70107_b(-2.4, 64.0, 2.6);
        Registry.instance.getModule(PositionReporter.class).reset();

        InGame.tick();
        assertEquals(lines, chat.size());
        player.func_70606_j(0.0F);
        InGame.tick();
        // Two ticks at zero health still give one line, so the line is not repeated while the
        // player stays dead.
        InGame.tick();
        assertEquals(lines + 1, chat.size());
        // the separators are hidden strings, "" here: x, y and z rounded, one after the other
        assertEquals("-2643", chat.get(0).func_151461_a().func_150260_c());

        // Health of exactly 5 does not re-arm the module, so the next death prints nothing.
        player.func_70606_j(5.0F);
        InGame.tick();
        player.func_70606_j(0.0F);
        InGame.tick();
        assertEquals(lines + 1, chat.size());

        // Health of 6 re-arms it, so the next death prints a second line.
        player.func_70606_j(6.0F);
        InGame.tick();
        player.func_70606_j(0.0F);
        InGame.tick();
        assertEquals(lines + 2, chat.size());
    }
}
