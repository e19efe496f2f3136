// Plain stand-in of Minecraft 1.12.2's EntityEnderman (stubs/: the game can't be had here).
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityEnderman extends EntityMob {
    public EntityEnderman(World worldIn) {
        super(worldIn);
    }
}
