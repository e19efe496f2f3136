// Plain stand-in of Minecraft 1.12.2's EntityPlayerSP (stubs/: the game can't be had here): the
// local player. Each tick it moves, sprints by the sprint key and forward input (not while a hand
// is in use), and reports its position and rotation to the server when they changed; chat lines
// and closed windows go out as packets through its connection. In a portal, it closes the open
// screen and the time in the portal grows (it shrinks again outside). Riding a mount that can jump,
// holding jump charges the jump power, and letting go hands it to the mount and tells the server.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiEditSign;
import net.minecraft.client.gui.inventory.GuiShulkerBox;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IJumpingMount;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.CPacketChatMessage;
import net.minecraft.network.play.client.CPacketClientStatus;
import net.minecraft.network.play.client.CPacketCloseWindow;
import net.minecraft.network.play.client.CPacketEntityAction;
import net.minecraft.network.play.client.CPacketPlayer;
import net.minecraft.network.play.client.CPacketPlayerDigging;
import net.minecraft.stats.RecipeBook;
import net.minecraft.stats.StatisticsManager;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.MovementInput;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IInteractionObject;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
    public final NetHandlerPlayClient field_71174_a;
    protected Minecraft field_71159_c;
    public MovementInput field_71158_b = new MovementInput();
    protected int field_71156_d;
    private double field_175172_bI;
    private double field_175166_bJ;
    private double field_175167_bK;
    private float field_175164_bL;
    private float field_175165_bM;
    private boolean field_184841_cd;
    private int field_175168_bP;
    public float field_71086_bY;
    public float field_71080_cy;
    private boolean field_184842_cm;
    private EnumHand field_184843_cn;
    private int field_110320_a;
    private float field_110321_bQ;

    public EntityPlayerSP(Minecraft mcIn, World worldIn, NetHandlerPlayClient netHandler, StatisticsManager statFile, RecipeBook book) {
        super(worldIn, netHandler.func_175105_e());
        this.field_71174_a = netHandler;
        this.field_71159_c = mcIn;
    }

    @Override
    public void func_70071_h_() {
        if (this.field_70170_p.func_175667_e(new BlockPos(this.field_70165_t, 0.0D, this.field_70161_v))) {
            super.func_70071_h_();
            if (this.func_184218_aH()) {
                this.field_71174_a.func_147297_a(new CPacketPlayer.Rotation(this.field_70177_z, this.field_70125_A, this.field_70122_E));
            } else {
                this.func_175161_p();
            }
        }
    }

    private void func_175161_p() {
        AxisAlignedBB box = this.func_174813_aQ();
        double dx = this.field_70165_t - this.field_175172_bI;
        double dy = box.field_72338_b - this.field_175166_bJ;
        double dz = this.field_70161_v - this.field_175167_bK;
        double dYaw = this.field_70177_z - this.field_175164_bL;
        double dPitch = this.field_70125_A - this.field_175165_bM;
        ++this.field_175168_bP;
        boolean moved = dx * dx + dy * dy + dz * dz > 9.0E-4D || this.field_175168_bP >= 20;
        boolean rotated = dYaw != 0.0D || dPitch != 0.0D;
        if (moved && rotated) {
            this.field_71174_a.func_147297_a(new CPacketPlayer.PositionRotation(this.field_70165_t, box.field_72338_b, this.field_70161_v, this.field_70177_z, this.field_70125_A, this.field_70122_E));
        } else if (moved) {
            this.field_71174_a.func_147297_a(new CPacketPlayer.Position(this.field_70165_t, box.field_72338_b, this.field_70161_v, this.field_70122_E));
        } else if (rotated) {
            this.field_71174_a.func_147297_a(new CPacketPlayer.Rotation(this.field_70177_z, this.field_70125_A, this.field_70122_E));
        } else if (this.field_184841_cd != this.field_70122_E) {
            this.field_71174_a.func_147297_a(new CPacketPlayer(this.field_70122_E));
        }
        if (moved) {
            this.field_175172_bI = this.field_70165_t;
            this.field_175166_bJ = box.field_72338_b;
            this.field_175167_bK = this.field_70161_v;
            this.field_175168_bP = 0;
        }
        if (rotated) {
            this.field_175164_bL = this.field_70177_z;
            this.field_175165_bM = this.field_70125_A;
        }
        this.field_184841_cd = this.field_70122_E;
    }

    @Override
    public boolean func_70613_aW() {
        return true;
    }

    /** Whether the player rides a mount that can jump for it. */
    public boolean func_110317_t() {
        Entity entity = this.func_184187_bx();
        return this.func_184218_aH() && entity instanceof IJumpingMount && ((IJumpingMount) entity).func_184776_b();
    }

    public float func_110319_bJ() {
        return this.field_110321_bQ;
    }

    protected void func_110318_g() {
        this.field_71174_a.func_147297_a(new CPacketEntityAction(this, CPacketEntityAction.Action.START_RIDING_JUMP, MathHelper.func_76141_d(this.func_110319_bJ() * 100.0F)));
    }

    @Override
    public boolean func_184205_a(Entity entityIn, boolean force) {
        return super.func_184205_a(entityIn, force);
    }

    @Override
    public void func_184210_p() {
        super.func_184210_p();
    }

    /** The local player sneaks while its movement input says so (and it isn't asleep). */
    @Override
    public boolean func_70093_af() {
        boolean sneak = this.field_71158_b != null && this.field_71158_b.field_78899_d;
        return sneak && !this.field_71083_bS;
    }

    /** Opens the window for the inventory by its kind: a shulker box's window for a shulker box. */
    @Override
    public void func_71007_a(IInventory chestInventory) {
        String s = chestInventory instanceof IInteractionObject ? ((IInteractionObject) chestInventory).func_174875_k() : "minecraft:container";
        if ("minecraft:shulker_box".equals(s)) {
            this.field_71159_c.func_147108_a(new GuiShulkerBox(this.field_71071_by, chestInventory));
        }
    }

    /** The client asks the server to respawn it. */
    @Override
    public void func_71004_bE() {
        this.field_71174_a.func_147297_a(new CPacketClientStatus(CPacketClientStatus.State.PERFORM_RESPAWN));
    }

    /** The client asks the server to drop the held item (or the whole stack); the server does it. */
    @Override
    public EntityItem func_71040_bB(boolean dropAll) {
        CPacketPlayerDigging.Action action = dropAll ? CPacketPlayerDigging.Action.DROP_ALL_ITEMS : CPacketPlayerDigging.Action.DROP_ITEM;
        this.field_71174_a.func_147297_a(new CPacketPlayerDigging(action, BlockPos.field_177992_a, EnumFacing.DOWN));
        return null;
    }

    /** The client only asks the server to drop a stack; the item appears when the server says so. */
    @Override
    protected ItemStack func_184816_a(EntityItem entityItem) {
        return ItemStack.field_190927_a;
    }

    /** The player looks along its own rotation (not its head's). */
    @Override
    public Vec3d func_70676_i(float partialTicks) {
        return this.func_174806_f(this.field_70125_A, this.field_70177_z);
    }

    protected boolean func_175160_A() {
        return this.field_71159_c.func_175606_aa() == this;
    }

    /** The player wants what the movement input says, while the camera looks through it. */
    @Override
    public void func_70626_be() {
        super.func_70626_be();
        if (this.func_175160_A()) {
            this.field_70702_br = this.field_71158_b.field_78902_a;
            this.field_191988_bg = this.field_71158_b.field_192832_b;
            this.field_70703_bu = this.field_71158_b.field_78901_c;
        }
    }

    /** The client's own player knows its hand is in use as soon as it starts using it. */
    @Override
    public boolean func_184587_cr() {
        return this.field_184842_cm;
    }

    @Override
    public void func_184602_cy() {
        super.func_184602_cy();
        this.field_184842_cm = false;
    }

    @Override
    public EnumHand func_184600_cs() {
        return this.field_184843_cn;
    }

    @Override
    public void func_184598_c(EnumHand hand) {
        ItemStack stack = this.func_184586_b(hand);
        if (!stack.func_190926_b() && !this.func_184587_cr()) {
            super.func_184598_c(hand);
            this.field_184842_cm = true;
            this.field_184843_cn = hand;
        }
    }

    @Override
    public void func_70636_d() {
        this.field_71080_cy = this.field_71086_bY;
        if (this.field_71087_bX) {
            if (this.field_71159_c.field_71462_r != null) {
                if (this.field_71159_c.field_71462_r instanceof GuiContainer) {
                    this.func_71053_j();
                }
                this.field_71159_c.func_147108_a(null);
            }
            this.field_71086_bY += 0.0125F;
            if (this.field_71086_bY >= 1.0F) {
                this.field_71086_bY = 1.0F;
            }
            this.field_71087_bX = false;
        } else if (this.field_71086_bY > 0.0F) {
            this.field_71086_bY -= 0.05F;
            if (this.field_71086_bY < 0.0F) {
                this.field_71086_bY = 0.0F;
            }
        }
        boolean wasJumping = this.field_71158_b.field_78901_c;
        boolean wasForward = this.field_71158_b.field_192832_b >= 0.8F;
        this.field_71158_b.func_78898_a();
        this.func_145771_j(this.field_70165_t - this.field_70130_N * 0.35D, this.func_174813_aQ().field_72338_b + 0.5D, this.field_70161_v + this.field_70130_N * 0.35D);
        boolean forward = this.field_71158_b.field_192832_b >= 0.8F;
        boolean canSprint = this.field_71075_bZ.field_75101_c || (float) this.func_71024_bL().func_75116_a() > 6.0F;
        boolean sprintKey = this.field_71159_c.field_71474_y.field_151444_V.func_151470_d();
        if (this.field_70122_E && !wasForward && forward && !this.func_70051_ag() && canSprint && !this.func_184587_cr()) {
            if (this.field_71156_d <= 0 && !sprintKey) {
                this.field_71156_d = 7;
            } else {
                this.func_70031_b(true);
            }
        }
        if (!this.func_70051_ag() && forward && canSprint && !this.func_184587_cr() && sprintKey) {
            this.func_70031_b(true);
        }
        if (this.func_70051_ag() && (!forward || this.field_70123_F || !canSprint)) {
            this.func_70031_b(false);
        }
        if (this.field_71156_d > 0) {
            --this.field_71156_d;
        }
        if (this.func_110317_t()) {
            IJumpingMount mount = (IJumpingMount) this.func_184187_bx();
            if (this.field_110320_a < 0) {
                ++this.field_110320_a;
                if (this.field_110320_a == 0) {
                    this.field_110321_bQ = 0.0F;
                }
            }
            if (wasJumping && !this.field_71158_b.field_78901_c) {
                this.field_110320_a = -10;
                mount.func_110206_u(MathHelper.func_76141_d(this.func_110319_bJ() * 100.0F));
                this.func_110318_g();
            } else if (!wasJumping && this.field_71158_b.field_78901_c) {
                this.field_110320_a = 0;
                this.field_110321_bQ = 0.0F;
            } else if (wasJumping) {
                ++this.field_110320_a;
                if (this.field_110320_a < 10) {
                    this.field_110321_bQ = (float) this.field_110320_a * 0.1F;
                } else {
                    this.field_110321_bQ = 0.8F + 2.0F / (float) (this.field_110320_a - 9) * 0.1F;
                }
            }
        } else {
            this.field_110321_bQ = 0.0F;
        }
        super.func_70636_d();
    }

    @Override
    public void func_70091_d(MoverType type, double x, double y, double z) {
        super.func_70091_d(type, x, y, z);
    }

    /** Inside a block, pushes the player toward the first open side (west, east, north, south). */
    protected boolean func_145771_j(double x, double y, double z) {
        if (this.field_70145_X) {
            return false;
        }
        BlockPos pos = new BlockPos(x, y, z);
        if (this.func_175162_d(pos)) {
            return false;
        }
        if (this.func_175162_d(pos.func_177976_e())) {
            this.field_70159_w = -0.1D;
        } else if (this.func_175162_d(pos.func_177974_f())) {
            this.field_70159_w = 0.1D;
        } else if (this.func_175162_d(pos.func_177978_c())) {
            this.field_70179_y = -0.1D;
        } else if (this.func_175162_d(pos.func_177968_d())) {
            this.field_70179_y = 0.1D;
        }
        return false;
    }

    /** Room for the player: neither the block nor the one above it is a normal cube. */
    private boolean func_175162_d(BlockPos pos) {
        return !this.field_70170_p.func_180495_p(pos).func_185915_l() && !this.field_70170_p.func_180495_p(pos.func_177984_a()).func_185915_l();
    }

    @Override
    public void func_71053_j() {
        this.field_71174_a.func_147297_a(new CPacketCloseWindow(this.field_71070_bA.field_75152_c));
        super.func_71053_j();
        this.field_71159_c.func_147108_a(null);
    }

    public void func_71165_d(String message) {
        this.field_71174_a.func_147297_a(new CPacketChatMessage(message));
    }

    public void func_175141_a(TileEntitySign signTile) {
        this.field_71159_c.func_147108_a(new GuiEditSign(signTile));
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        this.field_71159_c.field_71456_v.func_146158_b().func_146227_a(component);
    }
}
