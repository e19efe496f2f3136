// Plain stand-in of Minecraft 1.12.2's ItemStack (stubs/: the game can't be had here): an item, a
// count, a damage and an optional tag; EMPTY (or no item, air, or no count) is empty.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item field_151002_e;
    private int field_77994_a;
    private int field_77991_e;
    private NBTTagCompound field_77990_d;

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this(itemIn, amount, 0);
    }

    public ItemStack(Item itemIn, int amount, int meta) {
        this.field_151002_e = itemIn;
        this.field_77994_a = amount;
        this.field_77991_e = Math.max(0, meta);
    }

    public boolean func_190926_b() {
        if (this == field_190927_a || this.field_151002_e == null || this.field_151002_e == Items.field_190931_a) {
            return true;
        }
        return this.field_77994_a <= 0 || this.field_77991_e < -32768 || this.field_77991_e > 65535;
    }

    public Item func_77973_b() {
        return this.func_190926_b() ? Items.field_190931_a : this.field_151002_e;
    }

    public int func_190916_E() {
        return this.func_190926_b() ? 0 : this.field_77994_a;
    }

    public void func_190920_e(int size) {
        this.field_77994_a = size;
    }

    public int func_77952_i() {
        return this.field_77991_e;
    }

    public void func_77964_b(int meta) {
        this.field_77991_e = Math.max(0, meta);
    }

    public int func_77958_k() {
        return this.func_77973_b().getMaxDamage(this);
    }

    public boolean func_77984_f() {
        return !this.func_190926_b() && this.func_77973_b().getMaxDamage(this) > 0
                && (!this.func_77942_o() || !this.func_77978_p().func_74767_n("Unbreakable"));
    }

    public boolean func_77951_h() {
        return this.func_77984_f() && this.field_77991_e > 0;
    }

    public boolean func_77942_o() {
        return !this.func_190926_b() && this.field_77990_d != null;
    }

    public NBTTagCompound func_77978_p() {
        return this.field_77990_d;
    }

    public void func_77982_d(NBTTagCompound nbt) {
        this.field_77990_d = nbt;
    }

    public boolean func_77948_v() {
        return this.field_77990_d != null && this.field_77990_d.func_150297_b("ench", 9) && !this.field_77990_d.func_150295_c("ench", 10).func_82582_d();
    }

    public boolean func_77962_s() {
        return this.func_77973_b().func_77636_d(this);
    }

    public String func_82833_r() {
        return this.func_77973_b().func_77653_i(this);
    }

    /** The name, then what the item adds. */
    public List<String> func_82840_a(EntityPlayer playerIn, ITooltipFlag advanced) {
        List<String> list = new ArrayList<>();
        list.add(this.func_82833_r());
        this.func_77973_b().func_77624_a(this, playerIn == null ? null : playerIn.field_70170_p, list, advanced);
        return list;
    }

    public ItemStack func_77946_l() {
        if (this.func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(this.field_151002_e, this.field_77994_a, this.field_77991_e);
        if (this.field_77990_d != null) {
            copy.field_77990_d = this.field_77990_d.func_74737_b();
        }
        return copy;
    }
}
