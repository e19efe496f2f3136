/*
 * Checks that a ScrollLimiter with limit 100 and rate 50 moves from -100 to 0 within 150 ms once
 * active, and back to -100 once idle. The tolerance of 20 right after each switch allows for time
 * already passed.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;

@RunWith(GameRunner.class)
public class ScrollLimiterTest {
    @Test
    public void slidesToZeroWhenActiveAndBackToMinusLimitWhenIdle() throws InterruptedException {
        ScrollLimiter slide = new ScrollLimiter(100);
        slide.setRate(50);
        slide.setActive(true);
        slide.update();
        assertEquals(-100f, slide.getOutput(), 20f);
        Thread.sleep(150);
        slide.update();
        assertEquals(0f, slide.getOutput(), 0f);

        slide.setActive(false);
        slide.update();
        assertEquals(0f, slide.getOutput(), 20f);
        Thread.sleep(150);
        slide.update();
        assertEquals(-100f, slide.getOutput(), 0f);
    }
}
