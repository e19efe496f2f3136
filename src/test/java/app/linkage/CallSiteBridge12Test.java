/*
 * Checks in a running game that closing the CallSiteBridge12 screen with Escape reloads every
 * render chunk, but only when its needsRefresh flag is set and BlockRemapModule is on. open()
 * joins, draws a frame so render chunks exist, and shows a new screen. Each test compares the
 * first render chunk object before and after closing; a new object means a reload.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.event.KeyEvent;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.renderer.chunk.RenderChunk;
import testing.InGame;
import testing.RenderChunks;

/** CallSiteBridge12, opened as the game opens a screen and closed with Escape (nothing in the tree opens it). */
@RunWith(GameRunner.class)
public class CallSiteBridge12Test {
    private final BlockRemapModule module = Registry.instance.getModule(BlockRemapModule.class);
    private CallSiteBridge12 screen;

    @Before
    public void open() throws Exception {
        InGame.join();
        // Draws a frame first, so the render chunk list is filled before the screen opens.
        InGame.frame();
        this.screen = new CallSiteBridge12(null);
        InGame.mc().func_147108_a(this.screen);
    }

    @After
    public void leave() {
        InGame.mc().func_147108_a(null);
        if (this.module.isActive()) this.module.reset();
        InGame.leave();
    }

    private List<RenderChunk> closeWithEscape() throws Exception {
        List<RenderChunk> before = RenderChunks.all();
        InGame.pressKey(KeyEvent.VK_ESCAPE);
        // One tick lets the game handle the key, after which no screen may be showing.
        InGame.tick();
        assertNull(InGame.mc().field_71462_r);
        return before;
    }

    @Test
    public void closedWithARefreshPendingWhileBlockRemapIsOnItReloadsTheWorldsRenderChunks() throws Exception {
        this.module.reset();
        this.screen.needsRefresh = true;
        List<RenderChunk> before = closeWithEscape();
        List<RenderChunk> after = RenderChunks.all();
        // A reload keeps the number of render chunks but replaces them, so the first one is a new
        // object.
        assertEquals(before.size(), after.size());
        assertNotSame(before.get(0), after.get(0));
    }

    @Test
    public void closedWithNoRefreshPendingOrWithBlockRemapOffItKeepsTheRenderChunks() throws Exception {
        this.module.reset();
        List<RenderChunk> before = closeWithEscape();
        assertSame(before.get(0), RenderChunks.all().get(0));

        // Switches the module off and opens a fresh screen, since the first one is closed; now the
        // flag is set but the module is off.
        this.module.reset();
        this.screen = new CallSiteBridge12(null);
        InGame.mc().func_147108_a(this.screen);
        this.screen.needsRefresh = true;
        before = closeWithEscape();
        assertSame(before.get(0), RenderChunks.all().get(0));
    }
}
