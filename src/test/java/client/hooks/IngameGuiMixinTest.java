/*
 * Draws the HUD through Screen and checks three parts that BackgroundModule can hide, each behind
 * its own toggle: the potion effect boxes, the portal tint and the sidebar objective.
 * ModuleSettings can also hide the potion effects, through its hidePotionEffects toggle. Pixels
 * are sampled with Screen.rgbAt and drawn texts are captured with DrawnText. leave sets the
 * toggles back to true, true, true and false, then switches off any module that is on, so each
 * test starts from the defaults.
 */
package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.BackgroundModule;
import app.linkage.ModuleSettings;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.IScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.math.BlockPos;
import testing.DrawnText;
import testing.InGame;
import testing.Screen;

@RunWith(GameRunner.class)
public class IngameGuiMixinTest {
    private final BackgroundModule noRender = Registry.instance.getModule(BackgroundModule.class);
    private final ModuleSettings hud = Registry.instance.getModule(ModuleSettings.class);
    private DrawnText text;

    /** Starts with both modules off, no screen open and the debug screen closed, whatever ran before. */
    @Before
    public void plainHud() {
        if (noRender.isActive()) noRender.reset();
        if (hud.isActive()) hud.reset();
        InGame.mc().func_147108_a(null);
        InGame.mc().field_71474_y.field_74330_P = false;
    }

    @After
    public void leave() {
        if (text != null) text.uninstall();
        noRender.potionEffects.setValue(true);
        noRender.scoreboard.setValue(true);
        noRender.portal.setValue(true);
        hud.hidePotionEffects.setValue(false);
        if (noRender.isActive()) noRender.reset();
        if (hud.isActive()) hud.reset();
        InGame.leave();
    }

    @Test
    public void thePotionEffectsAreLeftOutWhileEitherModuleHidesThem() throws Exception {
        InGame.join();
        // The effect lasts 600 ticks, far longer than the test runs, so it is active at every
        // draw.
        InGame.mc().field_71439_g.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 600));
        // the effect's box in the top right corner
        int x = Screen.scaledWidth() - 12;
        Screen.drawHud();
        // A red channel above 20 marks the drawn box; 0 means it was left out.
        assertTrue(Screen.rgbAt(x, 12)[0] > 20);

        noRender.reset();
        Screen.drawHud();
        assertEquals(0, Screen.rgbAt(x, 12)[0]);

        // With the module's toggle off, the effects come back even though the module is on.
        noRender.potionEffects.setValue(false);
        Screen.drawHud();
        assertTrue(Screen.rgbAt(x, 12)[0] > 20);

        // the HUD settings module hides them too, with its own toggle
        hud.reset();
        Screen.drawHud();
        // Switched on with hidePotionEffects still false, the HUD settings module leaves them
        // shown.
        assertTrue(Screen.rgbAt(x, 12)[0] > 20);
        hud.hidePotionEffects.setValue(true);
        Screen.drawHud();
        assertEquals(0, Screen.rgbAt(x, 12)[0]);
    }

    @Test
    public void thePortalTintIsLeftOutWhileTheModuleHidesIt() throws Exception {
        InGame.join();
        Minecraft mc = InGame.mc();
        // A portal block is placed where the player stands, and the player then spends five ticks
        // in it.
        mc.field_71441_e.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150427_aO.func_176223_P());
        for (int i = 0; i < 5; i++) InGame.tick();
        // The player's portal value must build above zero before the tint is drawn at all.
        assertTrue(mc.field_71439_g.field_71086_bY > 0.0F);
        int x = Screen.scaledWidth() / 2;
        int y = Screen.scaledHeight() / 3;

        Screen.drawHud();
        int[] tinted = Screen.rgbAt(x, y);
        // The tint is purple: red and blue both above green at a point a third of the way down the
        // centre.
        assertTrue(tinted[2] > tinted[1] && tinted[0] > tinted[1]);

        noRender.reset();
        Screen.drawHud();
        // Hidden, the sampled point has no blue left.
        assertEquals(0, Screen.rgbAt(x, y)[2]);

        noRender.portal.setValue(false);
        Screen.drawHud();
        assertTrue(Screen.rgbAt(x, y)[2] > 0);
    }

    @Test
    public void theSidebarObjectiveIsLeftOutWhileTheModuleHidesIt() throws Exception {
        InGame.join();
        Scoreboard scoreboard = InGame.mc().field_71441_e.func_96441_U();
        ScoreObjective objective = scoreboard.func_96535_a("kills", IScoreCriteria.field_96641_b);
        objective.func_96681_a("Kills today");
        // Display slot 1 is the sidebar.
        scoreboard.func_96530_a(1, objective);
        text = DrawnText.install();

        Screen.drawHud();
        assertTrue(text.texts().contains("Kills today"));

        noRender.reset();
        // Captured lines are cleared so that only this draw's texts count.
        text.lines.clear();
        Screen.drawHud();
        assertFalse(text.texts().contains("Kills today"));

        noRender.scoreboard.setValue(false);
        Screen.drawHud();
        // The cleared capture held no title before this draw, so finding it proves this draw
        // showed it again.
        assertTrue(text.texts().contains("Kills today"));
        // The sidebar slot is emptied again at the end of the test.
        scoreboard.func_96530_a(1, null);
    }
}
