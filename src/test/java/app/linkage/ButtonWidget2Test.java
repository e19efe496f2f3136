/*
 * Checks in a running game that ButtonWidget2 is white with its label, turns red while the pointer
 * is over it, and reacts to a left click inside. Such a click plays the click sound and runs the
 * callback without closing the screen. open() hosts one 80 by 20 button at (100, 100) in a
 * WidgetHost screen at GUI scale 1. It also swaps the small font for a ModFontText that records
 * the text drawn. close() restores the screen, the font and the scale.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.audio.ISound;
import net.minecraft.init.SoundEvents;
import testing.InGame;
import testing.ModFontText;
import testing.Screen;
import testing.WidgetHost;

/** The standalone button, which nothing in the mod places yet: shown on a plain game screen as a screen holds its parts. */
@RunWith(GameRunner.class)
public class ButtonWidget2Test {
    /**
     * Kept so that close() can put back the font open() replaces.
     */
    private final LinkedFontRenderer small = FontLoader.smallFont;
    private final int guiScale = InGame.mc().field_71474_y.field_74335_Z;
    private ModFontText label;
    private int clicks;
    private WidgetHost host;

    @Before
    public void open() {
        // At GUI scale 1, screen pixels and widget coordinates are equal, so the pixel and pointer
        // positions below land where the button is placed.
        InGame.mc().field_71474_y.field_74335_Z = 1;
        this.label = new ModFontText();
        FontLoader.smallFont = this.label;
        this.host = new WidgetHost(parent -> new ButtonWidget2(parent, "Go", 100, 100, 80, 20, () -> this.clicks++));
        InGame.mc().func_147108_a(this.host);
    }

    @After
    public void close() {
        InGame.mc().func_147108_a(null);
        FontLoader.smallFont = this.small;
        InGame.mc().field_71474_y.field_74335_Z = this.guiScale;
    }

    @Test
    public void itIsWhiteWithItsLabelTurnsRedUnderThePointerAndAClickInsidePlaysTheClickSoundAndRunsTheCallback() throws Exception {
        InGame.hover(300, 300);
        Screen.drawFrame();
        // (178, 119) is inside the button, which spans x 100 to 179 and y 100 to 119.
        int[] idle = Screen.rgbAt(178, 119);
        assertTrue(idle[0] > 200 && idle[1] > 200 && idle[2] > 200);
        // The label's last drawn line starts at x = 107, inside the button's left edge.
        assertEquals(107.0F, this.label.lines.get(this.label.lines.size() - 1).x, 0.0F);
        assertEquals("Go", this.label.lines.get(this.label.lines.size() - 1).text);

        InGame.hover(140, 110);
        Screen.drawFrame();
        int[] hovered = Screen.rgbAt(178, 119);
        assertTrue(hovered[0] > 200 && hovered[1] < 60 && hovered[2] < 60);
        assertTrue(this.host.widget.hovered);

        int sounds = InGame.mc().func_147118_V().played.size();
        InGame.click(140, 110);
        assertEquals(1, this.clicks);
        List<ISound> played = InGame.mc().func_147118_V().played;
        assertEquals(sounds + 1, played.size());
        assertEquals(SoundEvents.field_187909_gi.func_187503_a(), played.get(played.size() - 1).func_147650_b());
        assertSame(this.host, InGame.mc().field_71462_r);
    }

    @Test
    public void aClickBesideItOrWithTheRightButtonDoesNothing() throws Exception {
        int sounds = InGame.mc().func_147118_V().played.size();
        InGame.click(180, 110);
        // Both clicks land just outside: x 180 is past the right edge (100 + 80) and y 99 is above
        // the top; the next click is inside but uses the right button.
        InGame.click(140, 99);
        InGame.click(140, 110, InputEvent.BUTTON3_DOWN_MASK);
        assertEquals(0, this.clicks);
        assertEquals(sounds, InGame.mc().func_147118_V().played.size());
    }
}
