// Plain stand-in of Minecraft 1.12.2's PlayerControllerMP (stubs/: the game can't be had here): the
// game mode; using the held item (the server is told through the connection, then the item is used:
// food starts eating, a plain item passes) and clicking blocks (the server is told; a plain block has
// no use of its own, so the result is PASS); breaking blocks a bit each tick
// by their hardness (at once in creative), attacking entities, and clicks in windows (the open
// container takes them; the server is told).
package net.minecraft.client.multiplayer;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.CPacketClickWindow;
import net.minecraft.network.play.client.CPacketHeldItemChange;
import net.minecraft.network.play.client.CPacketPlayerDigging;
import net.minecraft.network.play.client.CPacketPlayerTryUseItem;
import net.minecraft.network.play.client.CPacketPlayerTryUseItemOnBlock;
import net.minecraft.network.play.client.CPacketUseEntity;
import net.minecraft.stats.RecipeBook;
import net.minecraft.stats.StatisticsManager;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class PlayerControllerMP {
    private final Minecraft field_78776_a;
    private final NetHandlerPlayClient field_78774_b;
    private BlockPos field_178895_c = new BlockPos(-1, -1, -1);
    private float field_78770_f;
    private int field_78781_i;
    private boolean field_78778_j;
    private GameType field_78779_k = GameType.SURVIVAL;
    private int field_78777_l;

    public PlayerControllerMP(Minecraft mcIn, NetHandlerPlayClient netHandler) {
        this.field_78776_a = mcIn;
        this.field_78774_b = netHandler;
    }

    public EntityPlayerSP func_192830_a(World worldIn, StatisticsManager statWriter, RecipeBook book) {
        return new EntityPlayerSP(this.field_78776_a, worldIn, this.field_78774_b, statWriter, book);
    }

    public void func_78746_a(GameType type) {
        this.field_78779_k = type;
    }

    /** A click in the window: the player's open container takes it, then the server is told, with the result seen. */
    public ItemStack func_187098_a(int windowId, int slotId, int mouseButton, ClickType type, EntityPlayer player) {
        short transactionId = player.field_71070_bA.func_75136_a(player.field_71071_by);
        ItemStack itemstack = player.field_71070_bA.func_184996_a(slotId, mouseButton, type, player);
        this.field_78774_b.func_147297_a(new CPacketClickWindow(windowId, slotId, mouseButton, type, itemstack, transactionId));
        return itemstack;
    }

    /** How far the player reaches blocks: 5 in creative, 4.5 otherwise. */
    public float func_78757_d() {
        return this.field_78779_k.func_77145_d() ? 5.0F : 4.5F;
    }

    public boolean func_78749_i() {
        return this.field_78779_k.func_77145_d();
    }

    public GameType func_178889_l() {
        return this.field_78779_k;
    }

    /** Breaks the block: it turns to air; false when there was nothing to break. */
    public boolean func_187103_a(BlockPos pos) {
        World world = this.field_78776_a.field_71441_e;
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        if (state.func_185904_a() == Material.field_151579_a) {
            return false;
        }
        world.func_175718_b(2001, pos, Block.func_176210_f(state));
        this.field_178895_c = new BlockPos(this.field_178895_c.func_177958_n(), -1, this.field_178895_c.func_177952_p());
        return block.removedByPlayer(state, world, pos, this.field_78776_a.field_71439_g, false);
    }

    /** Starts breaking the block (breaks it at once when it breaks in one hit, or in creative). */
    public boolean func_180511_b(BlockPos loc, EnumFacing face) {
        if (this.field_78779_k == GameType.CREATIVE) {
            this.field_78774_b.func_147297_a(new CPacketPlayerDigging(CPacketPlayerDigging.Action.START_DESTROY_BLOCK, loc, face));
            this.func_187103_a(loc);
            this.field_78781_i = 5;
        } else if (!this.field_78778_j || !this.func_178893_a(loc)) {
            if (this.field_78778_j) {
                this.field_78774_b.func_147297_a(new CPacketPlayerDigging(CPacketPlayerDigging.Action.ABORT_DESTROY_BLOCK, this.field_178895_c, face));
            }
            IBlockState state = this.field_78776_a.field_71441_e.func_180495_p(loc);
            this.field_78774_b.func_147297_a(new CPacketPlayerDigging(CPacketPlayerDigging.Action.START_DESTROY_BLOCK, loc, face));
            boolean solid = state.func_185904_a() != Material.field_151579_a;
            if (solid && state.func_177230_c().func_180647_a(state, this.field_78776_a.field_71439_g, this.field_78776_a.field_71441_e, loc) >= 1.0F) {
                this.func_187103_a(loc);
            } else {
                this.field_78778_j = true;
                this.field_178895_c = loc;
                this.field_78770_f = 0.0F;
            }
        }
        return true;
    }

    public void func_78767_c() {
        if (this.field_78778_j) {
            this.field_78774_b.func_147297_a(new CPacketPlayerDigging(CPacketPlayerDigging.Action.ABORT_DESTROY_BLOCK, this.field_178895_c, EnumFacing.DOWN));
            this.field_78778_j = false;
            this.field_78770_f = 0.0F;
        }
    }

    /** A tick of breaking the block the player keeps hitting. */
    public boolean func_180512_c(BlockPos posBlock, EnumFacing directionFacing) {
        this.func_78750_j();
        if (this.field_78781_i > 0) {
            --this.field_78781_i;
            return true;
        } else if (this.field_78779_k == GameType.CREATIVE) {
            this.field_78781_i = 5;
            this.field_78774_b.func_147297_a(new CPacketPlayerDigging(CPacketPlayerDigging.Action.START_DESTROY_BLOCK, posBlock, directionFacing));
            this.func_187103_a(posBlock);
            return true;
        } else if (this.func_178893_a(posBlock)) {
            IBlockState state = this.field_78776_a.field_71441_e.func_180495_p(posBlock);
            if (state.func_185904_a() == Material.field_151579_a) {
                this.field_78778_j = false;
                return false;
            }
            this.field_78770_f += state.func_177230_c().func_180647_a(state, this.field_78776_a.field_71439_g, this.field_78776_a.field_71441_e, posBlock);
            if (this.field_78770_f >= 1.0F) {
                this.field_78778_j = false;
                this.field_78774_b.func_147297_a(new CPacketPlayerDigging(CPacketPlayerDigging.Action.STOP_DESTROY_BLOCK, posBlock, directionFacing));
                this.func_187103_a(posBlock);
                this.field_78770_f = 0.0F;
                this.field_78781_i = 5;
            }
            return true;
        } else {
            return this.func_180511_b(posBlock, directionFacing);
        }
    }

    private boolean func_178893_a(BlockPos pos) {
        return pos.equals(this.field_178895_c);
    }

    /** Tells the server which hotbar slot is held, when it changed since it was last told. */
    public void func_78750_j() {
        int slot = this.field_78776_a.field_71439_g.field_71071_by.field_70461_c;
        if (slot != this.field_78777_l) {
            this.field_78777_l = slot;
            this.field_78774_b.func_147297_a(new CPacketHeldItemChange(this.field_78777_l));
        }
    }

    public EnumActionResult func_187099_a(EntityPlayerSP player, WorldClient worldIn, BlockPos pos, EnumFacing direction, Vec3d vec, EnumHand hand) {
        this.func_78750_j();
        float f = (float) (vec.field_72450_a - (double) pos.func_177958_n());
        float f1 = (float) (vec.field_72448_b - (double) pos.func_177956_o());
        float f2 = (float) (vec.field_72449_c - (double) pos.func_177952_p());
        this.field_78774_b.func_147297_a(new CPacketPlayerTryUseItemOnBlock(pos, direction, hand, f, f1, f2));
        return EnumActionResult.PASS;
    }

    /** Right-click in the air: the server is told, then the held stack is used (an item on cooldown is not). */
    public EnumActionResult func_187101_a(EntityPlayer player, World worldIn, EnumHand hand) {
        if (this.field_78779_k == GameType.SPECTATOR) {
            return EnumActionResult.PASS;
        }
        this.func_78750_j();
        this.field_78774_b.func_147297_a(new CPacketPlayerTryUseItem(hand));
        ItemStack itemstack = player.func_184586_b(hand);
        if (player.func_184811_cZ().func_185141_a(itemstack.func_77973_b())) {
            return EnumActionResult.PASS;
        }
        int count = itemstack.func_190916_E();
        ActionResult<ItemStack> actionresult = itemstack.func_77957_a(worldIn, player, hand);
        ItemStack result = actionresult.func_188398_b();
        if (result != itemstack || result.func_190916_E() != count) {
            player.func_184611_a(hand, result);
        }
        return actionresult.func_188397_a();
    }

    public void func_78764_a(EntityPlayer playerIn, Entity targetEntity) {
        this.func_78750_j();
        this.field_78774_b.func_147297_a(new CPacketUseEntity(targetEntity));
        if (this.field_78779_k != GameType.SPECTATOR) {
            playerIn.func_71059_n(targetEntity);
            playerIn.func_184821_cY();
        }
    }
}
