// Plain stand-in of Minecraft 1.12.2's EntityBoat (stubs/: the game can't be had here).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityBoat extends Entity {
    public EntityBoat(World worldIn) {
        super(worldIn);
    }
}
