package client.hooks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.Registry;
import app.linkage.XrayModule;
import launcher.GameRunner;
import net.minecraft.client.renderer.chunk.CompiledChunk;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import testing.GlFeedback;
import testing.InGame;
import testing.RenderChunks;

@RunWith(GameRunner.class)
public class VisGraphMixinTest {
    @After
    public void leave() {
        XrayModule module = Registry.instance.getModule(XrayModule.class);
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void whileXrayIsOnASectionOfSolidStoneIsSeenThroughInsteadOfHidingWhatIsBehindIt() throws Exception {
        InGame.join();
        for (int x = 0; x < 16; x++) {
            for (int y = 96; y < 112; y++) {
                for (int z = 0; z < 16; z++) {
                    InGame.mc().field_71441_e.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
                }
            }
        }
        GlFeedback.worldFrame(1.0F);
        CompiledChunk solid = RenderChunks.at(new BlockPos(0, 96, 0)).field_178590_b;
        assertFalse(solid.func_178495_a(EnumFacing.UP, EnumFacing.DOWN));

        Registry.instance.getModule(XrayModule.class).reset();
        GlFeedback.worldFrame(1.0F);

        solid = RenderChunks.at(new BlockPos(0, 96, 0)).field_178590_b;
        assertTrue(solid.func_178495_a(EnumFacing.UP, EnumFacing.DOWN));
        assertTrue(solid.func_178495_a(EnumFacing.NORTH, EnumFacing.EAST));
    }
}
