// Plain stand-in of Minecraft 1.12.2's Container (stubs/: the game can't be had here): the slots a
// window shows, numbered in order, and a click on one of them (slotClick, as the game does it for a
// pick-up click, a click outside, and a throw; other clicks change nothing here).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<>();
    public int field_75152_c;
    private short field_75150_e;

    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = this.field_75151_b.size();
        this.field_75151_b.add(slotIn);
        this.field_75153_a.add(ItemStack.field_190927_a);
        return slotIn;
    }

    public Slot func_75139_a(int slotId) {
        return this.field_75151_b.get(slotId);
    }

    public short func_75136_a(InventoryPlayer invPlayer) {
        ++this.field_75150_e;
        return this.field_75150_e;
    }

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    /**
     * The body is empty here, while the game's Container.onCraftMatrixChanged calls
     * detectAndSendChanges, so a change reported through it sends no slot updates in this stub.
     */
    public void func_75130_a(IInventory inventoryIn) {
    }

    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
        ItemStack itemstack = ItemStack.field_190927_a;
        InventoryPlayer inventoryplayer = player.field_71071_by;
        // Only a pick-up click with button 0 or 1 and a throw are handled. The game also lets a
        // shift-click through this check, moving the stack with transferStackInSlot. It also
        // handles drags, hotbar swaps, creative clones and double-click gathering, and resets any
        // unfinished drag; this stub does none of these.
        if (clickTypeIn == ClickType.PICKUP && (dragType == 0 || dragType == 1)) {
            if (slotId == -999) {
                if (!inventoryplayer.func_70445_o().func_190926_b()) {
                    if (dragType == 0) {
                        player.func_71019_a(inventoryplayer.func_70445_o(), true);
                        inventoryplayer.func_70437_b(ItemStack.field_190927_a);
                    }
                    if (dragType == 1) {
                        player.func_71019_a(inventoryplayer.func_70445_o().func_77979_a(1), true);
                    }
                }
            } else {
                if (slotId < 0) {
                    return ItemStack.field_190927_a;
                }
                Slot slot = this.field_75151_b.get(slotId);
                if (slot != null) {
                    ItemStack inSlot = slot.func_75211_c();
                    ItemStack onCursor = inventoryplayer.func_70445_o();
                    if (!inSlot.func_190926_b()) {
                        itemstack = inSlot.func_77946_l();
                    }
                    if (inSlot.func_190926_b()) {
                        if (!onCursor.func_190926_b() && slot.func_75214_a(onCursor)) {
                            int count = dragType == 0 ? onCursor.func_190916_E() : 1;
                            if (count > slot.func_178170_b(onCursor)) {
                                count = slot.func_178170_b(onCursor);
                            }
                            slot.func_75215_d(onCursor.func_77979_a(count));
                        }
                    } else if (slot.func_82869_a(player)) {
                        if (onCursor.func_190926_b()) {
                            int count = dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
                            inventoryplayer.func_70437_b(slot.func_75209_a(count));
                            if (inSlot.func_190926_b()) {
                                slot.func_75215_d(ItemStack.field_190927_a);
                            }
                            slot.func_190901_a(player, inventoryplayer.func_70445_o());
                        } else if (slot.func_75214_a(onCursor)) {
                            if (inSlot.func_77973_b() == onCursor.func_77973_b() && inSlot.func_77960_j() == onCursor.func_77960_j() && ItemStack.func_77970_a(inSlot, onCursor)) {
                                int count = dragType == 0 ? onCursor.func_190916_E() : 1;
                                if (count > slot.func_178170_b(onCursor) - inSlot.func_190916_E()) {
                                    count = slot.func_178170_b(onCursor) - inSlot.func_190916_E();
                                }
                                if (count > onCursor.func_77976_d() - inSlot.func_190916_E()) {
                                    count = onCursor.func_77976_d() - inSlot.func_190916_E();
                                }
                                onCursor.func_190918_g(count);
                                inSlot.func_190917_f(count);
                            } else if (onCursor.func_190916_E() <= slot.func_178170_b(onCursor)) {
                                slot.func_75215_d(onCursor);
                                inventoryplayer.func_70437_b(inSlot);
                            }
                        } else if (inSlot.func_77973_b() == onCursor.func_77973_b() && onCursor.func_77976_d() > 1 && (!inSlot.func_77981_g() || inSlot.func_77960_j() == onCursor.func_77960_j()) && ItemStack.func_77970_a(inSlot, onCursor)) {
                            int count = inSlot.func_190916_E();
                            if (count + onCursor.func_190916_E() <= onCursor.func_77976_d()) {
                                onCursor.func_190917_f(count);
                                inSlot = slot.func_75209_a(count);
                                if (inSlot.func_190926_b()) {
                                    slot.func_75215_d(ItemStack.field_190927_a);
                                }
                                slot.func_190901_a(player, inventoryplayer.func_70445_o());
                            }
                        }
                    }
                    slot.func_75218_e();
                }
            }
        } else if (clickTypeIn == ClickType.THROW && inventoryplayer.func_70445_o().func_190926_b() && slotId >= 0) {
            Slot slot = this.field_75151_b.get(slotId);
            if (slot != null && slot.func_75216_d() && slot.func_82869_a(player)) {
                ItemStack thrown = slot.func_75209_a(dragType == 0 ? 1 : slot.func_75211_c().func_190916_E());
                slot.func_190901_a(player, thrown);
                player.func_71019_a(thrown, true);
            }
        }
        return itemstack;
    }
}
