/*
 * Checks two first-person hooks. CustomBiomeProvider holds the off hand's equip progress at its
 * sampler's value, which is read by reflection from the game's ItemRenderer. BackgroundModule,
 * while its enabled toggle is on, hides the burning overlay in a frame captured through
 * GlFeedback. leave puts the settings back to 0.75 and true, then switches off whichever module is
 * on.
 */
package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.BackgroundModule;
import app.linkage.CustomBiomeProvider;
import app.linkage.PanelState;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.renderer.ItemRenderer;
import testing.GlFeedback;
import testing.InGame;

@RunWith(GameRunner.class)
public class FirstPersonRenderMixinTest {
    @After
    public void leave() {
        Registry.instance.getModule(CustomBiomeProvider.class).sampler.setValue(0.75);
        Registry.instance.getModule(BackgroundModule.class).enabled.setValue(true);
        for (Class<? extends PanelState> type : java.util.Arrays.asList(CustomBiomeProvider.class, BackgroundModule.class)) {
            PanelState module = Registry.instance.getModule(type);
            if (module.isActive()) module.reset();
        }
        InGame.leave();
    }

    @Test
    public void whileOnTheOffHandIsHeldAtTheSlidersHeightInsteadOfRaisedFully() throws Exception {
        InGame.join();
        for (int i = 0; i < 5; i++) InGame.tick();
        // With the module off, five ticks are enough for the off hand to rise fully to 1.0.
        assertEquals(1.0F, offHandProgress(), 1e-6F);

        CustomBiomeProvider module = Registry.instance.getModule(CustomBiomeProvider.class);
        module.reset();
        for (int i = 0; i < 5; i++) InGame.tick();
        // Switched on, the off hand settles at the sampler's 0.75 instead.
        assertEquals(0.75F, offHandProgress(), 1e-6F);

        module.sampler.setValue(0.1);
        InGame.tick();
        // it moves at most 0.4 a tick, as the game's equip animation
        assertEquals(0.35F, offHandProgress(), 1e-6F);
        InGame.tick();
        // From 0.35, the remaining 0.25 is within one 0.4 step, so it lands exactly on 0.1.
        assertEquals(0.1F, offHandProgress(), 1e-6F);
    }

    @Test
    public void aBurningPlayerSeesNoFireWhileTheBackgroundModuleAndItsFireToggleAreOn() throws Exception {
        InGame.join();
        // The player is set on fire before the first frame is drawn.
        InGame.mc().field_71439_g.func_70015_d(5);
        assertTrue(fire(GlFeedback.worldFrame(1.0F)));

        BackgroundModule module = Registry.instance.getModule(BackgroundModule.class);
        module.reset();
        assertFalse(fire(GlFeedback.worldFrame(1.0F)));

        // With the module still on but its toggle off, the fire shows again.
        module.enabled.setValue(false);
        assertTrue(fire(GlFeedback.worldFrame(1.0F)));
    }

    /** The game's first-person fire: orange quads over the view. */
    private static boolean fire(GlFeedback frame) {
        // Any polygon drawn in that colour counts as fire; an empty list means none was drawn.
        return !frame.polygons(1.0F, 0.6F, 0.1F).isEmpty();
    }

    private static float offHandProgress() throws ReflectiveOperationException {
        // The field is read by reflection from the renderer that func_175597_ag returns, with
        // setAccessible needed to open it.
        Field field = ItemRenderer.class.getDeclaredField("field_187471_h");
        field.setAccessible(true);
        return field.getFloat(InGame.mc().func_175597_ag());
    }
}
