/*
 * Opens the block picker as the current screen after joining a world. Its tiles are clicked at
 * positions recomputed from the screen's layout fields. The tests check what each click does to
 * BlockHighlight2's static block map, and whether closing the picker makes the world renderer
 * build new render chunks. Every test uses Blocks.field_150344_f, and leave() takes it out of the
 * static map so it cannot carry into the next test.
 */
package wwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.BlockColorScreen;
import app.linkage.BlockHighlight2;
import app.linkage.GuiLabel;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.chunk.RenderChunk;
import net.minecraft.init.Blocks;
import testing.InGame;
import testing.RenderChunks;

/** The block picker of the block-highlight module, opened as the game opens a screen (nothing in the tree opens it). */
@RunWith(GameRunner.class)
public class BlockListScreenTest {
    private final BlockHighlight2 module = Registry.instance.getModule(BlockHighlight2.class);
    private BlockListScreen screen;

    @Before
    public void open() throws Exception {
        InGame.join();
        InGame.frame();
        // The parent is null; the picker itself becomes the parent of the colour editor it opens,
        // as the first test checks.
        this.screen = new BlockListScreen(null);
        InGame.mc().func_147108_a(this.screen);
        InGame.frame();
    }

    @After
    public void leave() {
        // The screen is closed first. The module is switched off only if a test turned it on,
        // since reset() flips it.
        InGame.mc().func_147108_a(null);
        if (this.module.isActive()) this.module.reset();
        if (BlockHighlight2.blockInfoMap.containsKey(Blocks.field_150344_f)) BlockHighlight2.removeBlock(Blocks.field_150344_f);
        InGame.leave();
    }

    /** Clicks the tile named so where ScreenBase lays it out: one under another, a new column where a tile would pass the panel's bottom. */
    private void clickTile(String name) throws Exception {
        int top = this.screen.panelTop + this.screen.headerHeight;
        int x = this.screen.panelLeft + this.screen.panelPadding;
        int y = top;
        int columnWidth = 0;
        for (GuiLabel row : this.screen.entries) {
            // A tile that would end below panelBottom starts a new column at the same top, shifted
            // right by the largest getX() seen in the column. With top 30, bottom 100 and rows 20
            // high, tiles sit at y 30, 50 and 70, and the fourth moves to y 30 of the next column.
            // columnWidth > 0 keeps a first tile in its column even if it alone passes the bottom.
            if (y + row.getHeight() > this.screen.panelBottom && columnWidth > 0) {
                x += columnWidth;
                y = top;
                columnWidth = 0;
            }
            columnWidth = Math.max(columnWidth, row.getX());
            if (((ListEntry) row).getName().equals(name)) {
                // The click lands half the tile's getX() across and half its height down.
                InGame.click(x + row.getX() / 2, y + row.getHeight() / 2);
                InGame.frame();
                return;
            }
            y += row.getHeight();
        }
        throw new AssertionError("no tile " + name);
    }

    private static String name(Block block) {
        return Block.field_149771_c.func_177774_c(block).toString();
    }

    private void escape() throws Exception {
        InGame.pressKey(KeyEvent.VK_ESCAPE);
        // A tick follows the key press so the game handles it before the asserts.
        InGame.tick();
    }

    @Test
    public void itListsEveryBlockButAirAndAnUnselectedOneOpensTheColourEditorWhichAddsItOnClose() throws Exception {
        int blocks = 0;
        for (Block block : Block.field_149771_c) blocks++;
        // There is one entry fewer than the registry holds: the block whose name the next line
        // checks for is left out.
        assertEquals(blocks - 1, this.screen.entries.size());
        for (GuiLabel row : this.screen.entries) assertFalse(((ListEntry) row).getName().equals(name(Blocks.field_150350_a)));

        clickTile(name(Blocks.field_150344_f));
        BlockColorScreen editor = (BlockColorScreen) InGame.mc().field_71462_r;
        assertSame(Blocks.field_150344_f, editor.block);
        assertSame(this.screen, editor.parent);

        escape();
        assertSame(this.screen, InGame.mc().field_71462_r);
        // assertSame shows the map holds the editor's own colour object.
        assertSame(editor.color, BlockHighlight2.blockInfoMap.get(Blocks.field_150344_f));
        // listed again, now among the selected blocks, at the end
        assertEquals(name(Blocks.field_150344_f), ((ListEntry) this.screen.entries.get(this.screen.entries.size() - 1)).getName());
    }

    @Test
    public void aSelectedBlockClickedIsRemovedAndClosingWithTheModuleOnRebuildsTheWorld() throws Exception {
        this.module.reset();
        clickTile(name(Blocks.field_150344_f));
        escape();
        // Adding a block through the editor leaves dirty false; only the removal below sets it.
        assertFalse(this.screen.dirty);

        clickTile(name(Blocks.field_150344_f));
        assertSame(this.screen, InGame.mc().field_71462_r);
        assertFalse(BlockHighlight2.blockInfoMap.containsKey(Blocks.field_150344_f));
        assertTrue(this.screen.dirty);
        assertFalse(((ListEntry) this.screen.entries.get(this.screen.entries.size() - 1)).getName().equals(name(Blocks.field_150344_f)));

        // A different first chunk object after closing means the renderer built new chunks.
        List<RenderChunk> before = RenderChunks.all();
        escape();
        assertNull(InGame.mc().field_71462_r);
        assertNotSame(before.get(0), RenderChunks.all().get(0));
    }

    @Test
    public void withTheModuleOffARemovedBlockLeavesTheWorldAsBuiltOnClose() throws Exception {
        clickTile(name(Blocks.field_150344_f));
        escape();
        clickTile(name(Blocks.field_150344_f));
        assertTrue(this.screen.dirty);

        List<RenderChunk> before = RenderChunks.all();
        escape();
        assertNull(InGame.mc().field_71462_r);
        // With the module off, the first chunk is the same object, so closing built nothing even
        // though dirty was set.
        assertSame(before.get(0), RenderChunks.all().get(0));
    }
}
