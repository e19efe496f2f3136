// Plain stand-in of Minecraft 1.12.2's AbstractChestHorse (stubs/: the game can't be had here).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class AbstractChestHorse extends AbstractHorse {
    public AbstractChestHorse(World worldIn) {
        super(worldIn);
    }
}
