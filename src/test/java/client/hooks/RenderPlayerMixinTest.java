package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

import com.mojang.authlib.GameProfile;

import app.linkage.SkinLoader;
import app.linkage.StateSource;
import app.linkage.TextureCaches;
import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import testing.InGame;
import testing.Screen;
import testing.TabList;

/**
 * The mod's layer of the player renderer: a box in the player's cape texture. The player is drawn where the camera
 * would be, with no camera transform, so the box (a sixteenth of a block a pixel of the model) lands in the middle
 * of the window: from -0.27 to 0.27 across without armour, and from 0.5 to 0.81 up.
 */
@RunWith(GameRunner.class)
public class RenderPlayerMixinTest {
    @After
    public void leave() {
        TextureCaches.byName.clear();
        TextureCaches.entries.clear();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        InGame.leave();
    }

    @Test
    public void aPlayerWithACapeIsDrawnWithABoxInTheCapeTextureWiderOverArmour() throws Exception {
        NetworkManager connection = InGame.join();
        PlayerCapeMixinTest.listCape("Other", 0xFFFF0000);
        EntityOtherPlayerMP other = TabList.joinedPlayer(connection, "Other");
        SkinLoader cape = ((StateSource) (Object) other).getSkinLoader();

        // while the cape loads, drawing the player goes on loading it, and draws no box
        for (int i = 0; i < 200 && cape.altLocation == null; i++) {
            draw(other);
            assertFalse(capeRed(at(0.0, 0.65)));
            Thread.sleep(5);
        }
        assertNotNull(cape.altLocation);

        draw(other);
        assertTrue(capeRed(at(0.0, 0.65)));
        assertFalse(capeRed(at(0.0, 0.4)));
        assertFalse(capeRed(at(-0.29, 0.65)));

        other.field_71071_by.field_70460_b.set(2, new ItemStack(Items.field_151163_ad));
        draw(other);
        assertTrue(capeRed(at(-0.29, 0.65)));
    }

    @Test
    public void noBoxIsDrawnForAPlayerWithoutATabListEntryOrWithoutACape() throws Exception {
        NetworkManager connection = InGame.join();
        PlayerCapeMixinTest.listCape("Other", 0xFFFF0000);
        EntityOtherPlayerMP unlisted = TabList.spawnedPlayer(new GameProfile(UUID.randomUUID(), "Other"));
        EntityOtherPlayerMP capeless = TabList.joinedPlayer(connection, "Capeless");

        for (int i = 0; i < 40; i++) {
            draw(unlisted);
            assertFalse(capeRed(at(0.0, 0.65)));
            draw(capeless);
            assertFalse(capeRed(at(0.0, 0.65)));
            Thread.sleep(5);
        }
        assertEquals(null, ((StateSource) (Object) unlisted).getSkinLoader().loader);
    }

    /** Draws the player as the render manager draws an entity, at the camera, onto a cleared window. */
    private static void draw(EntityOtherPlayerMP player) {
        Minecraft mc = InGame.mc();
        Screen.clear();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.func_175598_ae().func_180597_a(mc.field_71441_e, mc.field_71466_p, mc.field_71439_g, null, mc.field_71474_y, 1.0F);
        mc.func_175598_ae().func_188391_a(player, 0.0, 0.0, 0.0, 0.0F, 1.0F, false);
    }

    /** The cape texture's red (the player's own model is drawn untextured, in white). */
    private static boolean capeRed(int[] rgb) {
        return rgb[0] == 255 && rgb[1] == 0 && rgb[2] == 0;
    }

    /** The window's colour at a point given from -1 to 1 across and up. */
    private static int[] at(double x, double y) {
        return Screen.rgbAtWindow((int) ((x + 1) / 2 * Display.getWidth()), (int) ((y + 1) / 2 * Display.getHeight()));
    }
}
