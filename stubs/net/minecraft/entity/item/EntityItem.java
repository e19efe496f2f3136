// Plain stand-in of Minecraft 1.12.2's EntityItem (stubs/: the game can't be had here).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    public EntityItem(World worldIn) {
        super(worldIn);
    }
}
