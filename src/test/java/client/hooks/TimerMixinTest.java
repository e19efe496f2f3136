package client.hooks;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Timer;
import testing.InGame;

@RunWith(GameRunner.class)
public class TimerMixinTest {
    @After
    public void leave() {
        Registry.timerSpeed = 1.0F;
        InGame.leave();
    }

    @Test
    public void inAWorldTheGameTimerRunsAtTheRegistrysTimerSpeed() throws Exception {
        InGame.join();
        Registry.timerSpeed = 2.0F;

        float[] range = partialTicksOver(200L);

        assertBetween(range, 2.0F);
    }

    @Test
    public void withoutAWorldTheTimerRunsAtNormalSpeedAndAStoppedSpeedStillCrawls() throws Exception {
        Registry.timerSpeed = 2.0F;
        assertBetween(partialTicksOver(200L), 1.0F);

        InGame.join();
        Registry.timerSpeed = 0.0F;
        assertBetween(partialTicksOver(200L), 0.1F);
    }

    /**
     * Updates a game timer after about the given time; returns the partial ticks it counted and
     * the least and most real time (ms) that can have gone by between its two clock reads.
     */
    private static float[] partialTicksOver(long millis) throws InterruptedException {
        long before = Minecraft.func_71386_F();
        Timer timer = new Timer(20.0F);
        long created = Minecraft.func_71386_F();
        Thread.sleep(millis);
        long beforeUpdate = Minecraft.func_71386_F();
        timer.func_74275_a();
        long after = Minecraft.func_71386_F();
        return new float[] {timer.field_194148_c, beforeUpdate - created, after - before};
    }

    private static void assertBetween(float[] range, float speed) {
        float ticks = range[0];
        assertTrue(ticks + " ticks at speed " + speed, ticks >= range[1] / 50.0F * speed - 1e-3F);
        assertTrue(ticks + " ticks at speed " + speed, ticks <= range[2] / 50.0F * speed + 1e-3F);
    }
}
