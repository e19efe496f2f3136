// Plain stand-in of Minecraft 1.12.2's EntityLivingBase (stubs/: the game can't be had here): health,
// move input, jumping, and the living update that moves the entity by its motion.
package net.minecraft.entity;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private float health = 20.0F;
    public float field_70702_br;
    public float field_191988_bg;
    public float field_70759_as;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }

    public float func_110143_aJ() {
        return this.health;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_70636_d();
    }

    /** Moves by the motion, then slows the motion down. */
    public void func_70636_d() {
        this.field_70702_br *= 0.98F;
        this.field_191988_bg *= 0.98F;
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.91D;
        this.field_70181_x = (this.field_70181_x - 0.08D) * 0.98D;
        this.field_70179_y *= 0.91D;
    }

    public void func_70664_aZ() {
        this.field_70181_x = 0.42D;
        if (this.func_70051_ag()) {
            float yaw = this.field_70177_z * 0.017453292F;
            this.field_70159_w -= Math.sin(yaw) * 0.2D;
            this.field_70179_y += Math.cos(yaw) * 0.2D;
        }
    }

    public boolean func_184613_cA() {
        return this.func_70083_f(7);
    }

    /** True when no non-air block lies on the line between the two eyes. */
    public boolean func_70685_l(Entity entityIn) {
        Vec3d from = new Vec3d(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v);
        Vec3d to = new Vec3d(entityIn.field_70165_t, entityIn.field_70163_u + entityIn.func_70047_e(), entityIn.field_70161_v);
        if (this.field_70170_p == null) return true;
        Vec3d step = to.func_178788_d(from);
        int steps = Math.max(1, (int) Math.ceil(step.func_72433_c() * 4.0D));
        for (int i = 1; i < steps; ++i) {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos(from.field_72450_a + step.field_72450_a * t, from.field_72448_b + step.field_72448_b * t, from.field_72449_c + step.field_72449_c * t);
            if (this.field_70170_p.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) return false;
        }
        return true;
    }
}
