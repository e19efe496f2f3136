/*
 * Tests the server-list box by hosting it on a plain screen, with a recording font in place of the
 * body font so each drawn line's text, position and color can be checked. Rows are either read
 * from the list file or built from saved-list tags by saved(). The tests hover, tick, click and
 * turn the wheel, then check the box's fields, drawn lines, played sounds and Registry.lastServer.
 * Setup sets GUI scale 1, and teardown restores the font, scale and last server kept in the
 * fields.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import testing.DrawnText;
import testing.InGame;
import testing.ModFontText;
import testing.WidgetHost;

/**
 * The server-list box (a ButtonWidget2), which nothing in the mod places yet: shown on a plain game screen at
 * (100, 60), 200 x 150; its rows start 20 below its top, 20 apart.
 */
@RunWith(GameRunner.class)
public class ServerListScreenTest {
    /**
     * These originals are captured at construction, before open() replaces them, so close() can
     * put them back.
     */
    private final LinkedFontRenderer body = FontLoader.bodyFont;
    private final int guiScale = InGame.mc().field_71474_y.field_74335_Z;
    private final ServerData lastServer = Registry.lastServer;
    private ModFontText text;
    private ServerListScreen box;

    @Before
    public void open() {
        // GUI scale 1 keeps screen and GUI coordinates equal, so clicks and drawn positions use
        // the same numbers.
        InGame.mc().field_71474_y.field_74335_Z = 1;
        this.text = new ModFontText();
        FontLoader.bodyFont = this.text;
        WidgetHost host = new WidgetHost(parent -> new ServerListScreen(parent, "", 100, 60, 200, 150));
        InGame.mc().func_147108_a(host);
        this.box = (ServerListScreen) host.widget;
    }

    @After
    public void close() {
        InGame.mc().func_147108_a(null);
        FontLoader.bodyFont = this.body;
        Registry.lastServer = this.lastServer;
        InGame.mc().field_71474_y.field_74335_Z = this.guiScale;
        InGame.leave();
    }

    /** A saved server entry, as the server-list file holds it; the icon (when given) a square PNG of this size in base64. */
    private static ServerData saved(String name, String ip, int iconSize) throws Exception {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("name", name);
        tag.func_74778_a("ip", ip);
        if (iconSize > 0) {
            BufferedImage icon = new BufferedImage(iconSize, iconSize, BufferedImage.TYPE_INT_ARGB);
            // Only pixel (0, 0) is set, which gives the icon tests a known color to find in the
            // loaded texture; the rest stays transparent.
            icon.setRGB(0, 0, 0xFF336699);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(icon, "png", png);
            tag.func_74778_a("icon", Base64.getEncoder().encodeToString(png.toByteArray()));
        }
        return ServerData.func_78837_a(tag);
    }

    @Test
    public void withTheListFileNameHiddenTheGameFolderItselfIsReadSoTheBoxListsNothingAndAClickOnItOpensTheMultiplayerMenu() throws Exception {
        assertTrue(this.box.servers.isEmpty());
        int sounds = InGame.mc().func_147118_V().played.size();
        // (150, 85) lies in the first row, which starts 20 below the top at 60. With no rows there
        // is no entry to connect to, and the multiplayer menu opens instead.
        InGame.click(150, 85);
        assertTrue(InGame.mc().field_71462_r instanceof GuiMultiplayer);
        assertEquals(sounds + 1, InGame.mc().func_147118_V().played.size());
        assertSame(this.lastServer, Registry.lastServer);
    }

    @Test
    public void anEntryBuiltAsFromTheSavedListShowsItsIconNameAndAddressIsUnderlinedUnderThePointerAndAClickConnectsToIt() throws Exception {
        ServerData server = saved("Home", "home.example:25565", 64);
        this.box.servers.add(this.box.new ServerEntry(server));
        ServerListScreen.ServerEntry entry = this.box.servers.get(0);
        assertNotNull(entry.iconTexture);
        assertSame(entry.iconTexture, InGame.mc().func_110434_K().func_110581_b(entry.iconLocation));
        assertEquals(0xFF336699, entry.iconTexture.func_110565_c()[0]);

        // (300, 300) lies below the box, so no row is hovered and the name is drawn in its normal
        // color.
        InGame.hover(300, 300);
        DrawnText.Line name = last("Home");
        // The name sits 20 in from the box's left edge at 100, in the first row at 80; the address
        // is drawn 8 lower, at 88.
        assertEquals(120.0F, name.x, 0.0F);
        assertEquals(80.0F, name.y, 0.0F);
        assertEquals(0xFFD2D2D2, name.color);
        assertEquals(88.0F, last("home.example:25565").y, 0.0F);

        InGame.hover(150, 85);
        assertEquals(0xFFFFFFFF, last("Home").color);
        for (int i = 0; i < 8; i++) {
            InGame.tick();
        }
        assertEquals(14, this.box.hoverTicks);

        int sounds = InGame.mc().func_147118_V().played.size();
        InGame.click(150, 85);
        assertSame(server, Registry.lastServer);
        // After the click the player must be in the world's entity list.
        assertTrue(InGame.mc().field_71441_e.field_72996_f.contains(InGame.mc().field_71439_g));
        List<ISound> played = InGame.mc().func_147118_V().played;
        assertEquals(sounds + 1, played.size());
        assertEquals(SoundEvents.field_187909_gi.func_187503_a(), played.get(played.size() - 1).func_147650_b());
    }

    @Test
    public void anIconThatIsNot64PixelsSquareIsDroppedAndTheRowKeepsTheDefaultIcon() throws Exception {
        ServerData server = saved("Small", "small.example", 32);
        ServerListScreen.ServerEntry entry = this.box.new ServerEntry(server);
        this.box.servers.add(entry);
        assertNull(entry.iconTexture);
        // The server's own icon is cleared as well, not only the row's texture.
        assertNull(server.func_147409_e());
        assertNull(InGame.mc().func_110434_K().func_110581_b(entry.iconLocation));
        InGame.frame();
        assertNotNull(last("Small"));
    }

    @Test
    public void theWheelScrollsALongListNineUnitsANotchNoFurtherThanItsEnds() throws Exception {
        for (int i = 0; i < 8; i++) {
            this.box.servers.add(this.box.new ServerEntry(saved("S" + i, "s" + i + ".example", 0)));
        }
        // eight rows, 160 high, in 130 below the title: 30 to scroll
        InGame.hover(150, 150);
        InGame.wheel(1);
        // One notch scrolls by 9, stored as a negative value in flags.
        assertEquals(-9, this.box.flags);
        InGame.frame();
        // The first row moves up from 80 to 71.
        assertEquals(71.0F, last("S0").y, 0.0F);
        InGame.wheel(5);
        // Five more notches would reach -54, but the offset stops at -30, the full overflow.
        assertEquals(-30, this.box.flags);
        InGame.wheel(-10);
        // Ten notches back would pass 0, so the offset stops there.
        assertEquals(0, this.box.flags);
    }

    /**
     * Returns the last drawn line with exactly this text, or null if none was drawn.
     */
    private DrawnText.Line last(String drawn) {
        DrawnText.Line found = null;
        for (DrawnText.Line line : this.text.lines) {
            if (line.text.equals(drawn)) found = line;
        }
        return found;
    }
}
