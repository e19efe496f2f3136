/*
 * Tests the fishing module against a staged cast. castRod puts a rod in slot 0 and attaches a hook
 * at (0.5, 63, 3.5), and splash builds the server sound packet at that spot that counts as a bite.
 * Incoming packets go through the connection's channelRead, so the module reacts while the packet
 * is handled, before any tick; rod uses are counted from the sent list. A bite sends one use to
 * reel in, and another cast follows once a delay has passed, a delay that grows when SessionClient
 * is on and the server tick rate drops. The after-hook clears reeling, ends the delay timer and
 * restores tickRate 20, so no test inherits a pending cast.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketPlayerTryUseItem;
import net.minecraft.network.play.server.SPacketCustomSound;
import net.minecraft.network.play.server.SPacketSoundEffect;
import net.minecraft.util.SoundCategory;
import testing.InGame;

@RunWith(GameRunner.class)
public class AutoFishModuleTest {
    @After
    public void leave() {
        AutoFishModule module = Registry.instance.getModule(AutoFishModule.class);
        if (module.isActive()) module.reset();
        // A test can end between the reel and the recast, so this state is cleared directly.
        module.reeling = false;
        module.delayTimer.markEnd();
        PanelState session = Registry.instance.getModule(SessionClient.class);
        if (session.isActive()) session.reset();
        // tickRate is static and shared by every test.
        AttackSpeedUtil.tickRate = 20;
        InGame.leave();
    }

    @Test
    public void aBiteReelsInAtOnceAndTheRodIsCastAgainAfterTheDelay() throws Exception {
        NetworkManager connection = InGame.join();
        Minecraft mc = castRod();
        Registry.instance.getModule(AutoFishModule.class).reset();

        // waiting for a bite
        InGame.tick();
        Thread.sleep(350);
        InGame.tick();
        // Without a bite no use is sent, however long the wait.
        assertEquals(0, uses(connection));

        // The splash is handled inside channelRead, so the reel-in use is already sent before any
        // tick.
        connection.channelRead(null, splash(mc));
        assertEquals(1, uses(connection));
        // the server takes the reeled-in hook away
        mc.field_71439_g.field_71104_cf = null;
        // With the hook gone this tick is still inside the delay, so no cast follows yet.
        InGame.tick();
        assertEquals(1, uses(connection));

        Thread.sleep(350);
        InGame.tick();
        // 350 ms later the rod is cast again.
        assertEquals(2, uses(connection));
    }

    @Test
    public void withSessionClientOnTheDelayStretchesWithTheServerTickRate() throws Exception {
        NetworkManager connection = InGame.join();
        Minecraft mc = castRod();
        Registry.instance.getModule(AutoFishModule.class).reset();
        Registry.instance.getModule(SessionClient.class).reset();
        // Half the 20 ticks a second that the after-hook restores.
        AttackSpeedUtil.tickRate = 10;

        connection.channelRead(null, splash(mc));
        mc.field_71439_g.field_71104_cf = null;
        InGame.tick();
        // The 350 ms that is enough at tick rate 20 is not enough at 10.
        Thread.sleep(350);
        InGame.tick();
        assertEquals(1, uses(connection));

        Thread.sleep(300);
        // After 650 ms in all, the cast goes out.
        InGame.tick();
        assertEquals(2, uses(connection));
    }

    @Test
    public void otherSoundsACustomSoundNotNamedTheHiddenBlankOrNoRodInHandReelNothing() throws Exception {
        NetworkManager connection = InGame.join();
        Minecraft mc = castRod();
        Registry.instance.getModule(AutoFishModule.class).reset();

        // A different sound at the hook's own position.
        connection.channelRead(null, new SPacketSoundEffect(SoundEvents.field_187909_gi, SoundCategory.NEUTRAL, 0.5, 63.0, 3.5, 1.0F, 1.0F));
        // A custom sound packet instead of the sound-effect kind used by splash.
        connection.channelRead(null, new SPacketCustomSound("entity.bobber.splash", SoundCategory.NEUTRAL, 0.5, 63.0, 3.5, 1.0F, 1.0F));
        // The real splash follows, but with a crystal in slot 0 in place of the rod.
        mc.field_71439_g.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_185158_cP));
        connection.channelRead(null, splash(mc));
        InGame.tick();

        assertEquals(0, uses(connection));
    }

    private static Minecraft castRod() {
        Minecraft mc = InGame.mc();
        mc.field_71439_g.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_151112_aM));
        EntityFishHook hook = new EntityFishHook(mc.field_71441_e);
        hook.func_70107_b(0.5, 63.0, 3.5);
        mc.field_71439_g.field_71104_cf = hook;
        return mc;
    }

    private static SPacketSoundEffect splash(Minecraft mc) {
        // Placed exactly at the hook's coordinates from castRod.
        return new SPacketSoundEffect(SoundEvents.field_187609_F, SoundCategory.NEUTRAL, 0.5, 63.0, 3.5, 0.25F, 1.0F);
    }

    /**
     * Counts the use-item packets sent, one per reel-in or cast.
     */
    private static int uses(NetworkManager connection) {
        int n = 0;
        for (Packet<?> packet : connection.sentPackets) {
            if (packet instanceof CPacketPlayerTryUseItem) n++;
        }
        return n;
    }
}
