/*
 * Checks in a running game that, while on, the module builds each block listed in the static
 * blockRemap map as the block it maps to. Switching the module on or off rebuilds the world. The
 * tests map the stone floor under the player and check, after a frame, whether the floor's render
 * chunk came out empty.
 */
package app.linkage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import testing.GlFeedback;
import testing.InGame;
import testing.RenderChunks;

@RunWith(GameRunner.class)
public class BlockRemapModuleTest {
    private static final BlockPos FLOOR = new BlockPos(0, 63, 0);

    private final BlockRemapModule module = Registry.instance.getModule(BlockRemapModule.class);

    @After
    public void leave() {
        if (this.module.isActive()) this.module.reset();
        // The map is static and outlives a test, so it is emptied here.
        BlockRemapModule.blockRemap.clear();
        InGame.leave();
    }

    @Test
    public void whileOnARemappedBlockIsBuiltAsTheBlockItIsMappedToAndTheWorldIsRebuiltOnEachSwitch() throws Exception {
        InGame.join();
        // Mapped while the module is off: the next frame still builds stone, which shows that the
        // map alone changes nothing.
        BlockRemapModule.blockRemap.put(Blocks.field_150348_b, Blocks.field_150350_a);
        GlFeedback.worldFrame(1.0F);
        assertFalse(RenderChunks.at(FLOOR).field_178590_b.func_178489_a());

        this.module.reset();
        GlFeedback.worldFrame(1.0F);
        // the stone floor is built as air: nothing to draw in its section
        assertTrue(RenderChunks.at(FLOOR).field_178590_b.func_178489_a());

        // Switching off rebuilds the world again, so the floor comes back without any block
        // change.
        this.module.reset();
        GlFeedback.worldFrame(1.0F);
        assertFalse(RenderChunks.at(FLOOR).field_178590_b.func_178489_a());
    }

    @Test
    public void aBlockMappedToItselfOrNotMappedIsBuiltAsItIs() throws Exception {
        InGame.join();
        BlockRemapModule.blockRemap.put(Blocks.field_150348_b, Blocks.field_150348_b);
        // A mapping for a block that is not in the floor section must not affect it, and stone
        // maps to itself, so the floor is still built.
        BlockRemapModule.blockRemap.put(Blocks.field_150482_ag, Blocks.field_150350_a);
        this.module.reset();
        GlFeedback.worldFrame(1.0F);
        assertFalse(RenderChunks.at(FLOOR).field_178590_b.func_178489_a());
    }
}
