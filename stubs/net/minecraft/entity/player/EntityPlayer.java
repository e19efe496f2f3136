// Plain stand-in of Minecraft 1.12.2's EntityPlayer (stubs/: the game can't be had here): the
// profile (which gives the player's id and name), the inventory and its container, the open
// container, the capabilities, the attack cooldown and the item cooldowns, and attacking an entity
// with the held item (a full-strength sprinting hit knocks back and ends the sprint).
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    protected static final DataParameter<Byte> field_184827_bp = EntityDataManager.func_187226_a(EntityPlayer.class, DataSerializers.field_187191_a);
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public EntityFishHook field_71104_cf;
    protected FoodStats field_71100_bB = new FoodStats();
    private final GameProfile field_146106_i;
    private final CooldownTracker field_184832_bU = new CooldownTracker();
    protected boolean field_71083_bS;
    private boolean field_175153_bG;

    public EntityPlayer(World worldIn, GameProfile gameProfileIn) {
        super(worldIn);
        this.func_184221_a(func_146094_a(gameProfileIn));
        this.field_146106_i = gameProfileIn;
        // Unlike the game, a null world is allowed here and treated as the server side.
        this.field_71069_bz = new ContainerPlayer(this.field_71071_by, worldIn == null || !worldIn.field_72995_K, this);
        this.field_71070_bA = this.field_71069_bz;
    }

    public static UUID func_146094_a(GameProfile profile) {
        UUID id = profile.getId();
        return id == null ? func_175147_b(profile.getName()) : id;
    }

    public static UUID func_175147_b(String username) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + username).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
        // The game also registers a luck attribute here, which this stub lacks.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The game's tick does far more (sleeping, food, open-container checks); this stub only
        // advances the item cooldowns after the base tick.
        this.field_184832_bU.func_185144_a();
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        if (slotIn == EntityEquipmentSlot.MAINHAND) {
            return this.field_71071_by.func_70448_g();
        } else if (slotIn == EntityEquipmentSlot.OFFHAND) {
            return this.field_71071_by.field_184439_c.get(0);
        }
        return slotIn.func_188453_a() == EntityEquipmentSlot.Type.ARMOR ? this.field_71071_by.field_70460_b.get(slotIn.func_188454_b()) : ItemStack.field_190927_a;
    }

    public CooldownTracker func_184811_cZ() {
        return this.field_184832_bU;
    }

    /** Ticks from one full-strength attack to the next. */
    public float func_184818_cX() {
        return (float) (1.0D / this.func_110148_a(SharedMonsterAttributes.field_188790_f).func_111126_e() * 20.0D);
    }

    public float func_184825_o(float adjustTicks) {
        return MathHelper.func_76131_a(((float) this.field_184617_aD + adjustTicks) / this.func_184818_cX(), 0.0F, 1.0F);
    }

    public void func_184821_cY() {
        this.field_184617_aD = 0;
    }

    /** Hits the entity with the held item's damage, as charged as the cooldown allows. */
    public void func_71059_n(Entity targetEntity) {
        // Unlike the game, only living targets are hit here, and there are no critical or sweeping
        // hits, no enchantment damage, knockback or fire aspect, and no knockback for non-living
        // targets.
        float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        float strength = this.func_184825_o(0.5F);
        damage = damage * (0.2F + strength * strength * 0.8F);
        this.func_184821_cY();
        if (damage > 0.0F) {
            int knockback = 0;
            if (this.func_70051_ag() && strength > 0.9F) {
                ++knockback;
            }
            if (targetEntity instanceof EntityLivingBase && ((EntityLivingBase) targetEntity).func_70097_a(DamageSource.func_76365_a(this), damage)) {
                if (knockback > 0) {
                    ((EntityLivingBase) targetEntity).func_70653_a(this, (float) knockback * 0.5F, (double) MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), (double) (-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
                    this.field_70159_w *= 0.6D;
                    this.field_70179_y *= 0.6D;
                    this.func_70031_b(false);
                }
            }
        }
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(field_184827_bp, Byte.valueOf((byte) 0));
    }

    /** Whether the player shows that outer skin layer (its bit is set in the model flags; none for a new player). */
    public boolean func_175148_a(EnumPlayerModelParts part) {
        return (this.func_184212_Q().func_187225_a(field_184827_bp).byteValue() & part.func_179327_a()) == part.func_179327_a();
    }

    public void func_71004_bE() {
    }

    /** Opens the window of an inventory (a chest, a shulker box, ...); the server side's business here. */
    public void func_71007_a(IInventory chestInventory) {
    }

    /** Drops one of the held items (or the whole stack) in front of the player. */
    public EntityItem func_71040_bB(boolean dropAll) {
        ItemStack current = this.field_71071_by.func_70448_g();
        return this.func_146097_a(this.field_71071_by.func_70298_a(this.field_71071_by.field_70461_c, dropAll && !current.func_190926_b() ? current.func_190916_E() : 1), false, true);
    }

    /** Whether the player may eat now: hungry (or the food doesn't care) and able to take harm. */
    public boolean func_71043_e(boolean ignoreHunger) {
        return (ignoreHunger || this.field_71100_bB.func_75121_c()) && !this.field_71075_bZ.field_75102_a;
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        if (slotIn == EntityEquipmentSlot.MAINHAND) {
            this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
        } else if (slotIn == EntityEquipmentSlot.OFFHAND) {
            this.field_71071_by.field_184439_c.set(0, stack);
        } else if (slotIn.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
            this.field_71071_by.field_70460_b.set(slotIn.func_188454_b(), stack);
        }
    }

    public EntityItem func_71019_a(ItemStack itemStackIn, boolean unused) {
        return this.func_146097_a(itemStackIn, false, unused);
    }

    /** Throws the stack out from the eyes, the way the player looks (or around it); the world takes it in. */
    public EntityItem func_146097_a(ItemStack droppedItem, boolean dropAround, boolean traceItem) {
        // The game also sets a 40-tick pickup delay and, when traceItem is set, records the player
        // as thrower and counts the drop in statistics; here traceItem is ignored.
        if (droppedItem.func_190926_b()) {
            return null;
        }
        double y = this.field_70163_u - 0.30000001192092896D + (double) this.func_70047_e();
        EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, y, this.field_70161_v, droppedItem);
        if (dropAround) {
            float f = this.field_70146_Z.nextFloat() * 0.5F;
            float f1 = this.field_70146_Z.nextFloat() * ((float) Math.PI * 2F);
            entityitem.field_70159_w = (double) (-MathHelper.func_76126_a(f1) * f);
            entityitem.field_70179_y = (double) (MathHelper.func_76134_b(f1) * f);
            entityitem.field_70181_x = 0.20000000298023224D;
        } else {
            float f2 = 0.3F;
            entityitem.field_70159_w = (double) (-MathHelper.func_76126_a(this.field_70177_z * 0.017453292F) * MathHelper.func_76134_b(this.field_70125_A * 0.017453292F) * f2);
            entityitem.field_70179_y = (double) (MathHelper.func_76134_b(this.field_70177_z * 0.017453292F) * MathHelper.func_76134_b(this.field_70125_A * 0.017453292F) * f2);
            entityitem.field_70181_x = (double) (-MathHelper.func_76126_a(this.field_70125_A * 0.017453292F) * f2 + 0.1F);
            float f3 = this.field_70146_Z.nextFloat() * ((float) Math.PI * 2F);
            f2 = 0.02F * this.field_70146_Z.nextFloat();
            entityitem.field_70159_w += Math.cos((double) f3) * (double) f2;
            entityitem.field_70181_x += (double) ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.1F);
            entityitem.field_70179_y += Math.sin((double) f3) * (double) f2;
        }
        this.func_184816_a(entityitem);
        return entityitem;
    }

    protected ItemStack func_184816_a(EntityItem entityItem) {
        this.field_70170_p.func_72838_d(entityItem);
        return entityItem.func_92059_d();
    }

    @Override
    public double func_70033_W() {
        return -0.35D;
    }

    @Override
    public void func_184210_p() {
        super.func_184210_p();
        this.field_184245_j = 0;
    }

    @Override
    public boolean func_70094_T() {
        return !this.field_71083_bS && super.func_70094_T();
    }

    @Override
    public boolean func_96092_aw() {
        return !this.field_71075_bZ.field_75100_b;
    }

    @Override
    public String func_70005_c_() {
        return this.field_146106_i.getName();
    }

    @Override
    public ITextComponent func_145748_c_() {
        // The game also attaches a click event that suggests a message to the player, a hover
        // event and an insertion; this stub gives plain text.
        return new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), this.func_70005_c_()));
    }

    public boolean func_175149_v() {
        // Fixed false here, whereas each of the game's player subclasses reports its real game
        // mode.
        return false;
    }

    public Scoreboard func_96123_co() {
        return this.field_70170_p.func_96441_U();
    }

    @Override
    public Team func_96124_cp() {
        return this.func_96123_co().func_96509_i(this.func_70005_c_());
    }

    public boolean func_175140_cp() {
        return this.field_175153_bG;
    }

    public GameProfile func_146103_bH() {
        return this.field_146106_i;
    }

    public FoodStats func_71024_bL() {
        return this.field_71100_bB;
    }

    public void func_71053_j() {
        this.field_71070_bA = this.field_71069_bz;
    }

    @Override
    public float func_70047_e() {
        // Fixed here; the game lowers it for a sleeping, sneaking or elytra-flying player.
        return 1.62F;
    }
}
