// Plain stand-in of Minecraft 1.12.2's CooldownTracker (stubs/: the game can't be had here): the items
// a player has just used and cannot use again yet, each with the tick its cooldown ends.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.math.MathHelper;

public class CooldownTracker {
    private final Map<Item, int[]> field_185147_a = new HashMap<>();
    private int field_185148_b;

    public boolean func_185141_a(Item itemIn) {
        return this.func_185143_a(itemIn, 0.0F) > 0.0F;
    }

    /** The part of the item's cooldown still to run, 1 just after use and 0 when over. */
    public float func_185143_a(Item itemIn, float partialTicks) {
        int[] cooldown = this.field_185147_a.get(itemIn);
        if (cooldown != null) {
            float total = (float) (cooldown[1] - cooldown[0]);
            float left = (float) cooldown[1] - ((float) this.field_185148_b + partialTicks);
            return MathHelper.func_76131_a(left / total, 0.0F, 1.0F);
        }
        return 0.0F;
    }

    public void func_185144_a() {
        ++this.field_185148_b;
        for (Iterator<int[]> it = this.field_185147_a.values().iterator(); it.hasNext(); ) {
            if (it.next()[1] <= this.field_185148_b) {
                it.remove();
            }
        }
    }

}
