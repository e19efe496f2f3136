/*
 * Checks the mod's entity-render hooks through its event bus, with this test object subscribed to
 * three events: EntityWrappers.EntityHolder for the name tag, EmptyHolder for the outline pass and
 * EntityTracker for the team colour. Each handler answers from fields that the test sets before
 * drawing. anotherPlayer joins, spawns a player named Other and installs text capture. On the
 * first call only, it also adds a ColourSeen layer to the player renderer. render draws that
 * player through the render manager, and the asserts read the captured strings or the colour.
 * leave unsubscribes, uninstalls the capture and clears the outline flag.
 */
package client.hooks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.mojang.authlib.GameProfile;

import app.linkage.EntityTracker;
import app.linkage.EntityWrappers;
import app.linkage.EventBus;
import app.linkage.EventHandler;
import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import testing.DrawnText;
import testing.InGame;
import testing.Screen;

@RunWith(GameRunner.class)
public class RenderMixinTest {
    /** A last layer of the player renderer that notes the GL colour the layers are drawn in. */
    private static final class ColourSeen implements LayerRenderer<AbstractClientPlayer> {
        /**
         * Null until the layer is first drawn; each draw overwrites it with the colour current at
         * that moment.
         */
        float[] colour;

        @Override
        public void func_177141_a(AbstractClientPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            colour = Screen.currentColor();
        }

        @Override
        public boolean func_177142_b() {
            return false;
        }
    }

    /**
     * Static because the layer is added to the shared player renderer only once; one per test
     * would stack more layers.
     */
    private static ColourSeen colourSeen;
    private DrawnText text;
    private boolean hideNames;
    private boolean outlines;
    /**
     * Null leaves the team-colour event alone; a value is handed on as 0xRRGGBB.
     */
    private Integer outlineColour;
    private Entity named;

    @After
    public void leave() {
        EventBus.unregisterAll(this);
        if (text != null) text.uninstall();
        InGame.mc().func_175598_ae().func_178632_c(false);
        InGame.leave();
    }

    @Test
    public void aSubscriberOfTheNameTagEventCanLeaveAnEntitysNameTagOut() throws Exception {
        EntityOtherPlayerMP other = anotherPlayer();
        // Subscribes this object, so the three handlers below receive the events fired while
        // render runs.
        EventBus.dispatchToAll(this);

        render(other);
        assertTrue(nameDrawn());
        // The name-tag event carries the entity whose tag is about to be drawn.
        assertSame(other, named);

        hideNames = true;
        // Cleared so that text from the earlier draw can't satisfy the next check.
        text.lines.clear();
        render(other);
        assertFalse(nameDrawn());
    }

    @Test
    public void theOutlineEventDecidesWhetherTheEntityIsDrawnAsInTheOutlinePassWithoutItsName() throws Exception {
        EntityOtherPlayerMP other = anotherPlayer();
        EventBus.dispatchToAll(this);
        // the game's own outline flag is not what counts: the event's answer is
        InGame.mc().func_175598_ae().func_178632_c(true);
        render(other);
        assertTrue(nameDrawn());

        // With the game's flag off, only the event's answer can remove the name.
        InGame.mc().func_175598_ae().func_178632_c(false);
        outlines = true;
        text.lines.clear();
        render(other);
        assertFalse(nameDrawn());
    }

    @Test
    public void aSubscriberOfTheTeamColourEventCanGiveTheOutlineItsColour() throws Exception {
        EntityOtherPlayerMP other = anotherPlayer();
        EventBus.dispatchToAll(this);
        InGame.mc().func_175598_ae().func_178632_c(true);

        render(other);
        // no team: white
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 1.0F}, colourSeen.colour, 0.01F);

        // 0x00FF00 is red 0, green 255, blue 0, so the layer should see (0, 1, 0, 1).
        outlineColour = 0x00FF00;
        render(other);
        assertArrayEquals(new float[] {0.0F, 1.0F, 0.0F, 1.0F}, colourSeen.colour, 0.01F);
    }

    @EventHandler
    public void onNameTag(EntityWrappers.EntityHolder event) {
        named = event.entity;
        // Enabling the event makes the hook leave the tag out; left disabled, the tag is drawn as
        // usual.
        if (hideNames) event.setEnabled(true);
    }

    @EventHandler
    public void onOutlines(EntityWrappers.EmptyHolder event) {
        if (outlines) event.setEnabled(true);
    }

    @EventHandler
    public void onTeamColour(EntityTracker event) {
        if (outlineColour != null) {
            // The colour is handed over in trackedIndex, and it only counts once the event is
            // enabled.
            event.trackedIndex = outlineColour;
            event.setEnabled(true);
        }
    }

    private boolean nameDrawn() {
        for (String line : text.texts()) {
            // The player's profile name is "Other", so any captured string containing it counts as
            // the name tag.
            if (line.contains("Other")) return true;
        }
        return false;
    }

    /** Another player, two blocks ahead; the font renderer and the player renderer's last layer note what is drawn. */
    private EntityOtherPlayerMP anotherPlayer() {
        InGame.join();
        Minecraft mc = InGame.mc();
        EntityOtherPlayerMP other = new EntityOtherPlayerMP(mc.field_71441_e, new GameProfile(UUID.randomUUID(), "Other"));
        other.func_70107_b(0.5, 64.0, 2.5);
        mc.field_71441_e.func_72838_d(other);
        if (colourSeen == null) {
            colourSeen = new ColourSeen();
            ((RenderPlayer) (Object) mc.func_175598_ae().<Entity>func_78713_a(other)).func_177094_a(colourSeen);
        }
        // A fresh capture each test; leave uninstalls it, so lines only hold this test's text.
        text = DrawnText.install();
        return other;
    }

    /** Draws the player as the world's render pass draws each entity. */
    private static void render(EntityOtherPlayerMP other) {
        Minecraft mc = InGame.mc();
        mc.func_175607_a(mc.field_71439_g);
        mc.func_175598_ae().func_180597_a(mc.field_71441_e, mc.field_71466_p, mc.field_71439_g, null, mc.field_71474_y, 1.0F);
        mc.func_175598_ae().func_188388_a(other, 1.0F, false);
    }
}
