// Plain stand-in of Minecraft 1.12.2's EntityTameable (stubs/: the game can't be had here): an
// animal that keeps the id of the player who tamed it (null until tamed).
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    private UUID ownerId;

    public EntityTameable(World worldIn) {
        super(worldIn);
    }

    public UUID func_184753_b() {
        return this.ownerId;
    }

    public void func_184754_b(UUID uniqueId) {
        this.ownerId = uniqueId;
    }
}
