// Plain stand-in of Minecraft 1.12.2's EntityEnderCrystal (stubs/: the game can't be had here).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEnderCrystal extends Entity {
    public EntityEnderCrystal(World worldIn) {
        super(worldIn);
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }
}
