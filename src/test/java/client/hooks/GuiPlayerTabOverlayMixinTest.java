/*
 * Renders the tab list while DrawnText captures each name's text, colour and x, and checks how
 * players are marked. Registry.users is keyed by the name in lower case with a hex colour tag;
 * Registry.friends is also checked. Players are added through TabList on the connection that
 * InGame.join returns. The overlay's render call takes the scaled width and the world's
 * scoreboard. leave uninstalls the capture and clears the shared registry entries the tests add.
 */
package client.hooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.mojang.authlib.GameProfile;

import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPlayerTabOverlay;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import testing.DrawnText;
import testing.InGame;
import testing.Screen;
import testing.TabList;

@RunWith(GameRunner.class)
public class GuiPlayerTabOverlayMixinTest {
    private DrawnText text;

    @After
    public void leave() {
        if (text != null) text.uninstall();
        Registry.users.clear();
        // Only the name these tests add is removed, leaving any other friends in place.
        Registry.friends.remove("Friend");
        InGame.leave();
    }

    @Test
    public void theModsUsersAreMarkedAndColouredByTheirTagAndFriendsInTheRainbowColour() throws Exception {
        NetworkManager connection = InGame.join();
        TabList.add(connection, profile("Plain"), profile("Friend"), profile("Tagged"), profile("Other"));
        // The tag 55ff55 is read as RGB, so the name is drawn in 0x55FF55.
        Registry.users.put("tagged", "55ff55");
        // a tag equal to a hidden string ("" here) is the special one, drawn in dark red
        Registry.users.put("other", "");
        Registry.friends.add("Friend");
        Minecraft mc = InGame.mc();
        // the users' icon is a texture at a hidden location, "" here
        mc.field_71446_o.func_147645_c(new ResourceLocation(""));
        text = DrawnText.install();

        new GuiPlayerTabOverlay(mc, mc.field_71456_v).func_175249_a(Screen.scaledWidth(), mc.field_71441_e.func_96441_U(), null);

        DrawnText.Line plain = text.find("Plain");
        // -1 is 0xFFFFFFFF, opaque white, the colour a name gets with no mark.
        assertEquals(-1, plain.color);
        Color rainbow = new Color(text.find("Friend").color);
        // The rainbow colour has its brightest channel at 255 and its dimmest near 51 (within 1),
        // that is 255 × (1 − 0.8) for a saturation of 0.8.
        assertEquals(255, Math.max(rainbow.getRed(), Math.max(rainbow.getGreen(), rainbow.getBlue())));
        assertEquals(51, Math.min(rainbow.getRed(), Math.min(rainbow.getGreen(), rainbow.getBlue())), 1);
        // Friends get no icon, so their names keep the plain indent.
        assertEquals(plain.x, text.find("Friend").x, 0.0);
        // the users' names move right to make room for the icon
        DrawnText.Line tagged = text.find("Tagged");
        assertEquals(0x55FF55, tagged.color);
        // The icon shifts users' names 9 pixels to the right of a plain name.
        assertEquals(plain.x + 9, tagged.x, 0.0);
        // The special tag's name is found with the dark red format code in front of it.
        DrawnText.Line other = text.find(TextFormatting.DARK_RED + "Other");
        // 0xFFAA0000 is opaque dark red.
        assertEquals(0xFFAA0000, other.color);
        assertEquals(plain.x + 9, other.x, 0.0);
        // After the render, the icon texture is registered with the texture manager again.
        assertNotNull(mc.field_71446_o.func_110581_b(new ResourceLocation("")));
    }

    @Test
    public void withNoUsersOrFriendsTheTabListIsAsTheGameDrawsIt() throws Exception {
        NetworkManager connection = InGame.join();
        TabList.add(connection, profile("Plain"), profile("Tagged"));
        Minecraft mc = InGame.mc();
        mc.field_71446_o.func_147645_c(new ResourceLocation(""));
        text = DrawnText.install();

        new GuiPlayerTabOverlay(mc, mc.field_71456_v).func_175249_a(Screen.scaledWidth(), mc.field_71441_e.func_96441_U(), null);

        assertEquals(-1, text.find("Tagged").color);
        assertEquals(text.find("Plain").x, text.find("Tagged").x, 0.0);
        // With no users, the icon texture is never registered.
        assertNull(mc.field_71446_o.func_110581_b(new ResourceLocation("")));
    }

    private static GameProfile profile(String name) {
        // A random UUID gives each profile a distinct identity.
        return new GameProfile(UUID.randomUUID(), name);
    }
}
