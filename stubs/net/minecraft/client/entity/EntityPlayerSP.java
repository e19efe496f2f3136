// Plain stand-in of Minecraft 1.12.2's EntityPlayerSP (stubs/: the game can't be had here): the
// local player. Each tick it moves, sprints by the sprint key and forward input, and reports its
// position and rotation to the server when they changed; chat lines and closed windows go out as
// packets through its connection. In a portal, it closes the open screen and the time in the
// portal grows (it shrinks again outside).
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.MoverType;
import net.minecraft.init.Blocks;
import net.minecraft.network.play.client.CPacketChatMessage;
import net.minecraft.network.play.client.CPacketCloseWindow;
import net.minecraft.network.play.client.CPacketPlayer;
import net.minecraft.stats.RecipeBook;
import net.minecraft.stats.StatisticsManager;
import net.minecraft.util.MovementInput;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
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
        boolean wasForward = this.field_71158_b.field_192832_b >= 0.8F;
        this.field_71158_b.func_78898_a();
        this.func_145771_j(this.field_70165_t - this.field_70130_N * 0.35D, this.func_174813_aQ().field_72338_b + 0.5D, this.field_70161_v + this.field_70130_N * 0.35D);
        boolean forward = this.field_71158_b.field_192832_b >= 0.8F;
        boolean canSprint = this.field_71075_bZ.field_75101_c || (float) this.func_71024_bL().func_75116_a() > 6.0F;
        boolean sprintKey = this.field_71159_c.field_71474_y.field_151444_V.func_151470_d();
        if (this.field_70122_E && !wasForward && forward && !this.func_70051_ag() && canSprint) {
            if (this.field_71156_d <= 0 && !sprintKey) {
                this.field_71156_d = 7;
            } else {
                this.func_70031_b(true);
            }
        }
        if (!this.func_70051_ag() && forward && canSprint && sprintKey) {
            this.func_70031_b(true);
        }
        if (this.func_70051_ag() && (!forward || this.field_70123_F || !canSprint)) {
            this.func_70031_b(false);
        }
        if (this.field_71156_d > 0) {
            --this.field_71156_d;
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

    private boolean func_175162_d(BlockPos pos) {
        return this.field_70170_p.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a
                && this.field_70170_p.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a;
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
}
