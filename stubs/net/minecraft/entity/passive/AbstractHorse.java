// Plain stand-in of Minecraft 1.12.2's AbstractHorse (stubs/: the game can't be had here): a horse
// with a saddle and a jump strength; ridden, saddled and steerable, it goes where its rider steers
// and jumps by the rider's jump power.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IJumpingMount;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class AbstractHorse extends EntityAnimal implements IJumpingMount {
    protected static final IAttribute field_110271_bv = new RangedAttribute(null, "horse.jumpStrength", 0.7D, 0.0D, 2.0D);
    protected float field_110277_bt;
    private boolean saddled;
    private UUID ownerId;

    public AbstractHorse(World worldIn) {
        super(worldIn);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(field_110271_bv);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(53.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.22499999403953552D);
    }

    public UUID func_184780_dh() {
        return this.ownerId;
    }

    public void func_184779_b(UUID uniqueId) {
        this.ownerId = uniqueId;
    }

    public boolean func_110257_ck() {
        return this.saddled;
    }

    public void func_110251_o(boolean saddled) {
        this.saddled = saddled;
    }

    public double func_110215_cj() {
        return this.func_110148_a(field_110271_bv).func_111126_e();
    }

    /** Only a saddled horse jumps for its rider. */
    @Override
    public boolean func_184776_b() {
        return this.func_110257_ck();
    }

    /** The horse rears as the jump starts; rearing is only drawn, so nothing changes here. */
    @Override
    public void func_184775_b(int jumpPowerIn) {
    }

    @Override
    public void func_184777_r_() {
    }

    @Override
    public void func_110206_u(int jumpPowerIn) {
        if (this.func_110257_ck()) {
            jumpPowerIn = Math.max(0, jumpPowerIn);
            // In the game a positive power also makes the horse rear; here the power is only
            // stored.
            this.field_110277_bt = jumpPowerIn >= 90 ? 1.0F : 0.4F + 0.4F * (float) jumpPowerIn / 90.0F;
        }
    }

    @Override
    public boolean func_82171_bF() {
        return this.func_184179_bs() instanceof EntityLivingBase;
    }

    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
        if (this.func_184207_aI() && this.func_82171_bF() && this.func_110257_ck()) {
            EntityLivingBase rider = (EntityLivingBase) this.func_184179_bs();
            this.field_70177_z = rider.field_70177_z;
            this.field_70126_B = this.field_70177_z;
            this.field_70125_A = rider.field_70125_A * 0.5F;
            strafe = rider.field_70702_br * 0.5F;
            forward = rider.field_191988_bg;
            if (forward <= 0.0F) {
                forward *= 0.25F;
            }
            // The game also requires the horse not be mid-jump, adds jump boost and leaps it
            // forward when the rider pushes forward.
            if (this.field_110277_bt > 0.0F && this.field_70122_E) {
                this.field_70181_x = this.func_110215_cj() * (double) this.field_110277_bt;
                this.field_110277_bt = 0.0F;
            }
            float speed = (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
            float sin = MathHelper.func_76126_a(this.field_70177_z * 0.017453292F);
            float cos = MathHelper.func_76134_b(this.field_70177_z * 0.017453292F);
            // The game passes this input to the base travel at the horse's speed rather than
            // adding it to motion here.
            this.field_70159_w += (double) ((strafe * cos - forward * sin) * speed);
            this.field_70179_y += (double) ((forward * cos + strafe * sin) * speed);
        }
        super.func_191986_a(strafe, vertical, forward);
    }
}
