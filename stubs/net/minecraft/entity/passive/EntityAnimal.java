// Plain stand-in of Minecraft 1.12.2's EntityAnimal (stubs/: the game can't be had here).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable implements IAnimals {
    public EntityAnimal(World worldIn) {
        super(worldIn);
    }
}
