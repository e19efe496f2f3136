/*
 * Checks the middle-click friend toggle in a joined game. One helper spawns another player two
 * blocks ahead, another aims the crosshair at him the way a frame would, and a simulated middle
 * click then adds or removes his name in the friends list. Chat lines are counted before and after
 * each click. Teardown switches the module off and clears the list, so each test starts with no
 * friends.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.mojang.authlib.GameProfile;

import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.util.text.TextFormatting;
import testing.InGame;

@RunWith(GameRunner.class)
public class PlayerToggleModuleTest {
    @After
    public void leave() {
        PlayerToggleModule module = Registry.instance.getModule(PlayerToggleModule.class);
        if (module.isActive()) module.reset();
        Registry.friends.items.clear();
        InGame.leave();
    }

    @Test
    public void aMiddleClickOnAPlayerMakesHimAFriendAndAnotherUnmakesHim() throws Exception {
        InGame.join();
        // The assertions read index 0 as the newest line, so new lines enter at the front.
        List<ChatLine> chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        Registry.instance.getModule(PlayerToggleModule.class).reset();
        player("Bob");
        lookAt();
        int lines = chat.size();

        // BUTTON2_DOWN_MASK is the AWT mask for the middle button.
        InGame.mouseButton(InputEvent.BUTTON2_DOWN_MASK);
        assertTrue(Registry.friends.contains("Bob"));
        // the hidden texts ("") around the name, each part in dark red
        String red = TextFormatting.DARK_RED.toString();
        // Each toggle prints exactly one line.
        assertEquals(lines + 1, chat.size());
        assertEquals(red + "Bob" + red + red, chat.get(0).func_151461_a().func_150260_c());

        InGame.mouseButton(InputEvent.BUTTON2_DOWN_MASK);
        assertFalse(Registry.friends.contains("Bob"));
        assertEquals(lines + 2, chat.size());
        // The removal empties the list rather than leaving an entry behind.
        assertEquals(0, Registry.friends.items.size());
    }

    @Test
    public void aFriendIsKnownByHisNameWhateverItsCaseAndOnlyThatOneIsDropped() throws Exception {
        InGame.join();
        Registry.instance.getModule(PlayerToggleModule.class).reset();
        // Names are stored in mixed case. A click on Bob must drop only BOB, and lookups ignore
        // case, since ALICE still matches alice.
        Registry.friends.add("alice");
        Registry.friends.add("BOB");
        Registry.friends.add("carol");
        player("Bob");
        lookAt();

        InGame.mouseButton(InputEvent.BUTTON2_DOWN_MASK);

        assertEquals(2, Registry.friends.items.size());
        assertTrue(Registry.friends.contains("ALICE"));
        assertFalse(Registry.friends.contains("bob"));
    }

    @Test
    public void switchedOffOrLookingAtNoPlayerAMiddleClickChangesNothing() throws Exception {
        InGame.join();
        EntityOtherPlayerMP bob = player("Bob");
        lookAt();
        // The module is still off here, so this click must not add Bob.
        InGame.mouseButton(InputEvent.BUTTON2_DOWN_MASK);
        assertEquals(0, Registry.friends.items.size());

        Registry.instance.getModule(PlayerToggleModule.class).reset();
        // With Bob gone from the world, lookAt finds no player under the crosshair.
        InGame.mc().field_71441_e.func_72900_e(bob);
        lookAt();
        InGame.mouseButton(InputEvent.BUTTON2_DOWN_MASK);
        assertEquals(0, Registry.friends.items.size());
    }

    /** Another player standing two blocks in front of the player. */
    private static EntityOtherPlayerMP player(String name) {
        Minecraft mc = InGame.mc();
        // A random id is enough, because the assertions look friends up by name.
        EntityOtherPlayerMP other = new EntityOtherPlayerMP(mc.field_71441_e, new GameProfile(UUID.randomUUID(), name));
        other.func_70107_b(0.5, 64.0, 2.5);
        mc.field_71441_e.func_72838_d(other);
        return other;
    }

    /** Works out what the crosshair is on, as the game does each frame, looking straight ahead. */
    private static void lookAt() {
        Minecraft mc = InGame.mc();
        mc.field_71439_g.field_70177_z = 0F;
        mc.field_71439_g.field_70125_A = 0F;
        mc.func_175607_a(mc.field_71439_g);
        mc.field_71460_t.func_78473_a(1.0F);
    }
}
