// Plain stand-in of Minecraft 1.12.2's VisGraph (stubs/: the game can't be had here): which of a
// 16x16x16 section's blocks are opaque, and from that which faces of the section can be seen from
// which others (flood fills of the open cells from the section's edges).
package net.minecraft.client.renderer.chunk;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.EnumSet;
import java.util.Set;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class VisGraph {
    private static final int field_178616_a = (int) Math.pow(16.0D, 0.0D);
    private static final int field_178614_b = (int) Math.pow(16.0D, 1.0D);
    private static final int field_178615_c = (int) Math.pow(16.0D, 2.0D);
    private static final int[] field_178613_e = new int[1352];
    private final BitSet field_178612_d = new BitSet(4096);
    private int field_178611_f = 4096;

    static {
        int l = 0;
        for (int i = 0; i < 16; ++i) {
            for (int j = 0; j < 16; ++j) {
                for (int k = 0; k < 16; ++k) {
                    if (i == 0 || i == 15 || j == 0 || j == 15 || k == 0 || k == 15) {
                        field_178613_e[l++] = func_178605_a(i, j, k);
                    }
                }
            }
        }
    }

    public void func_178606_a(BlockPos pos) {
        this.field_178612_d.set(func_178608_c(pos), true);
        --this.field_178611_f;
    }

    private static int func_178608_c(BlockPos pos) {
        return func_178605_a(pos.func_177958_n() & 15, pos.func_177956_o() & 15, pos.func_177952_p() & 15);
    }

    private static int func_178605_a(int x, int y, int z) {
        return x << 0 | y << 8 | z << 4;
    }

    /** All faces see each other through a nearly open section; none through a full one; else by flood fill. */
    public SetVisibility func_178607_a() {
        SetVisibility setvisibility = new SetVisibility();
        if (4096 - this.field_178611_f < 256) {
            setvisibility.func_178618_a(true);
        } else if (this.field_178611_f == 0) {
            setvisibility.func_178618_a(false);
        } else {
            for (int i : field_178613_e) {
                if (!this.field_178612_d.get(i)) {
                    setvisibility.func_178620_a(this.func_178604_a(i));
                }
            }
        }
        return setvisibility;
    }

    private Set<EnumFacing> func_178604_a(int pos) {
        Set<EnumFacing> set = EnumSet.noneOf(EnumFacing.class);
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        queue.add(pos);
        this.field_178612_d.set(pos, true);
        while (!queue.isEmpty()) {
            int i = queue.poll();
            this.func_178610_a(i, set);
            for (EnumFacing enumfacing : EnumFacing.values()) {
                int j = this.func_178603_a(i, enumfacing);
                if (j >= 0 && !this.field_178612_d.get(j)) {
                    this.field_178612_d.set(j, true);
                    queue.add(j);
                }
            }
        }
        return set;
    }

    private void func_178610_a(int pos, Set<EnumFacing> faces) {
        int i = pos >> 0 & 15;
        if (i == 0) {
            faces.add(EnumFacing.WEST);
        } else if (i == 15) {
            faces.add(EnumFacing.EAST);
        }
        int j = pos >> 8 & 15;
        if (j == 0) {
            faces.add(EnumFacing.DOWN);
        } else if (j == 15) {
            faces.add(EnumFacing.UP);
        }
        int k = pos >> 4 & 15;
        if (k == 0) {
            faces.add(EnumFacing.NORTH);
        } else if (k == 15) {
            faces.add(EnumFacing.SOUTH);
        }
    }

    private int func_178603_a(int pos, EnumFacing facing) {
        switch (facing) {
            case DOWN:
                return (pos >> 8 & 15) == 0 ? -1 : pos - field_178615_c;
            case UP:
                return (pos >> 8 & 15) == 15 ? -1 : pos + field_178615_c;
            case NORTH:
                return (pos >> 4 & 15) == 0 ? -1 : pos - field_178614_b;
            case SOUTH:
                return (pos >> 4 & 15) == 15 ? -1 : pos + field_178614_b;
            case WEST:
                return (pos >> 0 & 15) == 0 ? -1 : pos - field_178616_a;
            case EAST:
                return (pos >> 0 & 15) == 15 ? -1 : pos + field_178616_a;
            default:
                return -1;
        }
    }
}
