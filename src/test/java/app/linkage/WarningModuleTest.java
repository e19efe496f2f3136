package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import testing.InGame;

@RunWith(GameRunner.class)
public class WarningModuleTest {
    private final WarningModule module = Registry.instance.getModule(WarningModule.class);

    @After
    public void leave() {
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    /** Both mode names are hidden strings, "" here, so the mode setting ("") matches the first mode's check. */
    @Test
    public void inTheHiddenModesItSprintsWhileWalkingForwardAndShowsItsMode() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        player.field_71158_b.field_192832_b = 1.0F;
        InGame.tick();
        assertFalse(player.func_70051_ag());

        module.reset();
        InGame.tick();

        assertTrue(player.func_70051_ag());
        assertEquals("" + TextFormatting.DARK_GRAY, module.getLabel());
    }

    @Test
    public void itDoesNotSprintWhenHungrySneakingUsingAnItemOrStandingStill() throws Exception {
        InGame.join();
        EntityPlayerSP player = InGame.mc().field_71439_g;
        module.reset();

        player.field_71158_b.field_192832_b = 1.0F;
        player.func_71024_bL().func_75114_a(6);
        InGame.tick();
        assertFalse(player.func_70051_ag());
        player.func_71024_bL().func_75114_a(20);

        player.func_70095_a(true);
        player.field_71158_b.field_78899_d = true;
        InGame.tick();
        assertFalse(player.func_70051_ag());
        player.func_70095_a(false);
        player.field_71158_b.field_78899_d = false;

        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Items.field_151153_ao));
        player.func_184598_c(EnumHand.MAIN_HAND);
        InGame.tick();
        assertFalse(player.func_70051_ag());
        player.func_184602_cy();

        player.field_71158_b.field_192832_b = 0.0F;
        InGame.tick();
        assertFalse(player.func_70051_ag());

        player.field_71158_b.field_192832_b = 1.0F;
        InGame.tick();
        assertTrue(player.func_70051_ag());
    }
}
