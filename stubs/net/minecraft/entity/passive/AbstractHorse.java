// Plain stand-in of Minecraft 1.12.2's AbstractHorse (stubs/: the game can't be had here).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class AbstractHorse extends EntityAnimal {
    public AbstractHorse(World worldIn) {
        super(worldIn);
    }
}
