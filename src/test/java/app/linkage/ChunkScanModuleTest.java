package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.renderer.chunk.RenderChunk;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import testing.GlFeedback;
import testing.InGame;

@RunWith(GameRunner.class)
public class ChunkScanModuleTest {
    private final ChunkScanModule module = Registry.instance.getModule(ChunkScanModule.class);

    @After
    public void leave() {
        if (this.module.isActive()) this.module.reset();
        EventBus.unregisterAll(this.module);
        InGame.leave();
    }

    @Test
    public void withItsHiddenSeedTheFlatWorldCannotBeMadeSoSwitchingItOnFailsAndItStaysOff() throws Exception {
        InGame.join();
        this.module.positions.add(new BlockPos(1, 2, 3));
        this.module.scannedChunks.put(1L << 32 | 2, 2);

        // the seed is a hidden string ("" here), which is not a number
        try {
            this.module.reset();
            throw new AssertionError("switched on");
        } catch (NumberFormatException expected) {
        }

        assertFalse(this.module.isActive());
        assertNull(this.module.generator);
        // what it found before is dropped all the same, and nothing is scanned on the next tick
        assertTrue(this.module.positions.isEmpty());
        assertTrue(this.module.scannedChunks.isEmpty());
        InGame.tick();
        assertTrue(this.module.positions.isEmpty());
    }

    @Test
    public void itScansTheBuiltRenderChunksThatHoldSomething() throws Exception {
        InGame.join();
        InGame.mc().field_71441_e.func_175656_a(new BlockPos(0, 100, 0), Blocks.field_150348_b.func_176223_P());
        GlFeedback.worldFrame(1.0F);

        List<String> origins = new ArrayList<>();
        for (RenderChunk chunk : this.module.collectRenderChunks()) {
            BlockPos origin = chunk.func_178568_j();
            origins.add(origin.func_177958_n() + " " + origin.func_177956_o() + " " + origin.func_177952_p());
        }
        origins.sort(null);

        // the stone floor's four sections (it spans x and z -3..3) and the section of the stone at y 100
        assertEquals("[-16 48 -16, -16 48 0, 0 48 -16, 0 48 0, 0 96 0]", origins.toString());
    }
}
