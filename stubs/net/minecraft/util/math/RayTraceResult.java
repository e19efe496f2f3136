// Plain stand-in of Minecraft 1.12.2's RayTraceResult (stubs/: the game can't be had here): what the
// crosshair is on (nothing, a block side, or an entity).
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    private BlockPos field_178783_e;
    public Type field_72313_a;
    public EnumFacing field_178784_b;
    public Vec3d field_72307_f;
    public Entity field_72308_g;

    public RayTraceResult(Type typeIn, Vec3d hitVecIn, EnumFacing sideHitIn, BlockPos blockPosIn) {
        this.field_72313_a = typeIn;
        this.field_178783_e = blockPosIn;
        this.field_178784_b = sideHitIn;
        this.field_72307_f = hitVecIn;
    }

    public BlockPos func_178782_a() {
        return this.field_178783_e;
    }

    public enum Type {
        MISS,
        BLOCK,
        ENTITY
    }
}
