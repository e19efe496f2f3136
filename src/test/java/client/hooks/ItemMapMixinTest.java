/*
 * Checks a map item's tooltip in the running game while StatusQuery is on: one extra line per
 * entry of the tag list that mapWithEntries stores, and no extra line when the module is off or
 * the list is missing. Each test reads the lines that func_82840_a returns for the player. The
 * @After method switches the module back off and leaves the world.
 */
package client.hooks;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.linkage.Registry;
import app.linkage.StatusQuery;
import launcher.GameRunner;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import testing.InGame;

@RunWith(GameRunner.class)
public class ItemMapMixinTest {
    @After
    public void leave() {
        StatusQuery module = Registry.instance.getModule(StatusQuery.class);
        // reset() flips the module's state, so it only runs when a test left the module on.
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void whileStatusQueryIsOnAMapsTooltipListsEachEntryUnderTheHiddenKeysBlankHere() throws Exception {
        InGame.join();
        ItemStack map = mapWithEntries(12.5, -3.0);
        Registry.instance.getModule(StatusQuery.class).reset();

        List<String> lines = map.func_82840_a(InGame.mc().field_71439_g, ITooltipFlag.TooltipFlags.NORMAL);

        // every key and the separator are hidden strings, "" here, so both numbers of an entry are the
        // one double stored under "", written one after the other
        assertEquals(Arrays.asList(map.func_82833_r(), "12.512.5", "-3.0-3.0"), lines);
    }

    @Test
    public void nothingIsAddedWhileTheModuleIsOffOrForAMapWithoutEntries() throws Exception {
        InGame.join();
        ItemStack map = mapWithEntries(12.5);
        // The module is still off here, so only the item's name line comes back.
        assertEquals(1, map.func_82840_a(InGame.mc().field_71439_g, ITooltipFlag.TooltipFlags.NORMAL).size());

        Registry.instance.getModule(StatusQuery.class).reset();
        // This map has no tag at all.
        ItemStack blank = new ItemStack(Items.field_151098_aY);
        assertEquals(1, blank.func_82840_a(InGame.mc().field_71439_g, ITooltipFlag.TooltipFlags.NORMAL).size());
        // A double sits under the key where mapWithEntries puts its list, and this still gives one
        // line, so the hook needs a list there and not just the key.
        NBTTagCompound other = new NBTTagCompound();
        other.func_74780_a("", 1.0);
        blank.func_77982_d(other);
        assertEquals(1, blank.func_82840_a(InGame.mc().field_71439_g, ITooltipFlag.TooltipFlags.NORMAL).size());
    }

    /**
     * Builds a map whose tag holds, under one key, a list with one compound per value, each
     * storing its value under that same key. For example, (12.5, -3.0) gives a two-entry list and
     * no values gives an empty list.
     */
    private static ItemStack mapWithEntries(double... values) {
        NBTTagList entries = new NBTTagList();
        for (double value : values) {
            NBTTagCompound entry = new NBTTagCompound();
            entry.func_74780_a("", value);
            entries.func_74742_a(entry);
        }
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("", entries);
        ItemStack map = new ItemStack(Items.field_151098_aY);
        map.func_77982_d(tag);
        return map;
    }
}
