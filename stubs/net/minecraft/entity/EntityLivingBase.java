// Plain stand-in of Minecraft 1.12.2's EntityLivingBase (stubs/: the game can't be had here): health
// and hurting, attributes, potion effects, the held items, move input, jumping, and the living
// update that travels by the motion; an entity with its eyes in a solid block is hurt.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private AbstractAttributeMap field_110155_d;
    private final Map<Potion, PotionEffect> field_70713_bf = new HashMap<>();
    private float health;
    public int field_70771_an = 20;
    public int field_70737_aN;
    public int field_70738_aO;
    public float field_70702_br;
    public float field_70701_bs;
    public float field_191988_bg;
    public float field_70759_as;
    protected int field_184617_aD;
    public boolean field_82175_bq;
    public EnumHand field_184622_au;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        this.func_110147_ax();
        this.health = this.func_110138_aP();
    }

    protected void func_110147_ax() {
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public AbstractAttributeMap func_110140_aT() {
        if (this.field_110155_d == null) {
            this.field_110155_d = new AttributeMap();
        }
        return this.field_110155_d;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return this.func_110140_aT().func_111151_a(attribute);
    }

    public float func_110143_aJ() {
        return this.health;
    }

    public void func_70606_j(float health) {
        this.health = MathHelper.func_76131_a(health, 0.0F, this.func_110138_aP());
    }

    public final float func_110138_aP() {
        return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public boolean func_70089_S() {
        return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
    }

    /** Takes the damage, unless still hurt from a moment ago or already dead. */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (!this.func_70089_S() || (float) this.field_70172_ad > (float) this.field_70771_an / 2.0F) {
            return false;
        }
        this.field_70172_ad = this.field_70771_an;
        this.field_70738_aO = 10;
        this.field_70737_aN = this.field_70738_aO;
        this.func_70606_j(this.func_110143_aJ() - amount);
        return true;
    }

    public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {
        float length = MathHelper.func_76129_c(xRatio * xRatio + zRatio * zRatio);
        this.field_70159_w /= 2.0D;
        this.field_70179_y /= 2.0D;
        this.field_70159_w -= xRatio / (double) length * (double) strength;
        this.field_70179_y -= zRatio / (double) length * (double) strength;
        if (this.field_70122_E) {
            this.field_70181_x /= 2.0D;
            this.field_70181_x += (double) strength;
            if (this.field_70181_x > 0.4D) {
                this.field_70181_x = 0.4D;
            }
        }
    }

    public Collection<PotionEffect> func_70651_bq() {
        return this.field_70713_bf.values();
    }

    public void func_70690_d(PotionEffect potioneffectIn) {
        this.field_70713_bf.put(potioneffectIn.func_188419_a(), potioneffectIn);
    }

    protected void func_70679_bo() {
        for (Iterator<PotionEffect> it = this.field_70713_bf.values().iterator(); it.hasNext(); ) {
            if (!it.next().func_76455_a(this)) {
                it.remove();
            }
        }
    }

    public abstract ItemStack func_184582_a(EntityEquipmentSlot slotIn);

    public ItemStack func_184614_ca() {
        return this.func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return this.func_184582_a(EntityEquipmentSlot.OFFHAND);
    }

    public void func_184609_a(EnumHand hand) {
        this.field_82175_bq = true;
        this.field_184622_au = hand;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        ++this.field_184617_aD;
        if (this.field_70172_ad > 0) {
            --this.field_70172_ad;
        }
        if (this.field_70737_aN > 0) {
            --this.field_70737_aN;
        }
        if (this.func_70089_S() && this.func_70094_T()) {
            this.func_70097_a(DamageSource.field_76368_d, 1.0F);
        }
        this.func_70679_bo();
        this.func_70636_d();
    }

    /** Lets the move input die down, then travels. */
    public void func_70636_d() {
        this.field_70702_br *= 0.98F;
        this.field_191988_bg *= 0.98F;
        this.func_191986_a(this.field_70702_br, this.field_70701_bs, this.field_191988_bg);
    }

    /** Moves by the motion, then slows the motion down (gravity pulls it). */
    public void func_191986_a(float strafe, float vertical, float forward) {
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
