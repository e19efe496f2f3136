// Plain stand-in of Minecraft 1.12.2's EntityLivingBase (stubs/: the game can't be had here): health
// and hurting, attributes, potion effects, the held items and the one in use, move input, jumping,
// and the living update that travels by the motion; an entity with its eyes in a solid block is hurt.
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

/**
 * Adds health, attributes, potion effects, held items, item use, jumping and a simple travel to
 * the entity. Health and hand states live in plain fields, not the data manager, so they do not
 * sync.
 */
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
    protected boolean field_70703_bu;
    private int field_70773_bE;
    private int field_184629_bo;
    private byte handStates;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;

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
        // Armour, resistance and knockback do not apply here. Any hit in the second half of the
        // hurt cooldown is refused, where the game still applies the part above the last damage.
        if (!this.func_70089_S() || (float) this.field_70172_ad > (float) this.field_70771_an / 2.0F) {
            return false;
        }
        this.field_70172_ad = this.field_70771_an;
        this.field_70738_aO = 10;
        this.field_70737_aN = this.field_70738_aO;
        this.func_70606_j(this.func_110143_aJ() - amount);
        return true;
    }

    /**
     * The game first rolls against the knockback resistance attribute and may ignore the push;
     * here the push is always applied.
     */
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

    public PotionEffect func_70660_b(Potion potionIn) {
        return this.field_70713_bf.get(potionIn);
    }

    public PotionEffect func_184596_c(Potion potioneffectin) {
        return this.field_70713_bf.remove(potioneffectin);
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

    @Override
    public abstract void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack);

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) {
            this.func_184201_a(EntityEquipmentSlot.MAINHAND, stack);
        } else if (hand == EnumHand.OFF_HAND) {
            this.func_184201_a(EntityEquipmentSlot.OFFHAND, stack);
        } else {
            throw new IllegalArgumentException("Invalid hand " + hand);
        }
    }

    public ItemStack func_184586_b(EnumHand hand) {
        if (hand == EnumHand.MAIN_HAND) {
            return this.func_184582_a(EntityEquipmentSlot.MAINHAND);
        } else if (hand == EnumHand.OFF_HAND) {
            return this.func_184582_a(EntityEquipmentSlot.OFFHAND);
        }
        throw new IllegalArgumentException("Invalid hand " + hand);
    }

    /** Whether a hand is using its item (the server's word, kept in the hand states). */
    public boolean func_184587_cr() {
        return (this.handStates & 1) > 0;
    }

    public EnumHand func_184600_cs() {
        return (this.handStates & 2) > 0 ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND;
    }

    /** Starts using the item in the hand, for as long as it can be used (an item that can't be used, or an empty hand: nothing). */
    public void func_184598_c(EnumHand hand) {
        ItemStack stack = this.func_184586_b(hand);
        if (!stack.func_190926_b() && !this.func_184587_cr()) {
            int duration = stack.func_77988_m();
            if (duration <= 0) {
                return;
            }
            this.field_184627_bm = stack;
            this.field_184628_bn = duration;
            if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
                this.handStates = (byte) (1 | (hand == EnumHand.OFF_HAND ? 2 : 0));
            }
        }
    }

    public void func_184602_cy() {
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            this.handStates = 0;
        }
        this.field_184627_bm = ItemStack.field_190927_a;
        this.field_184628_bn = 0;
    }

    /** Counts the use down while the hand still holds the item in use; a changed item ends the use. */
    protected void func_184608_ct() {
        // The use only counts down. At zero the game finishes the item's use, which never happens
        // here.
        if (this.func_184587_cr()) {
            ItemStack stack = this.func_184586_b(this.func_184600_cs());
            if (stack == this.field_184627_bm) {
                --this.field_184628_bn;
            } else {
                this.func_184602_cy();
            }
        }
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
        this.func_184608_ct();
        this.func_70636_d();
        if (this.func_184613_cA()) {
            ++this.field_184629_bo;
        } else {
            this.field_184629_bo = 0;
        }
    }

    /**
     * The living update: counts the jump delay down, takes the move and jump wishes (updateEntityActionState,
     * where the entity decides), jumps when it wants to and stands on the ground (every 10 ticks at most;
     * in water or lava it swims up), lets the move input die down, then travels.
     */
    public void func_70636_d() {
        if (this.field_70773_bE > 0) {
            --this.field_70773_bE;
        }
        if (this.func_70610_aX()) {
            this.field_70703_bu = false;
            this.field_70702_br = 0.0F;
            this.field_191988_bg = 0.0F;
        } else if (this.func_70613_aW()) {
            this.func_70626_be();
        }
        if (this.field_70703_bu) {
            if (this.func_70090_H()) {
                this.func_70629_bd();
            } else if (this.func_180799_ab()) {
                this.func_180466_bG();
            } else if (this.field_70122_E && this.field_70773_bE == 0) {
                this.func_70664_aZ();
                this.field_70773_bE = 10;
            }
        } else {
            this.field_70773_bE = 0;
        }
        this.field_70702_br *= 0.98F;
        this.field_191988_bg *= 0.98F;
        this.func_191986_a(this.field_70702_br, this.field_70701_bs, this.field_191988_bg);
    }

    protected boolean func_70610_aX() {
        return this.func_110143_aJ() <= 0.0F;
    }

    /** Whether this side decides the entity's moves (the server's world does). */
    public boolean func_70613_aW() {
        return this.field_70170_p != null && !this.field_70170_p.field_72995_K;
    }

    /** Where the entity decides what it wants to do; a plain living entity wants nothing. */
    protected void func_70626_be() {
    }

    protected void func_70629_bd() {
        this.field_70181_x += 0.03999999910593033D;
    }

    protected void func_180466_bG() {
        this.field_70181_x += 0.03999999910593033D;
    }

    /** Moves by the motion, then slows the motion down (gravity pulls it). */
    public void func_191986_a(float strafe, float vertical, float forward) {
        // The move input is ignored and air friction always applies. The game turns strafe and
        // forward into acceleration and uses block slipperiness on the ground, ladders and water
        // drag.
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.91D;
        this.field_70181_x = (this.field_70181_x - 0.08D) * 0.98D;
        this.field_70179_y *= 0.91D;
    }

    public void func_70664_aZ() {
        // No jump boost is added here, unlike the game.
        this.field_70181_x = 0.42D;
        if (this.func_70051_ag()) {
            float yaw = this.field_70177_z * 0.017453292F;
            this.field_70159_w -= Math.sin(yaw) * 0.2D;
            this.field_70179_y += Math.cos(yaw) * 0.2D;
        }
    }

    @Override
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    public int func_184599_cB() {
        return this.field_184629_bo;
    }

    public boolean func_184613_cA() {
        return this.func_70083_f(7);
    }

    /** True when no non-air block lies on the line between the two eyes. */
    public boolean func_70685_l(Entity entityIn) {
        Vec3d from = new Vec3d(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v);
        Vec3d to = new Vec3d(entityIn.field_70165_t, entityIn.field_70163_u + entityIn.func_70047_e(), entityIn.field_70161_v);
        if (this.field_70170_p == null) return true;
        // The game ray-traces and skips blocks without a collision box. This samples points every
        // quarter block, and any non-air block, even one without a box, blocks the sight.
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
