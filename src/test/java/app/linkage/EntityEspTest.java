/*
 * Checks what EntityEsp draws by capturing one world frame through GlFeedback and counting line
 * primitives in each colour. Each test puts the player at 0.5, 64, 0.5 with yaw and pitch 0 and
 * spawns entities a few blocks away. It then sets the module's toggles and calls reset to switch
 * the module on. leave switches it off again and restores the settings the tests start from:
 * players, mobs and crystals off, animals and tracer on, range 1.5.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.opengl.GL11;

import com.mojang.authlib.GameProfile;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.passive.EntityLlama;
import testing.GlFeedback;
import testing.InGame;

@RunWith(GameRunner.class)
public class EntityEspTest {
    /**
     * The one registered module is shared by every test, so its settings carry over unless leave
     * restores them.
     */
    private final EntityEsp module = Registry.instance.getModule(EntityEsp.class);

    @After
    public void leave() {
        // Only an active module is reset, since the tests use reset to switch it on.
        if (this.module.isActive()) this.module.reset();
        for (BooleanLinkageCall toggle : new BooleanLinkageCall[] {this.module.checkPlayers, this.module.checkMobs, this.module.checkCrystals}) {
            toggle.setValue(false);
        }
        this.module.checkAnimals.setValue(true);
        this.module.drawTracer.setValue(true);
        this.module.range.setValue(1.5);
        // Drops the name the friend test adds, so later tests see no friend.
        Registry.friends.remove("Friend");
        InGame.leave();
    }

    @Test
    public void whileOnAnotherPlayerGetsALineFromTheCrosshairToItsFeetAndUpItsHeightInThePlayerColour() throws Exception {
        joinFacingSouth();
        // The other player stands five blocks straight ahead, so its feet project onto the
        // screen's vertical centre line.
        spawn(new EntityOtherPlayerMP(InGame.mc().field_71441_e, new GameProfile(UUID.randomUUID(), "Other")), 0.5, 5.5);
        this.module.reset();

        GlFeedback frame = GlFeedback.worldFrame(1.0F);

        // Only pure red lines are taken, the colour this non-friend player is drawn in.
        List<GlFeedback.Primitive> lines = frame.lines(1.0F, 0.0F, 0.0F);
        // a loop of four points: the crosshair, the feet, the top of the head, the feet again
        assertEquals(lines.toString(), 4, lines.size());
        GlFeedback.Vertex crosshair = lines.get(0).vertices.get(0);
        GlFeedback.Vertex feet = lines.get(0).vertices.get(1);
        // The second primitive ends at the top of the head; the later ones lead back to the feet.
        GlFeedback.Vertex head = lines.get(1).vertices.get(1);
        assertEquals(frame.width / 2.0, crosshair.x, 1.0);
        assertEquals(frame.height / 2.0, crosshair.y, 1.0);
        assertEquals(frame.width / 2.0, feet.x, 1.0);
        // The feet lie below eye level and the head top above it, so they fall on opposite sides
        // of the crosshair.
        assertTrue(feet.y < crosshair.y && head.y > crosshair.y);
        assertEquals(feet.x, head.x, 1.0);
        // the line width is the range slider's
        assertEquals(1.5F, GL11.glGetFloat(GL11.GL_LINE_WIDTH), 0.0F);
    }

    @Test
    public void eachKindHasItsToggleAndColourAndByDefaultOnlyPlayersAreShown() throws Exception {
        joinFacingSouth();
        spawn(new EntityLlama(InGame.mc().field_71441_e), -1.5, 5.5);
        spawn(new EntityEnderman(InGame.mc().field_71441_e), 2.5, 5.5);
        spawn(new EntityEnderCrystal(InGame.mc().field_71441_e), 0.5, 8.5);
        // The friend stands straight ahead, the llama to one side, the enderman to the other and
        // the crystal three blocks further back.
        spawn(new EntityOtherPlayerMP(InGame.mc().field_71441_e, new GameProfile(UUID.randomUUID(), "Friend")), 0.5, 5.5);
        Registry.friends.add("Friend");
        this.module.reset();

        GlFeedback frame = GlFeedback.worldFrame(1.0F);
        // the friend's line is in the team colour (a hidden one: a colour that shifts with the time), not red
        assertEquals(frame.primitives.toString(), 4, allLines(frame));
        assertEquals(0, lines(frame, this.module.defaultPlayerColor).size());
        assertEquals(0, lines(frame, this.module.playerColor).size());
        assertEquals(0, lines(frame, this.module.hostileColor).size());
        assertEquals(0, lines(frame, this.module.crystalColor).size());

        // Flipping all four toggles changes which kinds are drawn. The llama, the enderman and the
        // crystal then get four lines each and the friend none, 12 in all.
        this.module.checkPlayers.setValue(true);
        this.module.checkMobs.setValue(true);
        this.module.checkCrystals.setValue(true);
        this.module.checkAnimals.setValue(false);
        frame = GlFeedback.worldFrame(1.0F);
        // passive creatures in the first colour, hostile ones in the second, crystals in theirs; players now hidden
        assertEquals(4, lines(frame, this.module.playerColor).size());
        assertEquals(4, lines(frame, this.module.hostileColor).size());
        assertEquals(4, lines(frame, this.module.crystalColor).size());
        assertEquals(12, allLines(frame));
    }

    @Test
    public void withoutTheHeightLineOnlyTheTracerIsDrawnAndTheOwnMountIsLeftOut() throws Exception {
        joinFacingSouth();
        EntityOtherPlayerMP other = new EntityOtherPlayerMP(InGame.mc().field_71441_e, new GameProfile(UUID.randomUUID(), "Other"));
        spawn(other, 0.5, 5.5);
        EntityLlama mount = new EntityLlama(InGame.mc().field_71441_e);
        spawn(mount, 0.5, 0.5);
        // With the llama set up as the player's own mount at the player's spot, it must give no
        // lines in playerColor.
        InGame.mc().field_71439_g.func_184205_a(mount, true);
        this.module.checkPlayers.setValue(true);
        this.module.drawTracer.setValue(false);
        this.module.reset();

        GlFeedback frame = GlFeedback.worldFrame(1.0F);

        // the loop of two points: there and back
        assertEquals(2, frame.lines(1.0F, 0.0F, 0.0F).size());
        assertEquals(0, lines(frame, this.module.playerColor).size());
    }

    @Test
    public void withEveryKindSwitchedOffNothingIsDrawnAndTheGlStateIsLeftAlone() throws Exception {
        joinFacingSouth();
        spawn(new EntityOtherPlayerMP(InGame.mc().field_71441_e, new GameProfile(UUID.randomUUID(), "Other")), 0.5, 5.5);
        this.module.checkAnimals.setValue(false);
        this.module.range.setValue(3.0);
        // The line width is set to 1 first, so the check after the frame shows the module left it
        // alone despite range 3.
        GL11.glLineWidth(1.0F);
        this.module.reset();

        GlFeedback frame = GlFeedback.worldFrame(1.0F);

        // With checkAnimals off as well as the three toggles leave clears, not even the other
        // player is drawn.
        assertEquals(0, frame.lines(1.0F, 0.0F, 0.0F).size());
        assertEquals(1.0F, GL11.glGetFloat(GL11.GL_LINE_WIDTH), 0.0F);
    }

    /**
     * Counts GL_LINES primitives of any colour.
     */
    private static int allLines(GlFeedback frame) {
        int n = 0;
        for (GlFeedback.Primitive primitive : frame.primitives) {
            if (primitive.kind == GL11.GL_LINES) n++;
        }
        return n;
    }

    private static List<GlFeedback.Primitive> lines(GlFeedback frame, ColorLabel label) {
        Color color = label.toColor();
        // Turns the label's 0 to 255 components into the 0 to 1 floats that GlFeedback matches
        // against.
        return frame.lines(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F);
    }

    private static void joinFacingSouth() throws Exception {
        InGame.join();
        // With yaw 0 the view runs along increasing z, where every spawned entity stands.
        InGame.mc().field_71439_g.func_70012_b(0.5, 64.0, 0.5, 0.0F, 0.0F);
    }

    private static void spawn(Entity entity, double x, double z) {
        // Height 64 puts each entity on the player's level.
        entity.func_70012_b(x, 64.0, z, 0.0F, 0.0F);
        InGame.mc().field_71441_e.func_72838_d(entity);
    }
}
