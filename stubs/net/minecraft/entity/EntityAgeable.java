// Plain stand-in of Minecraft 1.12.2's EntityAgeable (stubs/: the game can't be had here).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    public EntityAgeable(World worldIn) {
        super(worldIn);
    }
}
