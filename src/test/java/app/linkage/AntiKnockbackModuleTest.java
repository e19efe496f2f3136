package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.passive.EntityLlama;
import net.minecraft.init.Blocks;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import testing.InGame;

@RunWith(GameRunner.class)
public class AntiKnockbackModuleTest {
    @After
    public void leave() {
        AntiKnockbackModule module = Registry.instance.getModule(AntiKnockbackModule.class);
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void withBothModesNamedTheHiddenBlankEveryVelocityAndExplosionIsDroppedAndTheExplosionZeroed() throws Exception {
        NetworkManager connection = InGame.join();
        Minecraft mc = InGame.mc();
        EntityPlayerSP player = mc.field_71439_g;
        mc.field_71441_e.func_72838_d(player);
        EntityLlama llama = new EntityLlama(mc.field_71441_e);
        llama.func_70107_b(2.5, 64.0, 0.5);
        mc.field_71441_e.func_72838_d(llama);
        AntiKnockbackModule module = Registry.instance.getModule(AntiKnockbackModule.class);
        module.reset();

        connection.channelRead(null, new SPacketEntityVelocity(player.func_145782_y(), 0.5, 0.4, 0.0));
        connection.channelRead(null, new SPacketEntityVelocity(llama.func_145782_y(), 0.5, 0.4, 0.0));
        BlockPos hit = new BlockPos(2, 63, 2);
        SPacketExplosion explosion = new SPacketExplosion(2.5, 64.0, 2.5, 4.0F, Collections.singletonList(hit), new Vec3d(0.3, 0.2, 0.1));
        connection.channelRead(null, explosion);

        // the mode names are hidden strings, "" like the chosen mode, so both modes run: the
        // first zeroes the explosion's push, the second drops every velocity and explosion
        assertEquals(0.0, player.field_70159_w, 0);
        assertEquals(0.0, player.field_70181_x, 0);
        assertEquals(0.0, llama.field_70159_w, 0);
        assertEquals(0.0F, explosion.func_149149_c(), 0);
        assertEquals(0.0F, explosion.func_149144_d(), 0);
        assertEquals(0.0F, explosion.func_149147_e(), 0);
        assertSame(Blocks.field_150348_b, mc.field_71441_e.func_180495_p(hit).func_177230_c());
        assertEquals("" + TextFormatting.DARK_GRAY, module.getLabel());
    }

    @Test
    public void whileOffVelocityAndExplosionsPushThePlayer() throws Exception {
        NetworkManager connection = InGame.join();
        Minecraft mc = InGame.mc();
        EntityPlayerSP player = mc.field_71439_g;
        mc.field_71441_e.func_72838_d(player);

        connection.channelRead(null, new SPacketEntityVelocity(player.func_145782_y(), 0.5, 0.4, 0.0));
        connection.channelRead(null, new SPacketExplosion(2.5, 64.0, 2.5, 4.0F, Collections.<BlockPos>emptyList(), new Vec3d(0.25, 0.0, 0.0)));

        assertEquals(0.75, player.field_70159_w, 1e-3);
        assertEquals(0.4, player.field_70181_x, 1e-3);
    }
}
