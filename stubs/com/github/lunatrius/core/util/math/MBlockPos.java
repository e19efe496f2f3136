// Plain stand-in of LunatriusCore's MBlockPos (stubs/: Schematica can't be had here): a block
// position that can be moved (Schematica uses it for where a schematic is placed).
package com.github.lunatrius.core.util.math;

import net.minecraft.util.math.BlockPos;

public class MBlockPos extends BlockPos {
    public int x;
    public int y;
    public int z;

    public MBlockPos() {
        super(0, 0, 0);
    }

    @Override
    public int func_177958_n() {
        return this.x;
    }

    @Override
    public int func_177956_o() {
        return this.y;
    }

    @Override
    public int func_177952_p() {
        return this.z;
    }
}
