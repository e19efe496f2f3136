// Plain stand-in of Minecraft 1.12.2's Entity (stubs/: the game can't be had here): a position,
// a rotation, a motion, a bounding box and a unique id; move shifts the box by the motion and the
// entity with it (a fall stops on the blocks' collision boxes), then the blocks it is in act on it.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/**
 * Holds an entity's position, rotation, motion, box, ids and riding links much as the game does,
 * and ticks and moves it in a cut-down way. Where it acts other than the game, the member says so.
 */
public abstract class Entity {
    private static int nextEntityID;
    private static final AxisAlignedBB ZERO_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);

    private int field_145783_c = nextEntityID++;
    protected Random field_70146_Z = new Random();
    protected UUID field_96093_i = UUID.randomUUID();
    protected String field_189513_ar = this.field_96093_i.toString();
    public int field_70173_aa;
    public int field_70172_ad;
    protected boolean field_70171_ac;
    private int field_190534_ay;
    public Entity field_184239_as;
    protected int field_184245_j;
    private final List<Entity> field_184244_h = new ArrayList<>();
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    private AxisAlignedBB field_70121_D = ZERO_AABB;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public boolean field_70145_X;
    public float field_70144_Y;
    protected boolean field_71087_bX;
    /**
     * The entity flags sit in a plain byte here. The game keeps them in the data manager so they
     * sync to clients, so these bits are never synced.
     */
    private byte flags;
    protected EntityDataManager field_70180_af;

    /**
     * The game's constructor also registers the flags, air, custom name, silent and no-gravity
     * entries in the data manager before entityInit. This one registers none.
     */
    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
    }

    /** Registers the entity's synced data (the game declares it abstract; here a plain entity has none). */
    protected void func_70088_a() {
    }

    public EntityDataManager func_184212_Q() {
        return this.field_70180_af;
    }

    public int func_145782_y() {
        return this.field_145783_c;
    }

    public void func_145769_d(int id) {
        this.field_145783_c = id;
    }

    public void func_82149_j(Entity entityIn) {
        this.func_70012_b(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, entityIn.field_70177_z, entityIn.field_70125_A);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70142_S = x;
        this.field_70137_T = y;
        this.field_70136_U = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    /** Puts the entity at the place and rotation (pitch kept within ±90), with no movement since the last tick. */
    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        this.field_70165_t = MathHelper.func_151237_a(x, -3.0E7D, 3.0E7D);
        this.field_70163_u = y;
        this.field_70161_v = MathHelper.func_151237_a(z, -3.0E7D, 3.0E7D);
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;
        pitch = MathHelper.func_76131_a(pitch, -90.0F, 90.0F);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        double d0 = (double) (this.field_70126_B - yaw);
        if (d0 < -180.0D) {
            this.field_70126_B += 360.0F;
        }
        if (d0 >= 180.0D) {
            this.field_70126_B -= 360.0F;
        }
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.func_70101_b(yaw, pitch);
    }

    protected void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float half = this.field_70130_N / 2.0F;
        this.func_174826_a(new AxisAlignedBB(x - half, y, z - half, x + half, y + this.field_70131_O, z + half));
    }

    public AxisAlignedBB func_174813_aQ() {
        return this.field_70121_D;
    }

    public void func_174826_a(AxisAlignedBB bb) {
        this.field_70121_D = bb;
    }

    public void func_174829_m() {
        AxisAlignedBB bb = this.func_174813_aQ();
        this.field_70165_t = (bb.field_72340_a + bb.field_72336_d) / 2.0D;
        this.field_70163_u = bb.field_72338_b;
        this.field_70161_v = (bb.field_72339_c + bb.field_72334_f) / 2.0D;
    }

    /** The tick: runs the entity's base tick. */
    public void func_70071_h_() {
        this.func_70030_z();
    }

    /** The base tick: water pushes the entity; the last-tick position is where the entity stood before this update; fire burns down. */
    public void func_70030_z() {
        if (this.func_184218_aH() && this.func_184187_bx().field_70128_L) {
            this.func_184210_p();
        }
        if (this.field_184245_j > 0) {
            --this.field_184245_j;
        }
        ++this.field_70173_aa;
        this.func_70072_I();
        // Fire only counts down here. In the game, a burning entity that is not immune also takes
        // fire damage every 20 ticks, and the base tick also handles lava, portals and falling out
        // of the world.
        if (this.field_190534_ay > 0) {
            --this.field_190534_ay;
        }
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /** Moves the box by the offset and the entity with it; a fall stops on the collision boxes below. */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        // Only a downward move is clipped against the world's boxes, unlike the game's move.
        // Sideways and upward moves pass through blocks, there is no step-up or sneaking edge
        // check, the mover type is ignored, and collidedHorizontally is never set.
        AxisAlignedBB bb = this.func_174813_aQ();
        double wantedY = y;
        if (y < 0.0D && !this.field_70145_X && this.field_70170_p != null) {
            List<AxisAlignedBB> boxes = this.field_70170_p.func_184144_a(this, bb.func_72317_d(x, 0.0D, z).func_72321_a(0.0D, y, 0.0D));
            for (AxisAlignedBB box : boxes) {
                y = box.func_72323_b(bb.func_72317_d(x, 0.0D, z), y);
            }
        }
        bb = bb.func_72317_d(x, y, z);
        if (wantedY < 0.0D && y != wantedY) {
            this.field_70122_E = true;
            this.field_70181_x = 0.0D;
            this.field_70143_R = 0.0F;
        } else if (wantedY != 0.0D) {
            this.field_70122_E = false;
        }
        this.func_174826_a(bb);
        this.func_174829_m();
        this.func_145775_I();
    }

    /** Lets every block the box is in act on the entity. */
    protected void func_145775_I() {
        if (this.field_70170_p == null) {
            return;
        }
        AxisAlignedBB bb = this.func_174813_aQ();
        BlockPos from = new BlockPos(bb.field_72340_a + 0.001D, bb.field_72338_b + 0.001D, bb.field_72339_c + 0.001D);
        BlockPos to = new BlockPos(bb.field_72336_d - 0.001D, bb.field_72337_e - 0.001D, bb.field_72334_f - 0.001D);
        for (int i = from.func_177958_n(); i <= to.func_177958_n(); ++i) {
            for (int j = from.func_177956_o(); j <= to.func_177956_o(); ++j) {
                for (int k = from.func_177952_p(); k <= to.func_177952_p(); ++k) {
                    BlockPos pos = new BlockPos(i, j, k);
                    IBlockState state = this.field_70170_p.func_180495_p(pos);
                    state.func_177230_c().func_180634_a(this.field_70170_p, pos, state, this);
                }
            }
        }
    }

    public void func_70082_c(float yaw, float pitch) {
        float oldPitch = this.field_70125_A;
        float oldYaw = this.field_70177_z;
        this.field_70177_z = (float) (this.field_70177_z + yaw * 0.15D);
        this.field_70125_A = (float) (this.field_70125_A - pitch * 0.15D);
        this.field_70125_A = MathHelper.func_76131_a(this.field_70125_A, -90.0F, 90.0F);
        this.field_70127_C += this.field_70125_A - oldPitch;
        this.field_70126_B += this.field_70177_z - oldYaw;
    }

    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    public UUID func_110124_au() {
        return this.field_96093_i;
    }

    public void func_184221_a(UUID uniqueIdIn) {
        this.field_96093_i = uniqueIdIn;
        this.field_189513_ar = this.field_96093_i.toString();
    }

    public String func_189512_bd() {
        return this.field_189513_ar;
    }

    public Team func_96124_cp() {
        return this.field_70170_p.func_96441_U().func_96509_i(this.func_189512_bd());
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b(MathHelper.func_76128_c((double) (this.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3);
    }

    public boolean func_184220_m(Entity entityIn) {
        return this.func_184205_a(entityIn, false);
    }

    /**
     * Mounts the entity (leaving any mount it had), unless that would make a loop; without force only
     * when this entity may ride now (no ride cooldown) and the mount has room. True when it now rides it.
     */
    public boolean func_184205_a(Entity entityIn, boolean force) {
        if (entityIn == this) {
            return false;
        }
        for (Entity entity = entityIn; entity.field_184239_as != null; entity = entity.field_184239_as) {
            if (entity.field_184239_as == this) {
                return false;
            }
        }
        if (force || this.func_184228_n(entityIn) && entityIn.func_184219_q(this)) {
            if (this.func_184218_aH()) {
                this.func_184210_p();
            }
            this.field_184239_as = entityIn;
            this.field_184239_as.func_184200_o(this);
            return true;
        }
        return false;
    }

    protected boolean func_184228_n(Entity entityIn) {
        return this.field_184245_j <= 0;
    }

    protected boolean func_184219_q(Entity passenger) {
        return this.field_184244_h.size() < 1;
    }

    protected void func_184200_o(Entity passenger) {
        if (passenger.func_184187_bx() != this) {
            throw new IllegalStateException("Use x.startRiding(y), not y.addPassenger(x)");
        }
        this.field_184244_h.add(passenger);
    }

    /** Takes the entity off its mount (nothing when it rides nothing). */
    public void func_184210_p() {
        if (this.field_184239_as != null) {
            Entity mount = this.field_184239_as;
            this.field_184239_as = null;
            mount.func_184225_p(this);
        }
    }

    /** Takes every passenger off. */
    public void func_184226_ay() {
        for (int i = this.field_184244_h.size() - 1; i >= 0; --i) {
            this.field_184244_h.get(i).func_184210_p();
        }
    }

    protected void func_184225_p(Entity passenger) {
        if (passenger.func_184187_bx() == this) {
            throw new IllegalStateException("Use x.stopRiding(y), not y.removePassenger(x)");
        }
        this.field_184244_h.remove(passenger);
        passenger.field_184245_j = 60;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    /** The tick of a rider: it stands still by itself, updates, then its mount puts it in place. */
    public void func_70098_U() {
        Entity mount = this.func_184187_bx();
        if (this.func_184218_aH() && mount.field_70128_L) {
            this.func_184210_p();
        } else {
            this.field_70159_w = 0.0D;
            this.field_70181_x = 0.0D;
            this.field_70179_y = 0.0D;
            this.func_70071_h_();
            if (this.func_184218_aH()) {
                mount.func_184232_k(this);
            }
        }
    }

    /** Puts the rider on top of this entity. */
    public void func_184232_k(Entity passenger) {
        if (this.func_184196_w(passenger)) {
            passenger.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + passenger.func_70033_W(), this.field_70161_v);
        }
    }

    public double func_70042_X() {
        return (double) this.field_70131_O * 0.75D;
    }

    public double func_70033_W() {
        return 0.0D;
    }

    public boolean func_184196_w(Entity entityIn) {
        return this.field_184244_h.contains(entityIn);
    }

    public List<Entity> func_184188_bt() {
        return this.field_184244_h.isEmpty() ? Collections.<Entity>emptyList() : new ArrayList<>(this.field_184244_h);
    }

    public Entity func_184179_bs() {
        return this.field_184244_h.isEmpty() ? null : this.field_184244_h.get(0);
    }

    public boolean func_184207_aI() {
        return !this.field_184244_h.isEmpty();
    }

    public Entity func_184187_bx() {
        return this.field_184239_as;
    }

    /**
     * The position is ignored. The game also remembers the portal's position and facing and
     * honours the portal cooldown, while this only sets inPortal.
     */
    public void func_181015_d(BlockPos pos) {
        this.field_71087_bX = true;
    }

    public boolean func_70090_H() {
        return this.field_70171_ac;
    }

    /** Whether the box is in water, which it then remembers (isInWater); the water pushes it along its flow and puts out fire. */
    public boolean func_70072_I() {
        if (this.func_184187_bx() instanceof EntityBoat) {
            this.field_70171_ac = false;
        } else if (this.field_70170_p != null && this.field_70170_p.func_72918_a(this.func_174813_aQ().func_72314_b(0.0D, -0.4000000059604645D, 0.0D).func_186662_g(-0.001D), Material.field_151586_h, this)) {
            this.field_70143_R = 0.0F;
            this.field_70171_ac = true;
            this.func_70066_B();
        } else {
            this.field_70171_ac = false;
        }
        return this.field_70171_ac;
    }

    public void func_70066_B() {
        this.field_190534_ay = 0;
    }

    public boolean func_180799_ab() {
        return this.field_70170_p != null && this.field_70170_p.func_72875_a(this.func_174813_aQ().func_72314_b(-0.1D, -0.4D, -0.1D), Material.field_151587_i);
    }

    public boolean func_96092_aw() {
        return true;
    }

    /**
     * The game shortens this time for a living entity by its armour's fire protection. Here the
     * full seconds × 20 apply, so 8 seconds gives 160 ticks unless more is already left.
     */
    public void func_70015_d(int seconds) {
        int ticks = seconds * 20;
        if (this.field_190534_ay < ticks) {
            this.field_190534_ay = ticks;
        }
    }

    public boolean func_70027_ad() {
        return this.field_190534_ay > 0;
    }

    /** Whether the eyes are in a full, solid block. */
    public boolean func_70094_T() {
        // The game samples eight points around the eyes. This checks only the block at the eye
        // position.
        if (this.field_70145_X || this.field_70170_p == null) {
            return false;
        }
        BlockPos eyes = new BlockPos(this.field_70165_t, this.field_70163_u + (double) this.func_70047_e(), this.field_70161_v);
        IBlockState state = this.field_70170_p.func_180495_p(eyes);
        Block block = state.func_177230_c();
        return block.func_180646_a(state, this.field_70170_p, eyes) != Block.field_185506_k && block.func_149686_d(state);
    }

    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    /** Where the eyes are (between the last tick's place and this one's, by partialTicks). */
    public Vec3d func_174824_e(float partialTicks) {
        if (partialTicks == 1.0F) {
            return new Vec3d(this.field_70165_t, this.field_70163_u + (double) this.func_70047_e(), this.field_70161_v);
        }
        double x = this.field_70142_S + (this.field_70165_t - this.field_70142_S) * (double) partialTicks;
        double y = this.field_70137_T + (this.field_70163_u - this.field_70137_T) * (double) partialTicks + (double) this.func_70047_e();
        double z = this.field_70136_U + (this.field_70161_v - this.field_70136_U) * (double) partialTicks;
        return new Vec3d(x, y, z);
    }

    /** The unit vector the entity looks along (its rotation, between the last tick's and this one's). */
    public Vec3d func_70676_i(float partialTicks) {
        if (partialTicks == 1.0F) {
            return this.func_174806_f(this.field_70125_A, this.field_70177_z);
        }
        float pitch = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * partialTicks;
        float yaw = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * partialTicks;
        return this.func_174806_f(pitch, yaw);
    }

    protected final Vec3d func_174806_f(float pitch, float yaw) {
        float f = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
        float f1 = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
        float f2 = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float f3 = MathHelper.func_76126_a(-pitch * 0.017453292F);
        return new Vec3d((double) (f1 * f2), (double) f3, (double) (f * f2));
    }

    /** The block the entity looks at within the distance (blocks without a box are passed; the last one is a MISS). */
    public RayTraceResult func_174822_a(double blockReachDistance, float partialTicks) {
        Vec3d eyes = this.func_174824_e(partialTicks);
        Vec3d look = this.func_70676_i(partialTicks);
        Vec3d end = eyes.func_72441_c(look.field_72450_a * blockReachDistance, look.field_72448_b * blockReachDistance, look.field_72449_c * blockReachDistance);
        return this.field_70170_p.func_147447_a(eyes, end, false, false, true);
    }

    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
    }

    /** Whether other entities (and the crosshair) can hit it. */
    public boolean func_70067_L() {
        return false;
    }

    public Entity func_184208_bv() {
        Entity entity = this;
        while (entity.func_184218_aH()) {
            entity = entity.func_184187_bx();
        }
        return entity;
    }

    /** Forge: whether a rider may aim at (interact with) this entity it rides with. */
    public boolean canRiderInteract() {
        return false;
    }

    /** The straight distance between the two entities' positions. */
    public float func_70032_d(Entity entityIn) {
        float dx = (float) (this.field_70165_t - entityIn.field_70165_t);
        float dy = (float) (this.field_70163_u - entityIn.field_70163_u);
        float dz = (float) (this.field_70161_v - entityIn.field_70161_v);
        return MathHelper.func_76129_c(dx * dx + dy * dy + dz * dz);
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(this.func_70092_e(x, y, z));
    }

    public void func_145747_a(ITextComponent component) {
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.field_70165_t - x;
        double dy = this.field_70163_u - y;
        double dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity entityIn) {
        double dx = this.field_70165_t - entityIn.field_70165_t;
        double dy = this.field_70163_u - entityIn.field_70163_u;
        double dz = this.field_70161_v - entityIn.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    /** The name; the stand-in has neither custom names nor language files, so it is the name key. */
    public String func_70005_c_() {
        return "entity.generic.name";
    }

    /**
     * The game's display name also carries team colours, a hover event with the entity's id and
     * type, and the UUID as insertion. Here it is plain text.
     */
    public ITextComponent func_145748_c_() {
        return new TextComponentString(this.func_70005_c_());
    }

    public boolean func_82150_aj() {
        return this.func_70083_f(5);
    }

    public float func_70111_Y() {
        return 0.0F;
    }

    public boolean func_184218_aH() {
        return this.field_184239_as != null;
    }

    protected boolean func_70083_f(int flag) {
        return (this.flags & 1 << flag) != 0;
    }

    protected void func_70052_a(int flag, boolean set) {
        if (set) {
            this.flags = (byte) (this.flags | 1 << flag);
        } else {
            this.flags = (byte) (this.flags & ~(1 << flag));
        }
    }

    public boolean func_70093_af() {
        return this.func_70083_f(1);
    }

    public void func_70095_a(boolean sneaking) {
        this.func_70052_a(1, sneaking);
    }

    public boolean func_70051_ag() {
        return this.func_70083_f(3);
    }

    public void func_70031_b(boolean sprinting) {
        this.func_70052_a(3, sprinting);
    }
}
