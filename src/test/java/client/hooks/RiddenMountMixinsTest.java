package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.Registry;
import app.linkage.StrafeModule;
import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.passive.EntityLlama;
import testing.InGame;

/** AbstractHorseMixin and SteerableLlamaMixin, through the ridden mount's own travel on the game's tick. */
@RunWith(GameRunner.class)
public class RiddenMountMixinsTest {
    private final StrafeModule module = Registry.instance.getModule(StrafeModule.class);

    @After
    public void leave() {
        if (module.isActive()) module.reset();
        module.toggleState.setValue(true);
        module.sprintState.setValue(true);
        module.toggleOption.setValue(true);
        InGame.leave();
    }

    /** An unsaddled llama standing on the floor with the player on it. */
    private static EntityLlama rideALlama() throws Exception {
        InGame.join();
        EntityLlama llama = new EntityLlama(InGame.mc().field_71441_e);
        llama.func_70107_b(0.5, 64.0, 0.5);
        InGame.mc().field_71441_e.func_72838_d(llama);
        InGame.mc().field_71439_g.func_184220_m(llama);
        for (int i = 0; i < 10 && !llama.field_70122_E; i++) InGame.tick();
        assertTrue(llama.field_70122_E);
        return llama;
    }

    /** Switches the module on with only the option the mixins read (its own motion groups off). */
    private void mixinsOnly() {
        module.toggleState.setValue(false);
        module.sprintState.setValue(false);
        module.reset();
    }

    private static void steerForward(int ticks) throws Exception {
        EntityPlayerSP player = InGame.mc().field_71439_g;
        player.field_70177_z = 0.0F;
        for (int i = 0; i < ticks; i++) {
            player.field_71158_b.field_192832_b = 1.0F;
            player.field_191988_bg = 1.0F;
            InGame.tick();
        }
    }

    @Test
    public void anUnsaddledLlamaGoesWhereItsRiderSteersOnlyWhileTheModuleAndItsOptionAreOn() throws Exception {
        EntityLlama llama = rideALlama();
        double z = llama.field_70161_v;
        steerForward(3);
        assertEquals(z, llama.field_70161_v, 1e-9);

        module.toggleOption.setValue(false);
        mixinsOnly();
        steerForward(3);
        assertEquals(z, llama.field_70161_v, 1e-9);

        module.toggleOption.setValue(true);
        steerForward(3);
        assertTrue(llama.field_70161_v > z + 0.1);
    }

    @Test
    public void theModulesJumpStrengthReplacesTheMountsOwnInTheHiddenMode() throws Exception {
        EntityLlama llama = rideALlama();
        double y = llama.field_70163_u;
        // the jump the rider hands on when the jump key is let go (full power); an unsaddled mount ignores it
        llama.func_110206_u(90);
        InGame.tick();
        assertEquals(y, llama.field_70163_u, 1e-9);

        // keyBinding's mode and the mode the mixin asks for are hidden strings, both "" here, so they match
        mixinsOnly();
        llama.func_110206_u(90);
        InGame.tick();
        assertEquals(y + module.speedSetting.getValue(), llama.field_70163_u, 1e-9);
    }
}
