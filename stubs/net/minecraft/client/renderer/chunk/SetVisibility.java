// Plain stand-in of Minecraft 1.12.2's SetVisibility (stubs/: the game can't be had here): which faces
// of a section can be seen from which others through it (none until set).
package net.minecraft.client.renderer.chunk;

import java.util.BitSet;
import java.util.Set;

import net.minecraft.util.EnumFacing;

public class SetVisibility {
    private static final int field_178623_a = EnumFacing.values().length;
    private final BitSet field_178622_b = new BitSet(field_178623_a * field_178623_a);

    public void func_178620_a(Set<EnumFacing> setFacing) {
        for (EnumFacing facing : setFacing) {
            for (EnumFacing facing2 : setFacing) {
                this.func_178619_a(facing, facing2, true);
            }
        }
    }

    public void func_178619_a(EnumFacing facing, EnumFacing facing2, boolean visible) {
        this.field_178622_b.set(facing.ordinal() + facing2.ordinal() * field_178623_a, visible);
        this.field_178622_b.set(facing2.ordinal() + facing.ordinal() * field_178623_a, visible);
    }

    public void func_178618_a(boolean visible) {
        this.field_178622_b.set(0, this.field_178622_b.size(), visible);
    }

    public boolean func_178621_a(EnumFacing facing, EnumFacing facing2) {
        return this.field_178622_b.get(facing.ordinal() + facing2.ordinal() * field_178623_a);
    }
}
