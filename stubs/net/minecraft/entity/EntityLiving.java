// Plain stand-in of Minecraft 1.12.2's EntityLiving (stubs/: the game can't be had here).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public EntityLiving(World worldIn) {
        super(worldIn);
    }
}
