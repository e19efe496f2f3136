// Plain stand-in of Minecraft 1.12.2's EntityFishHook (stubs/: the game can't be had here).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFishHook extends Entity {
    public EntityFishHook(World worldIn) {
        super(worldIn);
    }
}
