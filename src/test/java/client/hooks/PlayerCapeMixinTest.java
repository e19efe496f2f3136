package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import com.mojang.authlib.GameProfile;

import app.linkage.SkinLoader;
import app.linkage.StateSource;
import app.linkage.TextureCaches;
import app.linkage.TitledTexture;
import launcher.GameRunner;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.ResourceLocation;
import testing.InGame;
import testing.TabList;

@RunWith(GameRunner.class)
public class PlayerCapeMixinTest {
    @After
    public void leave() {
        TextureCaches.byName.clear();
        TextureCaches.entries.clear();
        InGame.leave();
    }

    @Test
    public void aListedPlayersCapeIsLoadedWhileTheGameAsksForItAndThenGivenAsTheirCape() throws Exception {
        NetworkManager connection = InGame.join();
        listCape("Other", 0xFFFF0000);
        EntityOtherPlayerMP other = TabList.joinedPlayer(connection, "Other");

        ResourceLocation cape = capeOf(other);

        assertEquals(new ResourceLocation("capes/Other"), cape);
        SkinLoader loader = ((StateSource) (Object) other).getSkinLoader();
        // the texture under that location is the loaded one, and holds the cape's pixels
        int texture = InGame.mc().field_71446_o.func_110581_b(cape).func_110552_b();
        assertEquals(loader.loader.glTextureId, texture);
        assertEquals(0xFF0000FF, rgbaOf(texture, 4, 2)[5]);
        // the loaded cape is kept among the cached textures, found by its hidden title ("" here) and its name
        TitledTexture cached = TextureCaches.entries.get(0);
        assertEquals("Other's cape", cached.subtitle);
        assertEquals(cape, TextureCaches.findLocation(cached.title, "Other's cape"));
        assertNull(TextureCaches.findLocation(cached.title, "Someone else's cape"));
    }

    @Test
    public void aPlayerWithoutATabListEntryOrNotListedKeepsTheGamesCape() throws Exception {
        NetworkManager connection = InGame.join();
        listCape("Other", 0xFFFF0000);
        EntityOtherPlayerMP unlisted = TabList.spawnedPlayer(new GameProfile(UUID.randomUUID(), "Other"));
        EntityOtherPlayerMP stranger = TabList.joinedPlayer(connection, "Stranger");

        for (int i = 0; i < 20; i++) {
            assertNull(unlisted.func_110303_q());
            assertNull(stranger.func_110303_q());
            Thread.sleep(5);
        }

        assertNull(((StateSource) (Object) unlisted).getSkinLoader().loader);
        assertNull(((StateSource) (Object) stranger).getSkinLoader().altImage);
        assertTrue(TextureCaches.entries.isEmpty());
    }

    /** Lists a 4 x 2 cape of one colour under the player's name, as the cape downloads would. */
    static void listCape(String name, int argb) {
        BufferedImage image = new BufferedImage(4, 2, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 2; y++) image.setRGB(x, y, argb);
        }
        SkinLoader listed = new SkinLoader(InGame.mc().field_71439_g);
        listed.altImage = image;
        listed.altUrl = "capes/" + name;
        listed.altName = name + "'s cape";
        TextureCaches.byName.put(name, listed);
    }

    /** The player's cape as the game asks for it each frame, until it is there (or a second has gone by). */
    static ResourceLocation capeOf(EntityOtherPlayerMP player) throws InterruptedException {
        ResourceLocation cape = null;
        for (int i = 0; i < 200 && cape == null; i++) {
            cape = player.func_110303_q();
            Thread.sleep(5);
        }
        return cape;
    }

    /** The texture's pixels, as bytes of red, green, blue and alpha, one pixel after another. */
    static int[] rgbaOf(int texture, int width, int height) {
        ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4).order(ByteOrder.BIG_ENDIAN);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        int[] values = new int[width * height];
        for (int i = 0; i < values.length; i++) values[i] = pixels.getInt(i * 4);
        return values;
    }
}
