// Plain stand-in of Minecraft 1.12.2's ItemStack (stubs/: the game can't be had here): an item, a
// count, a damage and an optional tag; EMPTY (or no item, air, or no count) is empty.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.Multimap;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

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

    /** A stack as a compound describes it: "id" (the item's name), "Count", "Damage" and an optional "tag". */
    public ItemStack(NBTTagCompound compound) {
        Item item = compound.func_150297_b("id", 8) ? Item.func_111206_d(compound.func_74779_i("id")) : Items.field_190931_a;
        this.field_151002_e = item;
        this.field_77994_a = compound.func_74771_c("Count");
        this.field_77991_e = Math.max(0, compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10)) {
            this.field_77990_d = compound.func_74775_l("tag");
        }
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = Item.field_150901_e.func_177774_c(this.field_151002_e);
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) this.field_77994_a);
        nbt.func_74777_a("Damage", (short) this.field_77991_e);
        if (this.field_77990_d != null) {
            nbt.func_74782_a("tag", this.field_77990_d);
        }
        return nbt;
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

    public ActionResult<ItemStack> func_77957_a(World worldIn, EntityPlayer playerIn, EnumHand hand) {
        return this.func_77973_b().func_77659_a(worldIn, playerIn, hand);
    }

    public int func_77988_m() {
        return this.func_77973_b().func_77626_a(this);
    }

    public NBTTagList func_77986_q() {
        return this.field_77990_d != null ? this.field_77990_d.func_150295_c("ench", 10) : new NBTTagList();
    }

    public boolean func_77962_s() {
        return this.func_77973_b().func_77636_d(this);
    }

    public String func_82833_r() {
        // Always the item's own name, unlike Minecraft, which first returns a custom name stored
        // under "Name" in the stack's "display" compound; this stub ignores that name.
        return this.func_77973_b().func_77653_i(this);
    }

    /** The name, then what the item adds. */
    public List<String> func_82840_a(EntityPlayer playerIn, ITooltipFlag advanced) {
        List<String> list = new ArrayList<>();
        // Minecraft adds more lines after the item's own lines: enchantments, lore and attribute
        // modifiers, plus the item's id and durability in advanced mode. This stub gives only the
        // name and the item's own lines.
        list.add(this.func_82833_r());
        this.func_77973_b().func_77624_a(this, playerIn == null ? null : playerIn.field_70170_p, list, advanced);
        return list;
    }

    /** The attribute modifiers the stack gives in the slot, as its item says (none for an empty stack). */
    public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot equipmentSlot) {
        // Always asks the item, unlike Minecraft, which first uses an "AttributeModifiers" list in
        // the stack's tag when one is present; custom modifiers stored on a stack have no effect
        // in this stub.
        return this.func_77973_b().getAttributeModifiers(equipmentSlot, this);
    }

    public int func_77976_d() {
        return this.func_77973_b().getItemStackLimit(this);
    }

    public boolean func_77981_g() {
        return this.func_77973_b().func_77614_k();
    }

    public int func_77960_j() {
        return this.field_77991_e;
    }

    public void func_190917_f(int quantity) {
        this.func_190920_e(this.field_77994_a + quantity);
    }

    public void func_190918_g(int quantity) {
        this.func_190917_f(-quantity);
    }

    /** Takes up to the amount off this stack into a new one. */
    public ItemStack func_77979_a(int amount) {
        int i = Math.min(amount, this.field_77994_a);
        ItemStack itemstack = this.func_77946_l();
        itemstack.func_190920_e(i);
        this.func_190918_g(i);
        return itemstack;
    }

    public static boolean func_77970_a(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() && stackB.func_190926_b()) {
            return true;
        } else if (!stackA.func_190926_b() && !stackB.func_190926_b()) {
            if (stackA.field_77990_d == null && stackB.field_77990_d != null) {
                return false;
            }
            return stackA.field_77990_d == null || stackA.field_77990_d.equals(stackB.field_77990_d);
        }
        return false;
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
