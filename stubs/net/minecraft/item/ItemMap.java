// Plain stand-in of Minecraft 1.12.2's ItemMap (stubs/: the game can't be had here): a filled map;
// the stand-in keeps no map data, so the advanced tooltip says the map is unknown.
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.world.World;

public class ItemMap extends ItemMapBase {
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        if (flagIn.func_194127_a()) {
            tooltip.add("filled_map.unknown");
        }
    }
}
