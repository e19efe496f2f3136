// Plain stand-in of Minecraft 1.12.2's CPacketClickWindow (stubs/: the game can't be had here): a
// click in a window (slot, button, kind of click), the stack the client saw result, and the
// transaction number.
package net.minecraft.network.play.client;

import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.INetHandlerPlayServer;

public class CPacketClickWindow implements Packet<INetHandlerPlayServer> {
    private int field_149554_a;
    private int field_149552_b;
    private int field_149553_c;
    private short field_149550_d;
    private ItemStack field_149551_e = ItemStack.field_190927_a;
    private ClickType field_149549_f;

    public CPacketClickWindow() {
    }

    public CPacketClickWindow(int windowIdIn, int slotIdIn, int usedButtonIn, ClickType modeIn, ItemStack clickedItemIn, short actionNumberIn) {
        this.field_149554_a = windowIdIn;
        this.field_149552_b = slotIdIn;
        this.field_149553_c = usedButtonIn;
        this.field_149551_e = clickedItemIn.func_77946_l();
        this.field_149550_d = actionNumberIn;
        this.field_149549_f = modeIn;
    }

    @Override
    public void func_148833_a(INetHandlerPlayServer handler) {
        handler.func_147351_a(this);
    }

    public int func_149544_d() {
        return this.field_149552_b;
    }

}
