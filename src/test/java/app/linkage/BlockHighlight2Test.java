/*
 * Checks in a running game that the module, once switched on, finds the blocks registered with
 * addBlock while the world is rebuilt and keeps their positions in the static pendingPositions
 * set. It draws a line to each found block in its colour, and an outlined, filled box when
 * outlineSetting is on. Each test places one ore block near the player and toggles the module with
 * reset(). It then counts green lines and polygons in one captured world frame. Settings, the
 * registered block and the found positions are static or shared, so leave() puts each one back.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import testing.GlFeedback;
import testing.InGame;

@RunWith(GameRunner.class)
public class BlockHighlight2Test {
    /**
     * About 7.6 blocks from the player's start at (0.5, 64, 0.5), well inside the limit of 128
     * blocks at range 1.0.
     */
    private static final BlockPos ORE = new BlockPos(2, 64, 8);

    private final BlockHighlight2 module = Registry.instance.getModule(BlockHighlight2.class);

    @After
    public void leave() {
        if (this.module.isActive()) this.module.reset();
        this.module.outlineSetting.setValue(false);
        this.module.boxSetting.setValue(true);
        this.module.rangeSetting.setValue(1.0);
        // Unregisters the ore so that later tests do not search for it.
        BlockHighlight2.removeBlock(Blocks.field_150482_ag);
        BlockHighlight2.pendingPositions.clear();
        InGame.leave();
    }

    @Test
    public void switchedOnItFindsTheSearchedBlocksAsTheWorldIsRebuiltAndDrawsALineToEachInItsColour() throws Exception {
        joinNearOre();
        int chat = chatLines();

        this.module.reset();
        GlFeedback frame = GlFeedback.worldFrame(1.0F);

        // a note in chat (a hidden text, "" here), and the render chunks rebuilt: the ore is found, the stone is not
        assertEquals(chat + 1, chatLines());
        assertEquals(1, BlockHighlight2.pendingPositions.size());
        assertTrue(BlockHighlight2.pendingPositions.contains(ORE));
        // Green is (0, 1, 0) in the frame's float colours, the same colour as the 0, 255, 0 passed
        // to ColorLabel.
        assertEquals(1, frame.lines(0.0F, 1.0F, 0.0F).size());
        // The line starts at the horizontal middle of the screen, within one pixel.
        assertEquals(frame.width / 2.0, frame.lines(0.0F, 1.0F, 0.0F).get(0).vertices.get(0).x, 1.0);

        this.module.outlineSetting.setValue(true);
        frame = GlFeedback.worldFrame(1.0F);
        // the line and the outline of the block's box, with a see-through fill
        assertEquals(16, frame.lines(0.0F, 1.0F, 0.0F).size());
        assertTrue(frame.polygons(0.0F, 1.0F, 0.0F).size() > 0);

        this.module.boxSetting.setValue(false);
        frame = GlFeedback.worldFrame(1.0F);
        // With boxSetting off, one of the 16 green lines goes, which leaves 15.
        assertEquals(15, frame.lines(0.0F, 1.0F, 0.0F).size());
    }

    @Test
    public void aFoundBlockIsDrawnOnlyWithinRangeAndWhileItIsStillASearchedBlock() throws Exception {
        joinNearOre();
        this.module.reset();
        GlFeedback.worldFrame(1.0F);

        // within 128 blocks times the range setting, measured level with the player
        InGame.mc().field_71439_g.func_70012_b(131.0, 64.0, 8.5, 0.0F, 0.0F);
        assertEquals(0, GlFeedback.worldFrame(1.0F).lines(0.0F, 1.0F, 0.0F).size());
        this.module.rangeSetting.setValue(2.0);
        assertEquals(1, GlFeedback.worldFrame(1.0F).lines(0.0F, 1.0F, 0.0F).size());

        // The found position now holds stone, which is not searched for, so its line is no longer
        // drawn.
        InGame.mc().field_71441_e.func_175656_a(ORE, Blocks.field_150348_b.func_176223_P());
        assertEquals(0, GlFeedback.worldFrame(1.0F).lines(0.0F, 1.0F, 0.0F).size());
    }

    @Test
    public void switchedOffItForgetsWhatItFoundAndDrawsNothing() throws Exception {
        joinNearOre();
        this.module.reset();
        // The second reset() switches the module off again, and that must empty the found
        // positions.
        this.module.reset();

        assertTrue(BlockHighlight2.pendingPositions.isEmpty());
        assertEquals(0, GlFeedback.worldFrame(1.0F).lines(0.0F, 1.0F, 0.0F).size());
    }

    /** Diamond ore searched for in green, one block in the world near the player. */
    private static void joinNearOre() throws Exception {
        InGame.join();
        InGame.mc().field_71439_g.func_70012_b(0.5, 64.0, 0.5, 0.0F, 0.0F);
        InGame.mc().field_71441_e.func_175656_a(ORE, Blocks.field_150482_ag.func_176223_P());
        BlockHighlight2.addBlock(Blocks.field_150482_ag, new ColorLabel("", "", 0, 255, 0, ""));
        // Draws one frame so the world is built before a test switches the module on.
        GlFeedback.worldFrame(1.0F);
    }

    private static int chatLines() {
        // Counts the chat lines printed so far, so a test can spot the note the module prints when
        // it is switched on.
        return InGame.mc().field_71456_v.func_146158_b().printedLines().size();
    }
}
