// Plain stand-in of Minecraft 1.12.2's EntityHorse (stubs/: the game can't be had here).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityHorse extends AbstractHorse {
    public EntityHorse(World worldIn) {
        super(worldIn);
    }
}
