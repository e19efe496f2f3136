// Plain stand-in of Minecraft 1.12.2's EntityMob (stubs/: the game can't be had here).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob {
    public EntityMob(World worldIn) {
        super(worldIn);
    }
}
