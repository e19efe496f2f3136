// Plain stand-in of Minecraft 1.12.2's RayTraceResult (stubs/: the game can't be had here): what the
// crosshair is on (nothing, a block side, or an entity), and where.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    private BlockPos field_178783_e;
    public Type field_72313_a;
    public EnumFacing field_178784_b;
    public Vec3d field_72307_f;
    public Entity field_72308_g;

    public RayTraceResult(Vec3d hitVecIn, EnumFacing sideHitIn, BlockPos blockPosIn) {
        this(Type.BLOCK, hitVecIn, sideHitIn, blockPosIn);
    }

    public RayTraceResult(Vec3d hitVecIn, EnumFacing sideHitIn) {
        this(Type.BLOCK, hitVecIn, sideHitIn, BlockPos.field_177992_a);
    }

    public RayTraceResult(Entity entityIn) {
        this(entityIn, new Vec3d(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v));
    }

    public RayTraceResult(Type typeIn, Vec3d hitVecIn, EnumFacing sideHitIn, BlockPos blockPosIn) {
        this.field_72313_a = typeIn;
        this.field_178783_e = blockPosIn;
        this.field_178784_b = sideHitIn;
        this.field_72307_f = new Vec3d(hitVecIn.field_72450_a, hitVecIn.field_72448_b, hitVecIn.field_72449_c);
    }

    public RayTraceResult(Entity entityHitIn, Vec3d hitVecIn) {
        this.field_72313_a = Type.ENTITY;
        this.field_72308_g = entityHitIn;
        this.field_72307_f = hitVecIn;
    }

    public BlockPos func_178782_a() {
        return this.field_178783_e;
    }

    @Override
    public String toString() {
        return "HitResult{type=" + this.field_72313_a + ", blockpos=" + this.field_178783_e + ", f=" + this.field_178784_b + ", pos=" + this.field_72307_f + ", entity=" + this.field_72308_g + '}';
    }

    public enum Type {
        MISS,
        BLOCK,
        ENTITY
    }
}
