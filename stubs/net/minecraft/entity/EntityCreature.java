// Plain stand-in of Minecraft 1.12.2's EntityCreature (stubs/: the game can't be had here).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World worldIn) {
        super(worldIn);
    }
}
