package app.linkage;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketChunkData;
import net.minecraft.network.play.server.SPacketTimeUpdate;
import net.minecraft.world.chunk.Chunk;
import testing.InGame;

@RunWith(GameRunner.class)
public class AttackSpeedUtilTest {
    @After
    public void leave() {
        AttackSpeedUtil.tickRate = 20;
        AttackSpeedUtil.lastUpdate = -1L;
        Arrays.fill(AttackSpeedUtil.samples, 20F);
        InGame.leave();
    }

    @Test
    public void timeUpdatesMeasureTheServerTickRateAveragedOverTenAndCappedAtTwenty() throws Exception {
        NetworkManager connection = InGame.join();
        // the server has been running at full speed
        Arrays.fill(AttackSpeedUtil.samples, 20F);
        AttackSpeedUtil.lastUpdate = -1L;
        AttackSpeedUtil.tickRate = 20;

        // the first time update only starts the clock; other packets are not timed
        connection.channelRead(null, new SPacketTimeUpdate(20, 0, true));
        assertEquals(20F, AttackSpeedUtil.tickRate, 0);
        Thread.sleep(1000);
        connection.channelRead(null, new SPacketChunkData(new Chunk(InGame.mc().field_71441_e, 3, 3), 65535));

        // 20 ticks took 2 s: 10 ticks a second, averaged with nine full-speed samples
        Thread.sleep(1000);
        connection.channelRead(null, new SPacketTimeUpdate(40, 0, true));
        assertEquals(19F, AttackSpeedUtil.tickRate, 0.05F);

        // 20 ticks in 0.1 s is more than 20 a second: it counts as 20
        Thread.sleep(100);
        connection.channelRead(null, new SPacketTimeUpdate(60, 0, true));
        assertEquals(19F, AttackSpeedUtil.tickRate, 0.05F);
    }

    @Test
    public void rightAfterTheStartOnlyTheSamplesTakenSoFarCount() throws Exception {
        NetworkManager connection = InGame.join();
        Arrays.fill(AttackSpeedUtil.samples, 0F);
        AttackSpeedUtil.lastUpdate = -1L;

        connection.channelRead(null, new SPacketTimeUpdate(20, 0, true));
        Thread.sleep(1000);
        connection.channelRead(null, new SPacketTimeUpdate(40, 0, true));
        assertEquals(20F, AttackSpeedUtil.tickRate, 0.05F);
    }
}
