// Plain stand-in of Minecraft 1.12.2's EntityLlama (stubs/: the game can't be had here): a llama
// follows a lead but cannot be steered by its rider.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityLlama extends AbstractChestHorse {
    public EntityLlama(World worldIn) {
        super(worldIn);
    }

    @Override
    public boolean func_82171_bF() {
        return false;
    }
}
