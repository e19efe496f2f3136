/*
 * Checks item-drawing hooks with the game running: the hotbar's durability number in place of the
 * bar, the glint colour while LoginQuery is on, a bus event that lets a subscriber leave the glint
 * out, and item alpha under the items toggle of ModuleSettings. The @Before method switches both
 * modules off, clears the open screen and sets field_74330_P false, so each test starts from plain
 * drawing. The @After method unsubscribes this object, removes any text capture, clears the
 * toggles and leaves the world.
 */
package client.hooks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.EmptyComponent;
import app.linkage.EventBus;
import app.linkage.EventHandler;
import app.linkage.LoginQuery;
import app.linkage.ModuleSettings;
import app.linkage.Registry;
import launcher.GameRunner;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import testing.DrawnText;
import testing.InGame;
import testing.Screen;

@RunWith(GameRunner.class)
public class ItemRenderMixinTest {
    private final ModuleSettings hud = Registry.instance.getModule(ModuleSettings.class);
    private final LoginQuery glint = Registry.instance.getModule(LoginQuery.class);
    /**
     * Captures drawn strings; only the durability test installs it, and leave uninstalls it when
     * it is set.
     */
    private DrawnText text;
    /**
     * Read by onGlint; a test sets it so that the glint event asks for the glint to be left out.
     */
    private boolean hideGlint;

    /** Starts with both modules off, no screen open and the debug screen closed, whatever ran before. */
    @Before
    public void plainHud() {
        if (hud.isActive()) hud.reset();
        if (glint.isActive()) glint.reset();
        InGame.mc().func_147108_a(null);
        InGame.mc().field_71474_y.field_74330_P = false;
    }

    @After
    public void leave() {
        // Unsubscribes this object in case a test subscribed it, so that onGlint cannot act in
        // later tests.
        EventBus.unregisterAll(this);
        if (text != null) text.uninstall();
        hud.durabilityText.setValue(false);
        hud.items.setValue(false);
        if (hud.isActive()) hud.reset();
        if (glint.isActive()) glint.reset();
        InGame.leave();
    }

    @Test
    public void whileOnWithItsDurabilityToggleTheHotbarShowsWhatIsLeftOfAToolAsANumberInPlaceOfTheBar() throws Exception {
        InGame.join();
        InventoryPlayer inventory = InGame.mc().field_71439_g.field_71071_by;
        ItemStack sword = new ItemStack(Items.field_151048_u);
        // Damaged by 40, so the sword has a durability bar that the number can replace.
        sword.func_77964_b(40);
        inventory.func_70299_a(0, sword);
        // A stack of five in slot 2 gives a count label, which must show whether or not the toggle
        // is on.
        inventory.func_70299_a(2, new ItemStack(Items.field_151025_P, 5));
        inventory.field_70461_c = 1;
        text = DrawnText.install();
        // the first hotbar slot, and in it the bar's black backdrop, two rows from the slot's bottom
        int slotX = Screen.scaledWidth() / 2 - 88;
        int slotY = Screen.scaledHeight() - 19;

        Screen.drawHud();
        assertNotNull(text.find("5"));
        assertFalse(text.texts().contains("1521"));
        // Off: the red channel is dark at the bar's row and brighter four rows up, where the item
        // is, so the bar is drawn.
        assertTrue(Screen.rgbAt(slotX + 3, slotY + 14)[0] < 30);
        assertTrue(Screen.rgbAt(slotX + 3, slotY + 4)[0] > 30);

        // reset() switches the module on, and with durabilityText set the number replaces the bar.
        hud.reset();
        hud.durabilityText.setValue(true);
        // Cleared so that the checks below only see this frame's strings.
        text.lines.clear();
        Screen.drawHud();
        // 1561 - 40, then a hidden suffix, "" here
        assertTrue(text.texts().contains("1521"));
        assertNotNull(text.find("5"));
        // no bar: the item itself shows there, as above it
        assertArrayEquals(Screen.rgbAt(slotX + 3, slotY + 4), Screen.rgbAt(slotX + 3, slotY + 14));
    }

    @Test
    public void whileTheGlintModuleIsOnTheEnchantmentGlintIsDrawnInTheRainbowColour() throws Exception {
        InGame.join();
        ItemStack sword = enchanted(new ItemStack(Items.field_151048_u));

        InGame.mc().func_175599_af().func_175042_a(sword, 10, 10);
        // Off: the glint ends in this fixed colour, 128, 64 and 204 out of 255, at full alpha.
        assertArrayEquals(new float[] {128 / 255F, 64 / 255F, 204 / 255F, 1.0F}, Screen.currentColor(), 0.01F);

        // Only the channels' largest and smallest values are checked, because which channel is
        // strongest depends on the hue in use.
        glint.reset();
        InGame.mc().func_175599_af().func_175042_a(sword, 10, 10);
        // full brightness at 0.8 saturation: the strongest channel is full, the weakest a fifth of it
        float[] color = Screen.currentColor();
        assertEquals(1.0F, Math.max(color[0], Math.max(color[1], color[2])), 0.01F);
        assertEquals(0.2F, Math.min(color[0], Math.min(color[1], color[2])), 0.01F);
    }

    @Test
    public void aSubscriberOfTheGlintEventCanLeaveTheGlintOut() throws Exception {
        InGame.join();
        ItemStack sword = enchanted(new ItemStack(Items.field_151048_u));
        // Subscribes this object, so onGlint sees each glint event; hideGlint is still false, so
        // the default colour shows.
        EventBus.dispatchToAll(this);

        InGame.mc().func_175599_af().func_175042_a(sword, 10, 10);
        assertArrayEquals(new float[] {128 / 255F, 64 / 255F, 204 / 255F, 1.0F}, Screen.currentColor(), 0.01F);

        hideGlint = true;
        InGame.mc().func_175599_af().func_175042_a(sword, 10, 10);
        // only the item's own white model is drawn
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 1.0F}, Screen.currentColor(), 0.01F);
    }

    @Test
    public void withTheItemsToggleOnItemsAreDrawnAtTheAlphaSetting() throws Exception {
        InGame.join();
        ItemStack sword = new ItemStack(Items.field_151048_u);
        // With the items toggle on, this 0.5 shows up as 128/255, about 0.502, in the current
        // colour.
        hud.alpha.setValue(0.5);

        InGame.mc().func_175599_af().func_175042_a(sword, 10, 10);
        // The items toggle is off, so alpha stays full.
        assertEquals(1.0F, Screen.currentColor()[3], 0.01F);

        hud.items.setValue(true);
        InGame.mc().func_175599_af().func_175042_a(sword, 10, 10);
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 128 / 255F}, Screen.currentColor(), 0.01F);
    }

    @EventHandler
    public void onGlint(EmptyComponent event) {
        // Enabling the event is what drops the glint; while hideGlint is false the event is left
        // untouched.
        if (hideGlint) event.setEnabled(true);
    }

    /**
     * Adds one entry under "ench", id 16 at level 1, to the stack's tag, which is what the glint
     * checks above rely on.
     */
    private static ItemStack enchanted(ItemStack stack) {
        NBTTagCompound sharpness = new NBTTagCompound();
        sharpness.func_74777_a("id", (short) 16);
        sharpness.func_74777_a("lvl", (short) 1);
        NBTTagList enchantments = new NBTTagList();
        enchantments.func_74742_a(sharpness);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("ench", enchantments);
        stack.func_77982_d(tag);
        return stack;
    }
}
