/*
 * Checks the notification overlay. Each SeededTimestamp in the static EntryOverlay.entries list is
 * drawn on the HUD as a 30 pixel high box near the bottom right holding its label. The box slides
 * in from the right edge, stays for its time, slides out and is then removed. Drawn text is
 * captured by DrawnText and pixels are read through Screen. The list is cleared before and after
 * each test because it is static.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import testing.DrawnText;
import testing.InGame;
import testing.Screen;

@RunWith(GameRunner.class)
public class EntryOverlayTest {
    /**
     * Installed per test and uninstalled in leave, so captured text never leaks between tests.
     */
    private DrawnText text;

    /** Starts with no notification and no screen open, whatever ran before. */
    @Before
    public void none() {
        EntryOverlay.entries.clear();
        InGame.mc().func_147108_a(null);
    }

    @After
    public void leave() {
        EntryOverlay.entries.clear();
        if (text != null) text.uninstall();
        InGame.leave();
    }

    @Test
    public void aNotificationSlidesInFromTheRightEdgeThreePixelsAHudFrameUpToAHundred() throws Exception {
        InGame.join();
        text = DrawnText.install();
        EntryOverlay.addEntry(entry("Saved", 60000));
        int width = Screen.scaledWidth();
        int height = Screen.scaledHeight();

        Screen.drawHud();
        DrawnText.Line label = text.find("Saved");
        // 5 in from the box's left edge, in white, halfway down the 30 high box whose top is 50 above the bottom
        assertEquals(width - 3 + 5, label.x, 0.0);
        assertEquals(height - 50 + 15 - 4, label.y, 0.0);
        assertEquals(0xFFFFFFFF, label.color);

        // Forty more frames run past the limit, since 33 steps of 3 reach 99 and the next is
        // capped at 100, so the box rests at width - 100.
        for (int i = 0; i < 40; i++) Screen.drawHud();
        assertEquals(width - 100 + 5, text.find("Saved").x, 0.0);
        // the box's red border runs along its top
        int[] border = Screen.rgbAt(width - 50, height - 51);
        assertTrue(border[0] > 150 && border[1] < 20 && border[2] < 20);
        // Nine pixels above the box the red channel is 0, so the red found just above the box is
        // its border.
        assertEquals(0, Screen.rgbAt(width - 50, height - 60)[0]);
    }

    @Test
    public void onceItsTimeIsUpItSlidesOutAndAThirdOfASecondLaterItIsDropped() throws Exception {
        InGame.join();
        text = DrawnText.install();
        SeededTimestamp saved = entry("Saved", 60000);
        EntryOverlay.addEntry(saved);
        int width = Screen.scaledWidth();
        for (int i = 0; i < 40; i++) Screen.drawHud();

        // baseTime 0 means the shown time is already over, so the next frame starts the slide out,
        // from 100 back to 97.
        saved.baseTime = 0;
        Screen.drawHud();
        assertEquals(width - 97 + 5, text.find("Saved").x, 0.0);
        // The entry is still listed while it slides out.
        assertEquals(1, EntryOverlay.entries.size());

        // Moving the seed a second into the past puts the end more than a third of a second back,
        // so the next frame drops the entry without drawing it.
        saved.seed -= 1000;
        // Empties the captured text so the check sees only the next frame.
        text.lines.clear();
        Screen.drawHud();
        assertNull(text.find("Saved"));
        assertTrue(EntryOverlay.entries.isEmpty());
    }

    @Test
    public void eachLaterNotificationIsStacked35PixelsHigher() throws Exception {
        InGame.join();
        text = DrawnText.install();
        EntryOverlay.addEntry(entry("First", 60000));
        EntryOverlay.addEntry(entry("Second", 60000));

        Screen.drawHud();

        // The later entry sits 35 pixels higher at the same x.
        assertEquals(text.find("First").y - 35, text.find("Second").y, 0.0);
        assertEquals(text.find("First").x, text.find("Second").x, 0.0);
    }

    /** A notification made now, shown for the given milliseconds. */
    private static SeededTimestamp entry(String label, long millis) {
        SeededTimestamp entry = new SeededTimestamp();
        // seed is the creation time in milliseconds and baseTime the time to show; the overlay's
        // timing works from these two.
        entry.seed = System.nanoTime() / 1000000L;
        entry.baseTime = millis;
        entry.label = label;
        return entry;
    }
}
