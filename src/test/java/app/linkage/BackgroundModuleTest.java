/*
 * Checks in a running game that the module, while on and with enabledSetting true, cancels the
 * server's game-state change 10 and lets other state changes through. Each test feeds packets
 * straight into the client connection and counts the curse sounds the sound handler has recorded.
 * reset() toggles the module, so setup and teardown call it only when isActive() is true, which
 * leaves it off.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.audio.ISound;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketChangeGameState;
import net.minecraft.util.ResourceLocation;
import testing.InGame;

@RunWith(GameRunner.class)
public class BackgroundModuleTest {
    /**
     * One shared instance taken from the registry, so its state outlives a test; off() and leave()
     * undo it.
     */
    private final BackgroundModule module = Registry.instance.getModule(BackgroundModule.class);

    /** Starts with the module off, whatever ran before. */
    @Before
    public void off() {
        if (module.isActive()) module.reset();
    }

    @After
    public void leave() {
        // Put back to true because the second test turns it off on the shared instance.
        module.enabledSetting.setValue(true);
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void whileOnTheElderGuardianCurseFromTheServerIsCancelledAndOtherStateChangesGoThrough() throws Exception {
        NetworkManager connection = InGame.join();
        int before = curses();
        // The module is off here because of off(), so the curse plays once and sets the baseline
        // for the cancelled case below.
        connection.channelRead(null, new SPacketChangeGameState(10, 0.0F));
        assertEquals(before + 1, curses());

        // reset() switches the module on, so the same packet must now leave the count at before +
        // 1.
        module.reset();
        connection.channelRead(null, new SPacketChangeGameState(10, 0.0F));
        assertEquals(before + 1, curses());

        // the server starting the rain is not touched
        connection.channelRead(null, new SPacketChangeGameState(1, 0.0F));
        assertTrue(InGame.mc().field_71441_e.func_72912_H().func_76059_o());
    }

    @Test
    public void withItsCurseToggleOffTheCurseComesThrough() throws Exception {
        NetworkManager connection = InGame.join();
        module.reset();
        module.enabledSetting.setValue(false);
        int before = curses();

        connection.channelRead(null, new SPacketChangeGameState(10, 0.0F));

        assertEquals(before + 1, curses());
    }

    /** How many times the elder guardian's curse sound has been played since the game started. */
    private static int curses() {
        ResourceLocation curse = SoundEvents.field_187514_aD.func_187503_a();
        // Counts over a copy of the recorded sounds, so the loop reads a fixed snapshot; with no
        // curse sounds the count is 0.
        List<ISound> played = new ArrayList<>(InGame.mc().func_147118_V().played);
        int count = 0;
        for (ISound sound : played) {
            if (curse.equals(sound.func_147650_b())) count++;
        }
        return count;
    }
}
