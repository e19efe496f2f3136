// Plain stand-in of Minecraft 1.12.2's PlayerControllerMP (stubs/: the game can't be had here): the
// game mode, and using the held item (the server is told through the connection; a plain item
// has no use of its own, so the result is PASS).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.play.client.CPacketHeldItemChange;
import net.minecraft.network.play.client.CPacketPlayerTryUseItem;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class PlayerControllerMP {
    private final Minecraft field_78776_a;
    private final NetHandlerPlayClient field_78774_b;
    private GameType field_78779_k = GameType.SURVIVAL;
    private int field_78777_l;

    public PlayerControllerMP(Minecraft mcIn, NetHandlerPlayClient netHandler) {
        this.field_78776_a = mcIn;
        this.field_78774_b = netHandler;
    }

    public EnumActionResult func_187101_a(EntityPlayer player, World worldIn, EnumHand hand) {
        if (this.field_78779_k == GameType.SPECTATOR) {
            return EnumActionResult.PASS;
        }
        this.field_78774_b.func_147297_a(new CPacketPlayerTryUseItem(hand));
        return EnumActionResult.PASS;
    }

    /** Tells the server which hotbar slot is held, when it changed since it was last told. */
    public void func_78750_j() {
        int slot = this.field_78776_a.field_71439_g.field_71071_by.field_70461_c;
        if (slot != this.field_78777_l) {
            this.field_78777_l = slot;
            this.field_78774_b.func_147297_a(new CPacketHeldItemChange(this.field_78777_l));
        }
    }
}
