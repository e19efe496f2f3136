// Plain stand-in of Minecraft 1.12.2's ItemStack (stubs/: the game can't be had here): an item and
// a count; EMPTY holds no item.
package net.minecraft.item;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item field_151002_e;
    private int field_77994_a;

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this.field_151002_e = itemIn;
        this.field_77994_a = amount;
    }

    public ItemStack func_77946_l() {
        return this == field_190927_a ? field_190927_a : new ItemStack(this.field_151002_e, this.field_77994_a);
    }
}
