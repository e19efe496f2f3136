package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.renderer.chunk.RenderChunk;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import testing.GlFeedback;
import testing.InGame;
import testing.RenderChunks;

@RunWith(GameRunner.class)
public class XrayModuleTest {
    private final XrayModule module = Registry.instance.getModule(XrayModule.class);

    @Before
    public void firstTimeThisSession() {
        XrayModule.enabled = false;
    }

    @After
    public void leave() {
        if (this.module.isActive()) this.module.reset();
        InGame.mc().field_71474_y.field_74333_Y = 1.0F;
        InGame.leave();
    }

    @Test
    public void itListsTheOresBedrockAndStillLiquidsButNotStone() {
        for (net.minecraft.block.Block block : new net.minecraft.block.Block[] {Blocks.field_150482_ag, Blocks.field_150365_q,
                Blocks.field_150357_h, Blocks.field_150353_l, Blocks.field_150355_j}) {
            assertTrue(XrayModule.isListedBlock(block));
        }
        assertFalse(XrayModule.isListedBlock(Blocks.field_150348_b));
        assertFalse(XrayModule.isListedBlock(Blocks.field_150350_a));
    }

    @Test
    public void whileOnTheWorldIsFullBrightAndSwitchedOffItIsBackToNormal() throws Exception {
        InGame.join();
        this.module.reset();
        InGame.tick();
        assertEquals(1000.0F, InGame.mc().field_71474_y.field_74333_Y, 0.0F);

        this.module.reset();
        assertEquals(1.0F, InGame.mc().field_71474_y.field_74333_Y, 0.0F);
        InGame.tick();
        assertEquals(1.0F, InGame.mc().field_71474_y.field_74333_Y, 0.0F);
    }

    @Test
    public void switchingItOnOrOffHasTheWorldsRenderChunksMadeAnew() throws Exception {
        InGame.join();
        GlFeedback.worldFrame(1.0F);
        BlockPos floor = new BlockPos(0, 63, 0);
        RenderChunk before = RenderChunks.at(floor);
        GlFeedback.worldFrame(1.0F);
        assertSame(before, RenderChunks.at(floor));

        this.module.reset();
        GlFeedback.worldFrame(1.0F);
        RenderChunk on = RenderChunks.at(floor);
        assertNotSame(before, on);
        assertFalse(on.field_178590_b.func_178489_a());

        this.module.reset();
        GlFeedback.worldFrame(1.0F);
        assertNotSame(on, RenderChunks.at(floor));
    }

    @Test
    public void theHintIsPrintedTheFirstTimeItIsSwitchedOnInAWorldOnly() throws Exception {
        this.module.reset();
        this.module.reset();
        InGame.join();
        int lines = chatLines();

        this.module.reset();
        assertEquals(lines + 1, chatLines());
        this.module.reset();
        this.module.reset();
        assertEquals(lines + 1, chatLines());
    }

    private static int chatLines() {
        return InGame.mc().field_71456_v.func_146158_b().printedLines().size();
    }
}
