package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.gui.inventory.GuiEditSign;
import net.minecraft.init.SoundEvents;
import net.minecraft.tileentity.TileEntitySign;
import testing.InGame;
import testing.Screen;

/** The symbol picker on the sign editor, opened as the game opens it for a placed sign (the player's openEditSign). */
@RunWith(GameRunner.class)
public class SignEditorTest {
    private TileEntitySign sign;
    /** The toggle button's top left corner, as SignEditor places it. */
    private int buttonX;
    private int buttonY;

    @Before
    public void openTheSignEditor() throws Exception {
        InGame.join();
        this.sign = new TileEntitySign();
        InGame.mc().field_71439_g.func_175141_a(this.sign);
        assertTrue(InGame.mc().field_71462_r instanceof GuiEditSign);
        this.buttonX = Screen.scaledWidth() - Screen.scaledHeight() / 4;
        this.buttonY = Screen.scaledHeight() / 4 + 120;
        InGame.frame();
    }

    @After
    public void leave() {
        InGame.mc().func_147108_a(null);
        SignEditor.scrollOffset = 0;
        InGame.leave();
    }

    private String line(int index) {
        return this.sign.field_145915_a[index].func_150260_c();
    }

    private static String symbol(int index) {
        return SymbolSource.getInstance().getSymbols().get(index);
    }

    /** Points at the spot (a frame is drawn there, as the screen sees the pointer) and clicks it with this button. */
    private static void click(int x, int y, int button) throws Exception {
        InGame.hover(x, y);
        InGame.click(x, y, button);
        InGame.frame();
    }

    private static int buttonClicks() {
        int count = 0;
        for (ISound sound : new ArrayList<>(InGame.mc().func_147118_V().played)) {
            if (SoundEvents.field_187909_gi.func_187503_a().equals(sound.func_147650_b())) count++;
        }
        return count;
    }

    @Test
    public void theButtonOpensThePanelWithAClickAndASymbolClickedIsAddedToTheLineBeingEdited() throws Exception {
        int clicks = buttonClicks();
        click(this.buttonX + 10, this.buttonY + 10, InputEvent.BUTTON1_DOWN_MASK);
        assertEquals(clicks + 1, buttonClicks());

        // the first symbol is at the panel's top left
        click(this.buttonX - 32, this.buttonY - 98, InputEvent.BUTTON1_DOWN_MASK);
        assertEquals(symbol(0), line(0));
        click(this.buttonX - 22, this.buttonY - 98, InputEvent.BUTTON1_DOWN_MASK);
        assertEquals(symbol(0) + symbol(1), line(0));

        // the next line (the editor's down arrow) gets the next symbol
        InGame.pressKey(KeyEvent.VK_DOWN);
        InGame.tick();
        click(this.buttonX - 32, this.buttonY - 88, InputEvent.BUTTON1_DOWN_MASK);
        assertEquals(symbol(10), line(1));
        assertEquals(symbol(0) + symbol(1), line(0));
    }

    @Test
    public void aWheelNotchScrollsTheSymbolsFiveDots() throws Exception {
        click(this.buttonX + 10, this.buttonY + 10, InputEvent.BUTTON1_DOWN_MASK);
        InGame.hover(this.buttonX - 32, this.buttonY - 60);
        InGame.wheel(1);
        assertEquals(-5, SignEditor.scrollOffset);
        // the second row has moved up to where the first row's bottom half was
        click(this.buttonX - 32, this.buttonY - 96, InputEvent.BUTTON1_DOWN_MASK);
        assertEquals(symbol(10), line(0));
    }

    @Test
    public void closedOrRightClickedThePanelAddsNothing() throws Exception {
        int clicks = buttonClicks();
        // a right click does not open it
        click(this.buttonX + 10, this.buttonY + 10, InputEvent.BUTTON3_DOWN_MASK);
        click(this.buttonX - 32, this.buttonY - 98, InputEvent.BUTTON1_DOWN_MASK);
        assertEquals("", line(0));
        assertEquals(clicks, buttonClicks());

        // opened and closed again
        click(this.buttonX + 10, this.buttonY + 10, InputEvent.BUTTON1_DOWN_MASK);
        click(this.buttonX + 10, this.buttonY + 10, InputEvent.BUTTON1_DOWN_MASK);
        click(this.buttonX - 32, this.buttonY - 98, InputEvent.BUTTON1_DOWN_MASK);
        assertEquals("", line(0));
        assertEquals(clicks + 2, buttonClicks());
    }
}
