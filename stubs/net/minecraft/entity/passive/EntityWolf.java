// Plain stand-in of Minecraft 1.12.2's EntityWolf (stubs/: the game can't be had here).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityWolf extends EntityTameable {
    public EntityWolf(World worldIn) {
        super(worldIn);
    }
}
