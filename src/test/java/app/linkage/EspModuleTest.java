/*
 * Checks EspModule's static marker list and what the switched-on module does with it. addEntryOnce
 * adds a ColoredMarker only when it is absent, and addEntry on a listed marker removes it. While
 * the module is on, each marker is drawn according to its three flags, and right-clicking a block
 * in a marker's column opens a TargetScreen for it. leave switches the module off, empties the
 * list and closes any screen.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import testing.GlFeedback;
import testing.InGame;

@RunWith(GameRunner.class)
public class EspModuleTest {
    /**
     * The one registered module is shared by every test.
     */
    private final EspModule module = Registry.instance.getModule(EspModule.class);

    @After
    public void leave() {
        // Only an active module is reset, since the tests use reset to switch it on.
        if (this.module.isActive()) this.module.reset();
        EspModule.entries.clear();
        InGame.mc().func_147108_a(null);
        InGame.leave();
    }

    @Test
    public void aMarkerIsPutOnTheListOnceAndTakenOffAgain() {
        // A marker with no flag set is enough for the list checks.
        ColoredMarker marker = marker(new BlockPos(3, 64, 3), false, false, false);
        assertTrue(EspModule.addEntryOnce(marker));
        assertFalse(EspModule.addEntryOnce(marker));
        assertEquals(1, EspModule.entries.size());

        // On a marker already listed, addEntry removes it and returns true; on the now-empty list
        // it returns false.
        assertTrue(EspModule.addEntry(marker));
        assertTrue(EspModule.entries.isEmpty());
        assertFalse(EspModule.addEntry(marker));
    }

    @Test
    public void whileOnEachMarkerDrawsItsBeamItsBoxAndItsLineInItsDyeColour() throws Exception {
        InGame.join();
        InGame.mc().field_71439_g.func_70012_b(0.5, 64.0, 0.5, 0.0F, 0.0F);
        // The three markers differ only in their flags: active gives the beam, enabled the box and
        // visible the line, as the frames below show.
        ColoredMarker beam = marker(new BlockPos(-2, 64, 6), true, false, false);
        ColoredMarker box = marker(new BlockPos(3, 64, 6), false, true, false);
        ColoredMarker line = marker(new BlockPos(0, 64, 9), false, false, true);
        EspModule.addEntryOnce(beam);
        // The chat line count before switching on, to catch the one message the module prints.
        int chat = chatLines();
        this.module.reset();
        // switched on in a world it tells so in chat (a hidden text, "" here)
        assertEquals(chat + 1, chatLines());

        // RED's float components, which GlFeedback matches primitives against.
        float[] red = EnumDyeColor.RED.func_193349_f();
        GlFeedback frame = GlFeedback.worldFrame(1.0F);
        assertTrue(frame.polygons(red[0], red[1], red[2]).size() > 0);
        // The beam alone gives red polygons but no red lines.
        assertEquals(0, frame.lines(red[0], red[1], red[2]).size());

        EspModule.entries.clear();
        EspModule.addEntryOnce(box);
        frame = GlFeedback.worldFrame(1.0F);
        // The box gives 15 red line primitives plus filled polygons.
        assertEquals(15, frame.lines(red[0], red[1], red[2]).size());
        assertTrue(frame.polygons(red[0], red[1], red[2]).size() > 0);

        EspModule.entries.clear();
        EspModule.addEntryOnce(line);
        frame = GlFeedback.worldFrame(1.0F);
        // The line marker gives one red line that starts at the screen's horizontal centre, where
        // the crosshair is.
        assertEquals(1, frame.lines(red[0], red[1], red[2]).size());
        assertEquals(0, frame.polygons(red[0], red[1], red[2]).size());
        assertEquals(frame.width / 2.0, frame.lines(red[0], red[1], red[2]).get(0).vertices.get(0).x, 1.0);
    }

    @Test
    public void rightClickingABlockInAMarkersColumnOpensTheMarkersScreen() throws Exception {
        InGame.join();
        ColoredMarker marker = marker(new BlockPos(2, 70, -1), false, false, false);
        EspModule.addEntryOnce(marker);
        this.module.reset();

        // The marker stands at x 2, z -1. A block at z 0 is outside that column, so no screen
        // opens, while the block at y 63 in the same column opens one even though the marker is at
        // y 70.
        rightClick(new BlockPos(2, 63, 0));
        assertNull(InGame.mc().field_71462_r);

        rightClick(new BlockPos(2, 63, -1));
        assertTrue(InGame.mc().field_71462_r instanceof TargetScreen);
        assertSame(marker, ((TargetScreen) InGame.mc().field_71462_r).marker);
    }

    private static void rightClick(BlockPos pos) {
        // Uses the block's top face, with the hit point at the centre of that face.
        InGame.mc().field_71442_b.func_187099_a(InGame.mc().field_71439_g, InGame.mc().field_71441_e, pos, EnumFacing.UP,
                new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1.0, pos.func_177952_p() + 0.5), EnumHand.MAIN_HAND);
    }

    /**
     * Flags map as beam to active, box to enabled and line to visible.
     */
    private static ColoredMarker marker(BlockPos pos, boolean beam, boolean box, boolean line) {
        ColoredMarker marker = new ColoredMarker();
        marker.position = pos;
        marker.color = EnumDyeColor.RED;
        marker.active = beam;
        marker.enabled = box;
        marker.visible = line;
        return marker;
    }

    private static int chatLines() {
        return InGame.mc().field_71456_v.func_146158_b().printedLines().size();
    }
}
