/*
 * Drives the flight module's boat-sync option in a running game. The player mounts a newly spawned
 * entity, reset() switches the module on, and each InGame.tick() lets the module act before the
 * mount's yaw and vertical motion are checked. The holding flag is shared by the tests and
 * leave(). leave() releases a held space key, puts boatSync back to true and switches the module
 * off if it is still on. Each test therefore starts with the option at its default.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.input.Keyboard;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.passive.EntityLlama;
import net.minecraft.util.text.TextFormatting;
import testing.InGame;

@RunWith(GameRunner.class)
public class FlightModule2Test {
    private final FlightModule2 module = Registry.instance.getModule(FlightModule2.class);
    /**
     * Set right after holdKey, so leave() releases the key only when a test actually pressed it.
     */
    private boolean holding;

    @After
    public void leave() throws Exception {
        if (holding) InGame.releaseKey(KeyEvent.VK_SPACE, Keyboard.KEY_SPACE);
        // Restores the default that the first test relies on, since the second test turns the
        // option off.
        module.boatSync.setValue(true);
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void withBoatSyncTheBoatTurnsWithThePlayerAndJumpLiftsIt() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        EntityBoat boat = new EntityBoat(InGame.mc().field_71441_e);
        boat.func_70107_b(0.5, 64.0, 0.5);
        InGame.mc().field_71441_e.func_72838_d(boat);
        player.func_184220_m(boat);
        player.field_70177_z = 30.0F;

        // reset() toggles the module, and here it switches it on. One tick then copies the
        // player's yaw of 30 onto the boat and leaves its vertical motion at zero.
        module.reset();
        InGame.tick();
        assertEquals(30.0F, boat.field_70177_z, 0);
        assertEquals(0.0, boat.field_70181_x, 0);
        // the suffix: a hidden label ("" here), dark gray, then the speed
        assertEquals(TextFormatting.DARK_GRAY + "2", module.getLabel());

        InGame.holdKey(KeyEvent.VK_SPACE, Keyboard.KEY_SPACE);
        holding = true;
        InGame.tick();
        // With space held, a single tick gives the boat an upward motion of exactly 0.2.
        assertEquals(0.2, boat.field_70181_x, 1e-9);
    }

    @Test
    public void boatSyncDecidesWhetherJumpLiftsAMountThatIsNoBoat() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        EntityLlama llama = new EntityLlama(InGame.mc().field_71441_e);
        llama.func_70107_b(0.5, 64.0, 0.5);
        InGame.mc().field_71441_e.func_72838_d(llama);
        player.func_184220_m(llama);

        module.reset();
        InGame.holdKey(KeyEvent.VK_SPACE, Keyboard.KEY_SPACE);
        holding = true;
        InGame.tick();
        // With boatSync on, the held jump gives the llama no lift, so its vertical motion stays
        // zero or falls. Turning the option off lets the same held key push it upward on the next
        // tick.
        assertTrue(llama.field_70181_x <= 0.0);

        module.boatSync.setValue(false);
        InGame.tick();
        assertTrue(llama.field_70181_x > 0.0);
    }
}
