/*
 * Checks that the ConfigScreen2 module widens another player's debug hitbox by its slider value on
 * each side, but only while the module is active and its expand toggle is on. Each test places a
 * player 3 blocks ahead, sets the render manager flag, and measures in pixels how far the white
 * lines of a drawn world frame spread. After each test, leave puts the slider back to 0.2 and
 * expand back to true, switches the module off, and clears the flag.
 */
package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.mojang.authlib.GameProfile;

import app.linkage.ConfigScreen2;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import testing.GlFeedback;
import testing.InGame;

@RunWith(GameRunner.class)
public class RenderManagerMixinTest {
    private final ConfigScreen2 module = Registry.instance.getModule(ConfigScreen2.class);

    @After
    public void leave() {
        this.module.slider.setValue(0.2);
        this.module.expand.setValue(true);
        // reset toggles the module (the first test turns it on with it), so it is only called
        // while active, which leaves it off for the next test.
        if (this.module.isActive()) this.module.reset();
        InGame.mc().func_175598_ae().func_178629_b(false);
        InGame.leave();
    }

    @Test
    public void whileOnTheF3BHitboxIsDrawnGrownByTheSliderOnEachSide() {
        otherPlayerAhead();
        InGame.mc().func_175598_ae().func_178629_b(true);
        double plain = hitboxWidth();

        this.module.reset();
        double grown = hitboxWidth();
        this.module.slider.setValue(0.5);
        double grownMore = hitboxWidth();

        // the box is 0.6 wide; seen from 3 blocks its width on screen grows with it
        assertTrue(plain + " " + grown, grown > plain * 1.4);
        // At 0.5 the box is 0.6 + 2 × 0.5 = 1.6 wide against 1.0 at 0.2, a ratio of 1.6, so its
        // width on screen stays above 1.4 times the earlier one.
        assertTrue(grown + " " + grownMore, grownMore > grown * 1.4);
    }

    @Test
    public void withItsBoxToggleOffOrWhileOffTheHitboxIsTheGamesOwn() {
        otherPlayerAhead();
        InGame.mc().func_175598_ae().func_178629_b(true);
        double plain = hitboxWidth();

        // With the module off, the slider alone changes nothing.
        this.module.slider.setValue(0.5);
        assertEquals(plain, hitboxWidth(), 0.01);
        this.module.reset();
        // Active but with expand off, the game's own box is drawn again.
        this.module.expand.setValue(false);
        assertEquals(plain, hitboxWidth(), 0.01);
    }

    /** How wide, in pixels, the white lines of the frame (the debug hitbox) spread. */
    private static double hitboxWidth() {
        GlFeedback frame = GlFeedback.worldFrame(1.0F);
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (GlFeedback.Primitive line : frame.lines(1.0F, 1.0F, 1.0F)) {
            for (GlFeedback.Vertex vertex : line.vertices) {
                min = Math.min(min, vertex.x);
                max = Math.max(max, vertex.x);
            }
        }
        // This also fails when no white line was found, since min then stays at Double.MAX_VALUE
        // and max at its negative.
        assertTrue("no hitbox drawn", max > min);
        return max - min;
    }

    private static void otherPlayerAhead() {
        InGame.join();
        // Yaw and pitch 0 face the player along +z, toward the spot where the other player is
        // placed.
        InGame.mc().field_71439_g.field_70177_z = 0.0F;
        InGame.mc().field_71439_g.field_70125_A = 0.0F;
        EntityOtherPlayerMP other = new EntityOtherPlayerMP(InGame.mc().field_71441_e, new GameProfile(UUID.randomUUID(), "Other"));
        other.func_70107_b(0.5, 64.0, 3.5);
        InGame.mc().field_71441_e.func_72838_d(other);
    }
}
