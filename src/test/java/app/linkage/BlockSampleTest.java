/*
 * Checks that a BlockSample reads its code from the block one below its position, and that
 * blockFromCode gives a block for each code from 0 to 9. For code 12 it gives bedrock and prints
 * one line to the console.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import testing.InGame;

@RunWith(GameRunner.class)
public class BlockSampleTest {
    @After
    public void leave() {
        InGame.leave();
    }

    @Test
    public void aSampleTakesTheInstrumentOfTheBlockUnderItsPlaceAndEachCodeGivesABlockOfThatInstrument() throws Exception {
        InGame.join();
        for (int code = 0; code <= 9; code++) {
            // Each code gets its own column, x from -4 to 5, so a sample never reads a block
            // placed in an earlier pass.
            BlockPos pos = new BlockPos(code - 4, 64, 5);
            // Puts the block for this code one below the sample, so the constructor must read the
            // same code back; that holds only while codes 0 to 9 give distinct blocks.
            InGame.mc().field_71441_e.func_175656_a(pos.func_177977_b(), BlockSample.blockFromCode(code).func_176223_P());

            BlockSample sample = new BlockSample(pos, 7);

            assertEquals(code, sample.blockCode);
            assertEquals(7, sample.meta);
            // For every code tried, sentinel is -1 after construction.
            assertEquals(-1, sample.sentinel);
        }
        assertEquals(Blocks.field_150348_b, BlockSample.blockFromCode(1));
        assertEquals(Blocks.field_189880_di, BlockSample.blockFromCode(9));
    }

    @Test
    public void anUnknownCodeIsReportedOnTheConsoleAndGivesBedrock() throws Exception {
        InGame.join();
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Block block;
        // Swaps the console for a buffer with autoflush on; finally puts it back so that a throw
        // cannot leave output captured.
        System.setOut(new PrintStream(printed, true));
        try {
            block = BlockSample.blockFromCode(12);
        } finally {
            System.setOut(console);
        }

        assertEquals(Blocks.field_150357_h, block);
        // the report is a hidden string, "" here: one line
        assertEquals(System.lineSeparator(), printed.toString());
    }
}
