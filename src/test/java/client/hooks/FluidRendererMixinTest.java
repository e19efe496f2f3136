/*
 * Places a flowing fluid block at y 100 and a still one at y 130, renders a frame, and then checks
 * the compiled chunk of each block's render chunk through RenderChunks. With XrayModule off, both
 * report false. Once it is on, the flowing one reports true and the still one stays false, which
 * matches the test name's left-out and kept fluids.
 */
package client.hooks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.Registry;
import app.linkage.XrayModule;
import launcher.GameRunner;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import testing.GlFeedback;
import testing.InGame;
import testing.RenderChunks;

@RunWith(GameRunner.class)
public class FluidRendererMixinTest {
    /**
     * The two heights put the blocks in separate 16-high render chunks: 100 / 16 falls in chunk 6
     * and 130 / 16 in chunk 8.
     */
    private static final BlockPos FLOWING = new BlockPos(0, 100, 0);
    private static final BlockPos STILL = new BlockPos(0, 130, 0);

    @After
    public void leave() {
        XrayModule module = Registry.instance.getModule(XrayModule.class);
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void whileXrayIsOnAFluidItDoesNotListIsLeftOutOfTheRenderChunksAndAListedOneIsKept() throws Exception {
        InGame.join();
        InGame.mc().field_71441_e.func_175656_a(FLOWING, Blocks.field_150358_i.func_176223_P());
        InGame.mc().field_71441_e.func_175656_a(STILL, Blocks.field_150355_j.func_176223_P());
        // A frame is rendered so the render chunks hold the placed blocks before they are read.
        GlFeedback.worldFrame(1.0F);
        assertFalse(RenderChunks.at(FLOWING).field_178590_b.func_178489_a());
        assertFalse(RenderChunks.at(STILL).field_178590_b.func_178489_a());

        Registry.instance.getModule(XrayModule.class).reset();
        // Another frame after switching the module on lets the chunks be built again under it.
        GlFeedback.worldFrame(1.0F);

        assertTrue(RenderChunks.at(FLOWING).field_178590_b.func_178489_a());
        assertFalse(RenderChunks.at(STILL).field_178590_b.func_178489_a());
    }
}
