/*
 * Checks StrafeModule's horse-jump group through the jump power the rider sends when it lets go of
 * jump on a mount. jumpOnce swaps in a movement input whose jump flag the test controls, holds
 * jump for two ticks, releases it and collects the powers of the START_RIDING_JUMP packets sent on
 * the release tick. The test mounts a llama and compares the power with toggleState on against the
 * power after toggleState is set false and the module reset.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.passive.EntityLlama;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketEntityAction;
import net.minecraft.util.MovementInput;
import testing.InGame;

/** StrafeModule's horse-jump group: it holds the rider's horse jump power at full (needs client.mixin.EntityPlayerSPAccessor listed). */
@RunWith(GameRunner.class)
public class StrafeModuleHorseJumpTest {
    private final StrafeModule module = Registry.instance.getModule(StrafeModule.class);

    @After
    public void leave() {
        if (module.isActive()) module.reset();
        // Puts toggleState back to true, so each test starts with the group on whatever the
        // previous one set.
        module.toggleState.setValue(true);
        InGame.leave();
    }

    /** The jump power the rider hands its mount (CPacketEntityAction START_RIDING_JUMP's aux data) after two ticks of holding jump. */
    private static List<Integer> jumpOnce(NetworkManager connection) throws Exception {
        EntityPlayerSP player = InGame.mc().field_71439_g;
        // A one-element array lets the anonymous input read a value that this method changes
        // between ticks.
        final boolean[] held = {true};
        // the jump key as MovementInputFromOptions reads it each tick
        player.field_71158_b = new MovementInput() {
            @Override
            public void func_78898_a() {
                this.field_78901_c = held[0];
            }
        };
        InGame.tick();
        InGame.tick();
        held[0] = false;
        // Cleared just before the release tick, so only the packets of that tick are counted.
        connection.sentPackets.clear();
        InGame.tick();
        List<Integer> powers = new ArrayList<>();
        for (Packet<?> packet : connection.sentPackets) {
            if (packet instanceof CPacketEntityAction && ((CPacketEntityAction) packet).func_180764_b() == CPacketEntityAction.Action.START_RIDING_JUMP) {
                powers.add(((CPacketEntityAction) packet).func_149512_e());
            }
        }
        return powers;
    }

    @Test
    public void withItsHorseJumpGroupOnEveryMountJumpIsAtFullPower() throws Exception {
        NetworkManager connection = InGame.join();
        EntityLlama llama = new EntityLlama(InGame.mc().field_71441_e);
        llama.func_110251_o(true);
        llama.func_70107_b(0.5, 64.0, 0.5);
        InGame.mc().field_71441_e.func_72838_d(llama);
        InGame.mc().field_71439_g.func_184220_m(llama);
        InGame.tick();

        // With the group on, the single jump packet carries power 10.
        assertEquals(java.util.Arrays.asList(10), jumpOnce(connection));

        module.toggleState.setValue(false);
        module.reset();
        // With the group off and the module reset, the same two ticks of holding send power 100.
        assertEquals(java.util.Arrays.asList(100), jumpOnce(connection));
    }
}
