package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.passive.EntityLlama;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketSpawnObject;
import net.minecraft.util.text.TextFormatting;
import testing.InGame;

@RunWith(GameRunner.class)
public class AlertModuleTest {
    @After
    public void leave() {
        AlertModule module = Registry.instance.getModule(AlertModule.class);
        if (module.isActive()) module.reset();
        module.playerAlert.setValue(true);
        module.crystalAlert.setValue(false);
        module.entityAlert.setValue(false);
        InGame.leave();
    }

    @Test
    public void ownHealthAtTheSliderDisconnectsWithTheHealthInTheReasonAndSwitchesOff() throws Exception {
        NetworkManager connection = InGame.join();
        Minecraft mc = InGame.mc();
        AlertModule module = Registry.instance.getModule(AlertModule.class);
        module.reset();

        mc.field_71439_g.func_70606_j(5.0F);
        InGame.tick();
        assertTrue(connection.func_150724_d());
        assertTrue(module.isActive());

        mc.field_71439_g.func_70606_j(4.0F);
        InGame.tick();
        assertFalse(connection.func_150724_d());
        assertFalse(module.isActive());
        // every text around the health is a hidden string, "" here; replacing "" puts the
        // dark red code before each character
        String red = TextFormatting.DARK_RED.toString();
        String lead = "" + TextFormatting.DARK_GRAY + TextFormatting.DARK_RED + TextFormatting.BOLD + TextFormatting.DARK_GRAY + TextFormatting.DARK_RED;
        assertEquals(lead + red + "4" + red + "." + red + "0" + red, connection.func_150730_f().func_150261_e());
    }

    @Test
    public void anEndCrystalWithinTheSliderDistanceDisconnects() throws Exception {
        NetworkManager connection = InGame.join();
        AlertModule module = Registry.instance.getModule(AlertModule.class);
        module.crystalAlert.setValue(true);
        module.reset();

        spawnCrystal(connection, 7.5);
        InGame.tick();
        assertTrue(connection.func_150724_d());

        spawnCrystal(connection, 5.5);
        InGame.tick();
        assertFalse(connection.func_150724_d());
        assertFalse(module.isActive());
    }

    @Test
    public void aRiddenEntityAtLowHealthDisconnects() throws Exception {
        NetworkManager connection = InGame.join();
        Minecraft mc = InGame.mc();
        AlertModule module = Registry.instance.getModule(AlertModule.class);
        module.entityAlert.setValue(true);
        module.reset();
        EntityLlama llama = new EntityLlama(mc.field_71441_e);
        llama.func_70107_b(0.5, 64.0, 0.5);
        mc.field_71441_e.func_72838_d(llama);

        InGame.tick();
        mc.field_71439_g.func_184220_m(llama);
        llama.func_70606_j(6.0F);
        InGame.tick();
        assertTrue(connection.func_150724_d());

        llama.func_70606_j(3.0F);
        InGame.tick();
        assertFalse(connection.func_150724_d());
        assertFalse(module.isActive());
    }

    private static void spawnCrystal(NetworkManager connection, double x) throws Exception {
        EntityEnderCrystal crystal = new EntityEnderCrystal(InGame.mc().field_71441_e);
        crystal.func_70107_b(x, 64.0, 0.5);
        connection.channelRead(null, new SPacketSpawnObject(crystal, 51, 0));
    }
}
