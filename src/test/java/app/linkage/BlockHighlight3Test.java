/*
 * Checks in a running game that the module boxes the block under the crosshair in red, filling and
 * outlining both the whole block and the face the ray hit. Fill and outline each have their own
 * toggle. lookAtTheBlock places stone ahead of the player and recomputes what the crosshair hits.
 * Each test then toggles the module with reset() and counts red lines and polygons in one captured
 * frame. leave() switches the module off and turns both toggles back on, since the instance is
 * shared.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import testing.GlFeedback;
import testing.InGame;

@RunWith(GameRunner.class)
public class BlockHighlight3Test {
    /**
     * Straight ahead of the player's start at (0.5, 64, 0.5) with yaw 0, so the ray meets the face
     * asserted below as NORTH.
     */
    private static final BlockPos BLOCK = new BlockPos(0, 64, 3);

    private final BlockHighlight3 module = Registry.instance.getModule(BlockHighlight3.class);

    @After
    public void leave() {
        if (this.module.isActive()) this.module.reset();
        this.module.fillSetting.setValue(true);
        this.module.outlineSetting.setValue(true);
        InGame.leave();
    }

    @Test
    public void theBlockUnderTheCrosshairIsBoxedInRedAndItsHitFaceToo() throws Exception {
        lookAtTheBlock();
        // Checks the setup first, so a failure here points at the crosshair rather than at the
        // module.
        assertEquals(RayTraceResult.Type.BLOCK, InGame.mc().field_71476_x.field_72313_a);
        assertEquals(BLOCK, InGame.mc().field_71476_x.func_178782_a());
        assertEquals(EnumFacing.NORTH, InGame.mc().field_71476_x.field_178784_b);
        this.module.reset();

        GlFeedback frame = GlFeedback.worldFrame(1.0F);

        // its mode names are hidden strings ("" here): the mode setting matches the unit-box mode and the face
        // mode both, so the unit box and the flattened hit face are each filled and outlined
        assertEquals(frame.lines(1.0F, 0.0F, 0.0F).toString(), 30, frame.lines(1.0F, 0.0F, 0.0F).size());
        assertTrue(frame.polygons(1.0F, 0.0F, 0.0F).size() > 0);
    }

    @Test
    public void theFillAndTheOutlineEachHaveTheirToggle() throws Exception {
        lookAtTheBlock();
        this.module.reset();
        this.module.fillSetting.setValue(false);
        GlFeedback frame = GlFeedback.worldFrame(1.0F);
        // With fill off, all 30 outline lines stay and there are no polygons; with the outline off
        // below, the polygons stay and there are no lines.
        assertEquals(0, frame.polygons(1.0F, 0.0F, 0.0F).size());
        assertEquals(30, frame.lines(1.0F, 0.0F, 0.0F).size());

        this.module.fillSetting.setValue(true);
        this.module.outlineSetting.setValue(false);
        frame = GlFeedback.worldFrame(1.0F);
        assertEquals(0, frame.lines(1.0F, 0.0F, 0.0F).size());
        assertTrue(frame.polygons(1.0F, 0.0F, 0.0F).size() > 0);
    }

    @Test
    public void nothingIsDrawnWithTheCrosshairOnNoBlockOrWhileOff() throws Exception {
        lookAtTheBlock();
        GlFeedback frame = GlFeedback.worldFrame(1.0F);
        // The module is still off here, so nothing red is drawn even with the crosshair on stone.
        assertEquals(0, frame.lines(1.0F, 0.0F, 0.0F).size());

        this.module.reset();
        // Air goes at the block and pitch is set to -30, looking up, then the hit is recomputed so
        // the crosshair rests on no block.
        InGame.mc().field_71441_e.func_175656_a(BLOCK, Blocks.field_150350_a.func_176223_P());
        InGame.mc().field_71439_g.field_70125_A = -30.0F;
        InGame.mc().field_71460_t.func_78473_a(1.0F);
        frame = GlFeedback.worldFrame(1.0F);
        assertEquals(0, frame.lines(1.0F, 0.0F, 0.0F).size());
        assertEquals(0, frame.polygons(1.0F, 0.0F, 0.0F).size());
    }

    /** A stone block three blocks ahead, the crosshair on its near (north) face, as the game finds it each frame. */
    private static void lookAtTheBlock() throws Exception {
        InGame.join();
        Minecraft mc = InGame.mc();
        mc.field_71441_e.func_175656_a(BLOCK, Blocks.field_150348_b.func_176223_P());
        mc.field_71439_g.func_70012_b(0.5, 64.0, 0.5, 0.0F, 20.0F);
        mc.func_175607_a(mc.field_71439_g);
        // Recomputes the hit now rather than waiting for a frame, so the tests can assert it
        // before drawing.
        mc.field_71460_t.func_78473_a(1.0F);
    }
}
