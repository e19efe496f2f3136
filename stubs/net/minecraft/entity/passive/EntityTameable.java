// Plain stand-in of Minecraft 1.12.2's EntityTameable (stubs/: the game can't be had here).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    public EntityTameable(World worldIn) {
        super(worldIn);
    }
}
