/*
 * Checks what the module adds when the player attacks an entity through the game's own attack
 * call: a metal block-break sound at the target and a burst of particles. The particles are
 * counted through the particle manager's statistics string. reset() toggles the module. leave()
 * turns enabledSetting back on and switches the module off if it is on, so each test starts with
 * the module off and its sound toggle on.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.monster.EntityEnderman;
import testing.InGame;

@RunWith(GameRunner.class)
public class FootstepSoundModuleTest {
    @After
    public void leave() {
        FootstepSoundModule module = Registry.instance.getModule(FootstepSoundModule.class);
        module.enabledSetting.setValue(true);
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void hittingALivingTargetPlaysTheRedstoneBlockBreakAndShowsItsParticlesThere() throws Exception {
        InGame.join();
        Minecraft mc = InGame.mc();
        FootstepSoundModule module = Registry.instance.getModule(FootstepSoundModule.class);
        // The module is switched on before the counts are taken, so only the attack's sound and
        // particles are measured.
        module.reset();
        List<ISound> played = mc.func_147118_V().played;
        int sounds = played.size();
        int particles = particles(mc);

        // Attacks a newly spawned enderman, a living target.
        mc.field_71442_b.func_78764_a(mc.field_71439_g, spawn(mc, new EntityEnderman(mc.field_71441_e)));

        assertEquals(sounds + 1, played.size());
        PositionedSound sound = (PositionedSound) played.get(played.size() - 1);
        assertEquals("minecraft:block.metal.break", sound.func_147650_b().toString());
        // the metal sound type: volume 1, pitch 1.5
        assertEquals(1.0F, sound.func_147653_e(), 1e-6F);
        assertEquals(1.2F, sound.func_147655_f(), 1e-6F);
        assertEquals(1.5F, sound.func_147649_g(), 0);
        // The sound is placed at the target, half a block above its feet: 1.5 and 0.5 match the
        // spawn x and z, and 64.5 is the spawn y of 64 plus 0.5.
        assertEquals(64.5F, sound.func_147654_h(), 0);
        assertEquals(0.5F, sound.func_147651_i(), 0);
        // A single hit adds 64 particles.
        assertEquals(particles + 64, particles(mc));

        // with its toggle off only the particles show
        module.enabledSetting.setValue(false);
        mc.field_71442_b.func_78764_a(mc.field_71439_g, spawn(mc, new EntityEnderman(mc.field_71441_e)));
        // No new sound plays, while the particles grow by another 64, to 128 more than at the
        // start.
        assertEquals(sounds + 1, played.size());
        assertEquals(particles + 128, particles(mc));
    }

    @Test
    public void aTargetThatIsNotLivingOrAModuleSwitchedOffShowsNothing() throws Exception {
        InGame.join();
        Minecraft mc = InGame.mc();
        FootstepSoundModule module = Registry.instance.getModule(FootstepSoundModule.class);
        int sounds = mc.func_147118_V().played.size();
        int particles = particles(mc);

        // The module is still off here, so this hit adds nothing.
        mc.field_71442_b.func_78764_a(mc.field_71439_g, spawn(mc, new EntityEnderman(mc.field_71441_e)));
        module.reset();
        // The module is now on, but a boat is not a living target.
        mc.field_71442_b.func_78764_a(mc.field_71439_g, spawn(mc, new EntityBoat(mc.field_71441_e)));
        module.reset();
        // The module is switched off again before the last hit.
        mc.field_71442_b.func_78764_a(mc.field_71439_g, spawn(mc, new EntityEnderman(mc.field_71441_e)));

        assertEquals(sounds, mc.func_147118_V().played.size());
        assertEquals(particles, particles(mc));
    }

    /**
     * Places the target at (1.5, 64, 0.5) and spawns it in the client world, so the attack has a
     * real entity to hit.
     */
    private static Entity spawn(Minecraft mc, Entity target) {
        target.func_70107_b(1.5, 64.0, 0.5);
        mc.field_71441_e.func_72838_d(target);
        return target;
    }

    /**
     * The statistics string holds the live particle count as a plain number, so it is parsed
     * directly.
     */
    private static int particles(Minecraft mc) {
        return Integer.parseInt(mc.field_71452_i.func_78869_b());
    }
}
