// Plain stand-in of Minecraft 1.12.2's EntityBoat (stubs/: the game can't be had here).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityBoat extends Entity {
    public EntityBoat(World worldIn) {
        super(worldIn);
    }

    @Override
    public double func_70042_X() {
        return -0.1D;
    }

    @Override
    protected boolean func_184219_q(Entity passenger) {
        return this.func_184188_bt().size() < 2;
    }

    @Override
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }
}
